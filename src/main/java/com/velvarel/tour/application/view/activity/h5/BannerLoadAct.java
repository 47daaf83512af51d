/*
 * Shows one web page in a WebView under a top bar that has a back button. Callers set the static
 * URL and ShOW_T before starting the activity. initData reads both once: it picks the title from
 * ShOW_T and loads URL with caching off. The WebViewClient shows the spinner dialog when a new
 * address starts loading, dismisses it when a page finishes, and stops one fixed address from
 * loading.
 */
package com.velvarel.tour.application.view.activity.h5;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.velvarel.tour.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shehuan.niv.R;

public class BannerLoadAct extends BaseActivity {
    /**
     * Read only in initData, so a value set after the activity has started does not reload the
     * page; the empty default loads an empty address.
     */
    public static String URL = "";
    /**
     * true picks the xieyi title string; false, the default, picks the zitinull string.
     */
    public static boolean ShOW_T;

    @BindView(com.velvarel.tour.R.id.web_view)
    WebView webView;
    @BindView(R.id.top)
    QMUITopBarLayout top;
    private ProgressDialog progressDialog;//加载框
    @Override
    public int setView() {
        return com.velvarel.tour.R.layout.h5_layout;
    }

    @Override
    public void initData() {
        top.addLeftBackImageButton().setOnClickListener((View v) -> {
            finish();
        });
        top.setTitle(ShOW_T ? com.velvarel.tour.R.string.xieyi :  com.velvarel.tour.R.string.zitinull);

        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//进度样式
        progressDialog.setMessage("请稍后");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // With LOAD_NO_CACHE every load goes to the network instead of reusing stored copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // The client is set before loadUrl so the first page's start and finish events reach it.
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(URL);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        // Last address that started loading; it starts empty, so the first page always opens the
        // dialog.
        private String url = "";
        @Override
        public void onPageFinished(WebView view, String url) {
            progressDialog.dismiss();
            hideTipDialog();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A repeated start for the same address does not reopen the dialog; only a different
            // address does.
            if (!this.url.equals(url)) {
                progressDialog.show();
            }
            this.url = url;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("ansen", "拦截url:" + url);
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(BannerLoadAct.this, "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                // Returning true stops the WebView from loading this address; any other address
                // falls through to the default handling.
                return true;//表示我已经处理过了
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

    };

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
}
