/*
 * Loads a portal page in a WebView after fetching a parameter from the server, and lets that page
 * start a payment. initData asks UserSetNet for the parameter, configures the WebView and exposes
 * this activity to page scripts as windowIOS. onSuccess appends the parameter to uri_path and
 * loads the result. The WebViewClient keeps https links to the portal's host inside the view and
 * hands every other address to an external app. The back key steps back through WebView history
 * before leaving, and an invalid token sends the user to login.
 */
package com.velvarel.tour.application.view.activity.h5;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.velvarel.tour.R;
import com.velvarel.tour.application.entity.service.TiketBean;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.network.interfaces.BaseNetListener;
import com.velvarel.tour.network.request.user.UserSetNet;

public class ServiceDetailActivity extends BaseActivity implements BaseNetListener {
    private static final String TAG="ServiceDetailActivity";
    @BindView(R.id.web_view)
    WebView webView;
    private ProgressDialog progressDialog;//加载框
    /**
     * Base address; onSuccess appends the server's parameter to it, and its host decides which
     * links stay in this WebView.
     */
    private String uri_path="https://www.tour-portal.example/home/portal?param=";
    private UserSetNet mRequest;
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void initData() {
        mRequest=new UserSetNet();
        mRequest.setBaselistener(this);
        // The answer arrives later through onSuccess, onFail or invalidToken; nothing is loaded
        // into the WebView before onSuccess.
        mRequest.getTiketServer();
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//进度样式
        progressDialog.setMessage("请稍后");
        createWebView();
        // Page scripts reach PayWithdata under the name windowIOS; only methods marked
        // @JavascriptInterface are callable from them.
        webView.addJavascriptInterface(ServiceDetailActivity.this, "windowIOS");
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key-down of back while the WebView has history; returning false in
                // every other case lets the activity handle the key, so back on the first page
                // closes the screen.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }
    /**
     * Runs when page script calls it, on the WebView's script bridge thread rather than the UI
     * thread; orderId and price go unchanged as extras to TackPayAct.
     */
    @JavascriptInterface
    public void PayWithdata(String orderId,String price){
        Log.e("orderId",orderId+"-------"+price);
        Intent intent=new Intent(this,TackPayAct.class);
        intent.putExtra("orderId",orderId);
        intent.putExtra("price",price);
        startActivity(intent);
    }
    @SuppressLint("SetJavaScriptEnabled")
    private void createWebView() {
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setDrawingCacheEnabled(true);
        // Consuming every long press suppresses the WebView's default long-press handling, such as
        // text selection.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持Js调用
        String ua = webSettings.getUserAgentString();//获取Android默认User-Agent
        // "Latte" is appended with no separator, so pages see the default agent string ending in
        // Latte.
        webSettings.setUserAgentString(ua + "Latte");//添加自定义User-Agent标记
        //关闭缩放控件
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        //不支持缩放
        webSettings.setSupportZoom(false);

        //设置允许访问文件数据
        webSettings.setAllowFileAccess(true);

        //不允许file URL页面中的脚本访问其他本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);

        //不允许file URL页面跨域访问
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        //启用允许Content URLs访问属性

        webSettings.setAllowContentAccess(true);

        //开启Web页面应用缓存

        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //开启数据库缓存
        webSettings.setDatabaseEnabled(true);
        //使用默认缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        // Last address that started loading; a further start for that same address does not reopen
        // the loading dialog.
        private String url = "";

        @Override
        public void onPageFinished(WebView view, String url) {
            // Both dialogs are closed here; onPageStarted opens only the tip dialog.
            progressDialog.dismiss();
            hideTipDialog();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (!this.url.equals(url)) {
                showTipDialog("加载中");
            }
            this.url = url;
            Log.e("url---",url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("ansen", "拦截url:" + url);
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(ServiceDetailActivity.this, "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;//表示我已经处理过了
            }
            // Only the portal's own https pages stay in this WebView, which holds the payment
            // bridge; a phone number (tel:) or any other link goes to the app that handles it.
            if (!url.startsWith("https://") || !Uri.parse(uri_path).getHost().equals(Uri.parse(url).getHost())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } else {
                // Loading here and returning true keeps portal navigation inside this WebView.
                view.loadUrl(url);
            }
            return true;
        }

    };
    @Override
    public int setView() {
        return R.layout.h5_layout;
    }

    @Override
    public boolean noTitle() {
        return false;
    }

    @Override
    public boolean fullScreen() {
        return false;
    }

    @Override
    public boolean noActionBar() {
        return true;
    }

    //网络响应接口
    @Override
    public void onSuccess(Object data) {
        Log.d(TAG, "onSuccess: "+data);
        TiketBean  bean=(TiketBean)data;
        // For a param value abc the address becomes the base ending in ?param=abc; the field
        // itself keeps the extended value.
        uri_path=uri_path+bean.getData().getParam();
        Log.e("onSuccess",uri_path);
        webView.loadUrl(uri_path);
    }

    @Override
    public void onFail(String msg) {
        ToastTools.showToast(msg);
    }

    @Override
    public void invalidToken(String msg) {
        ToastTools.showToast(msg);
        // Closes the open activities through ActivityTools before opening the login screen.
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(this, LoginActivity.class);
    }

}
