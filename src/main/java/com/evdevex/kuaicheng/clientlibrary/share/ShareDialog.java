/*
 * Bottom sheet that offers two WeChat targets in a four-column grid and shares the ShareBean's
 * url, title and content as a web-page message. onCreate builds the two icons and routes each
 * click through the adapter listener to share, which picks the scene from the icon's type. A new
 * IWXAPI is created and registered on every share. If WeChat is not installed, only a toast is
 * shown and the dialog stays open; otherwise the request is sent and the dialog dismissed.
 */
package com.evdevex.kuaicheng.clientlibrary.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.evdevex.kuaicheng.clientlibrary.R;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.ShareBean;
import com.evdevex.kuaicheng.clientlibrary.data.model.entity.ShareIconBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Arrays;

/**
 * 行程分享：底部弹出，选择微信好友或朋友圈，以网页形式分享 ShareBean
 */
public class ShareDialog extends Dialog {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    private final ShareBean shareBean;

    public ShareDialog(Context context, ShareBean shareBean) {
        super(context);
        this.shareBean = shareBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, so the order of these two calls
        // matters.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share);
        Window window = getWindow();
        if (window != null) {
            // Pinned to the bottom edge at full screen width, with height taken from the content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ShareAdapter adapter = new ShareAdapter();
        adapter.setData(Arrays.asList(
                new ShareIconBean(R.drawable.scr_share_wechat, "微信好友", ShareIconBean.ShareType.TYPE_WECHAT),
                new ShareIconBean(R.drawable.scr_share_moments, "朋友圈", ShareIconBean.ShareType.TYPE_WECHAT_FRIEND)));
        adapter.setOnItemClickListener((position, bean) -> share(bean.type));
        RecyclerView recyclerView = findViewById(R.id.rv_share);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    private void share(@ShareIconBean.ShareType int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), WECHAT_APP_ID);
        api.registerApp(WECHAT_APP_ID);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(getContext(), "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(shareBean.url));
        message.title = shareBean.title;
        message.description = shareBean.content;
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // The current time in milliseconds keeps transaction strings distinct from one send to the
        // next.
        request.transaction = "webpage" + System.currentTimeMillis();
        request.message = message;
        // Only TYPE_WECHAT_FRIEND (the "朋友圈" icon) goes to the timeline; every other type,
        // including TYPE_WECHAT, goes to a one-to-one chat.
        request.scene = type == ShareIconBean.ShareType.TYPE_WECHAT_FRIEND
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(request);
        // The dialog closes right after sendReq, whatever that call returns.
        dismiss();
    }
}
