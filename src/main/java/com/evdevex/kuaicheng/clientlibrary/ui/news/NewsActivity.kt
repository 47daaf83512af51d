/*
 * Shows the news screen by inflating activity_news through data binding. A NewsAdapter is attached
 * to the rvNews list. The activity uses the generic Presenter and IView types, so it has no
 * screen-specific presenter callbacks.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.news

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.databinding.ActivityNewsBinding
import com.evdevex.kuaicheng.clientlibrary.ui.news.adapter.DialogueAdapter
import com.evdevex.kuaicheng.clientlibrary.ui.news.adapter.NewsAdapter
import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter

class NewsActivity : BaseSourceActivity<Presenter<IView>, IView>() {
    private lateinit var binding: ActivityNewsBinding
    private var newsAdapter = NewsAdapter()
    private var dialogueAdapter = DialogueAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before rvNews is read on the next line,
        // or the access would throw.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news)
        binding.rvNews.adapter = newsAdapter
    }
}
