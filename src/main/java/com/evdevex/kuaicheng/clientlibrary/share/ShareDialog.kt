package com.evdevex.kuaicheng.clientlibrary.share

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import com.evdevex.kuaicheng.clientlibrary.R
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.ShareBean
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.ShareIconBean
import com.evdevex.library.adapter.BaseRecyclerAdapter
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 行程分享：底部弹出，选择微信好友或朋友圈，以网页形式分享 ShareBean
 */
class ShareDialog(context: Context, private val shareBean: ShareBean) : Dialog(context) {

    private val wechatAppId = "YOUR_WECHAT_APP_ID"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_share)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val adapter = ShareAdapter()
        adapter.setData(listOf(
                ShareIconBean(R.drawable.scr_share_wechat, "微信好友", ShareIconBean.ShareType.TYPE_WECHAT),
                ShareIconBean(R.drawable.scr_share_moments, "朋友圈", ShareIconBean.ShareType.TYPE_WECHAT_FRIEND)))
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<ShareIconBean> {
            override fun onItemClick(i: Int, t: ShareIconBean) {
                share(t.type)
            }
        })
        val recyclerView = findViewById<RecyclerView>(R.id.rv_share)
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.adapter = adapter
        findViewById<android.view.View>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }

    private fun share(@ShareIconBean.ShareType type: Int) {
        val api = WXAPIFactory.createWXAPI(context, wechatAppId)
        api.registerApp(wechatAppId)
        if (!api.isWXAppInstalled) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
            return
        }
        val message = WXMediaMessage(WXWebpageObject(shareBean.url))
        message.title = shareBean.title
        message.description = shareBean.content
        val request = SendMessageToWX.Req()
        request.transaction = "webpage" + System.currentTimeMillis()
        request.message = message
        request.scene = if (type == ShareIconBean.ShareType.TYPE_WECHAT_FRIEND) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        api.sendReq(request)
        dismiss()
    }
}
