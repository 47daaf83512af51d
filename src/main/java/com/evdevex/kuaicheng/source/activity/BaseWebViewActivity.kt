/*
 * Full-screen WebView activity. generateIntent builds the url, with optional query parameters, and
 * stores it under the "url" extra; onCreate reads it back and enables JavaScript and DOM storage
 * before loading it. Links starting with tel: go to the dialer instead of the page, the title
 * follows the page title, and Back steps through the page history before closing. An empty or
 * missing url shows a toast and finishes without loading anything.
 */
package com.evdevex.kuaicheng.source.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.evdevex.kuaicheng.source.base.BaseSourceActivity
import com.evdevex.library.base.mvp.IView
import com.evdevex.library.base.mvp.Presenter

/**
 * 网页：加载 intent 中的 url，标题取网页标题
 */
class BaseWebViewActivity : BaseSourceActivity<Presenter<IView>, IView>() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // tel: links always return true, even when no dialer resolves, so the WebView
                // never tries to load them; every other URL returns false and loads in the
                // WebView.
                if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                    return true
                }
                return false
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                // A null or empty title leaves the current title unchanged.
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title)
                }
            }
        }
        val url = intent.getStringExtra(URL)
        if (url.isNullOrEmpty()) {
            toast("页面地址为空")
            finish()
            return
        }
        webView.loadUrl(url)
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // webView is lateinit and set in onCreate; the check avoids reading it before that
        // assignment.
        if (::webView.isInitialized) {
            webView.destroy()
        }
        super.onDestroy()
    }

    companion object {
        private const val URL = "url"

        /**
         * params 作为查询参数加到 url 上（值为 null 的跳过），如 "id" to 1 -> url?id=1
         */
        fun generateIntent(context: Context, url: String?, vararg params: Pair<String, Any?>): Intent {
            var fullUrl = url
            // Example: url "page?a=1" with ("b" to 2, "c" to null) becomes "page?a=1&b=2", with
            // values encoded by Uri.Builder. A null or empty url passes through unchanged, and
            // onCreate then finishes.
            if (!TextUtils.isEmpty(url) && params.isNotEmpty()) {
                val builder = Uri.parse(url).buildUpon()
                params.forEach { (key, value) ->
                    if (value != null) builder.appendQueryParameter(key, value.toString())
                }
                fullUrl = builder.build().toString()
            }
            return Intent(context, BaseWebViewActivity::class.java).putExtra(URL, fullUrl)
        }
    }
}
