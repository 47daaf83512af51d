/*
 * Lets the user choose or shoot one picture, uploads it to Qiniu storage, and submits the returned
 * hash through ServerNet.upRealInfoNet. initData sets up the back button, the picture popup and
 * ISNav's image loader, and starts a token request whose callback fills qntoken. Tapping the
 * picture either asks for camera and storage permission or opens the popup. The album or camera
 * result arrives in onActivityResult, which shows the file and starts the upload with that token.
 * complete stores the hash in imghash, and the commit button sends it only once that field is set.
 */
package com.velvarel.tour.application.view.activity.user.real;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvarel.tour.R;
import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.application.entity.sdk.QnBean;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.application.view.activity.server.ServerModel;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.common.dialog.DialogCameraUtils;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.network.interfaces.BaseNetListener;
import com.velvarel.tour.network.interfaces.TokenGetListener;
import com.velvarel.tour.network.request.service.ServerNet;
import com.velvarel.tour.network.request.token.TokenGetNet;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 上传实名凭据
 */
public class RealUpActivitys extends BaseActivity implements UpCompletionHandler, BaseNetListener {
    private static final String TAG = "RealUpActivity";

    @BindView(R.id.top)
    QMUITopBarLayout top;
    @BindView(R.id.img_show)
    ImageView imgShow;
    /**
     * Built in initNets with this activity as listener, so the commit result comes back through
     * onSuccess, onFail or invalidToken below.
     */
    private ServerNet mRequest;

    /**
     * Request codes that onActivityResult uses to tell results apart; the popup launches only the
     * camera and album codes.
     */
    private static final int REQUEST_CAMERA_CODE = 2;
    private static final int REQUEST_LIST_CODE = 3;
    private static final int REQUEST_LIST_TITLECODE = 4;

    private ISListConfig mISListConfig;
    private ISCameraConfig mISCameraConfig;

    /**
     * One upload client for the screen, built from the application's config; each chosen picture
     * is one put, whose completion is delivered to complete.
     */
    private UploadManager uploadManager = new UploadManager(JWorkApp.genInstance().getConfig());
    /**
     * Filled asynchronously by the TokenGetNet callback and null until that request succeeds; an
     * upload started before then is given a null token.
     */
    private String qntoken;
    /**
     * Hash of the latest successful upload; null means no finished upload, and commit refuses to
     * send.
     */
    private String imghash;
    /**
     * Both permissions must be granted before the picture popup is opened.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Override
    public int setView() {
        return R.layout.realinfo_layout;
    }

    @Override
    public boolean fullScreen() {
        return false;
    }

    @Override
    public boolean noActionBar() {
        return true;
    }

    @Override
    public boolean noTitle() {
        return false;
    }

    /**
     * Order matters: the popup and network objects exist before the first tap, and ISNav has its
     * loader before any picker screen opens.
     */
    @Override
    public void initData() {
        top.addLeftBackImageButton().setOnClickListener(view -> finish());
        top.setTitle(R.string.sm_5);
        initPopWindow();
        initNets();

        // ISNav's picker screens draw their images through this loader, which hands each path to
        // Glide.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });

        // Album settings come from ServerModel; only the camera settings are built here.
        this.mISListConfig = ServerModel.initConfig();
        this.mISCameraConfig = initCamera();

    }

    /**
     * Camera capture with cropping on, an aspect of 1:1 and a 200 by 200 output.
     */
    private ISCameraConfig initCamera() {
        return new ISCameraConfig.Builder()
                .needCrop(true)
                .cropSize(1, 1, 200, 200) // square crop
                .build();
    }

    /**
     * Creates the ServerNet used by commit and starts the Qiniu token fetch right away, before any
     * picture is chosen.
     */
    private void initNets() {
        mRequest = new ServerNet(this);
        TokenGetNet getNet = new TokenGetNet(new TokenGetListener() {
            @Override
            public void onSuccess(Object o) {
                // Any other result type is ignored, which leaves qntoken null.
                if (o instanceof QnBean) {
                    QnBean bean = (QnBean) o;
                    qntoken = bean.getData().getQnToken();
                    ILog.e("test", "获取成功");
                }
            }

            @Override
            public void onFails(String msg) {
                ToastTools.showToast(msg);
            }

            // A stale login closes every activity and opens the login screen, the same handling as
            // the activity's own invalidToken.
            @Override
            public void invalidToken(String msg) {
                ToastTools.showToast(msg);
                ActivityTools.getInstance().finishAllActivity();
                IntentUtils.goActivity(RealUpActivitys.this, LoginActivity.class);

            }
        });
        getNet.getQnToken();
    }

    /**
     * On commit, a stored hash goes to the server. Without one, an empty qntoken means the token
     * fetch never succeeded and the user is told to leave and retry; otherwise the upload is still
     * pending or has failed, and a different prompt is shown.
     */
    @OnClick({R.id.img_show, R.id.commit_tv})
    public void onCilk(View view) {
        switch (view.getId()) {
            case R.id.img_show:
                // Request code 1 is used for permissions; the popup opens only on a later tap,
                // after both permissions are granted.
                if (!EasyPermissions.hasPermissions(this, permissions)) {
                    EasyPermissions.requestPermissions(this, getString(R.string.gr_xyqx), 1, permissions);
                } else {
                    DialogCameraUtils.showPop();
                }
                break;
            case R.id.commit_tv:
                if (!TextUtils.isEmpty(imghash)) {
                    this.mRequest.upRealInfoNet(imghash);
                } else {
                    if (TextUtils.isEmpty(qntoken)) {
                        ToastTools.showToast("图片处理失败了，请推出界面重试！");
                    } else {
                        ToastTools.showToast(R.string.smsc_tp);
                    }
                }
                break;
        }
    }

    /**
     * Inflates the popup once. Cancel only closes it, while album and camera first launch the
     * ISNav screen with their request code and then close it.
     */
    private void initPopWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.picpop_layout, null);
        DialogCameraUtils.poPinit(contentView, getWindow(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.cannel_tv:
                        DialogCameraUtils.dismiss();
                        break;
                    case R.id.album_tv:
                        ISNav.getInstance().toListActivity(RealUpActivitys.this, mISListConfig, REQUEST_LIST_CODE);
                        DialogCameraUtils.dismiss();
                        break;
                    case R.id.takephoto_tv:
                        ISNav.getInstance().toCameraActivity(RealUpActivitys.this, mISCameraConfig, REQUEST_CAMERA_CODE);
                        DialogCameraUtils.dismiss();
                        break;
                }
            }
        });
    }

    public boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Cancelled results and a null Intent are ignored. The camera returns one path in the "result"
     * extra and the album returns a list; REQUEST_LIST_TITLECODE results are only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA_CODE && resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("result");
            Log.d("test", "onActivityResult: " + path);
            setImage(path);
        } else if (requestCode == REQUEST_LIST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("result");
            for (String result : pathList) {
                Log.d("test", "onActivityResult: " + result);
            }
            // Expects the picker to return at least one path; only the first is shown and
            // uploaded.
            setImage(pathList.get(0));
        } else if (requestCode == REQUEST_LIST_TITLECODE && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("result");
            for (String result : pathList) {
                Log.d("test", "onActivityResult tilte: " + result);
            }
        }
    }

    /**
     * Shows the picture and starts its upload; if starting the upload throws, the trace is printed
     * and imghash stays null.
     */
    private void setImage(String path) {
        Glide.with(this).load(path).into(this.imgShow);
        // The image view is stretched to fill its LinearLayout parent once a picture is set.
        imgShow.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        try {
            // No key is passed, and this activity receives the completion callback. The earlier
            // hash is dropped, so commit waits for this picture's upload.
            imghash = null;
            uploadManager.put(new File(path), null, qntoken, this, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 给图片名字赋值hash
     */
    @Override
    public void complete(String key, ResponseInfo info, JSONObject jsonObject) {
        // A null response body or a missing "hash" key throws into the catch, leaving imghash
        // null.
        try {
            // Only a successful response stores the hash; a failed upload leaves none.
            if (info.isOK()) {
                imghash = jsonObject.getString("hash");
                Log.d(TAG, "complete: qiniu Ok " + imghash);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传接口callBack
     *
     * @param o
     */
    @Override
    public void onSuccess(Object o) {
        // The screen closes only on a null result: STATUS_CODE is set to 1 for RealStatusAct, a
        // success toast is shown and the activity finishes.
        if (o != null) {
            return;
        }
        try {
            RealStatusAct.STATUS_CODE = 1;
            ToastTools.showToast(R.string.smsc_sccg);
            this.finish();
        } catch (Exception e) {
            e.printStackTrace();
            ILog.e(TAG, "" + e);
            ToastTools.showToast("出了点小问题");
        }
    }

    /**
     * Server failure: the message is shown and logged, and the hash is kept so commit can be
     * retried.
     */
    @Override
    public void onFail(String msg) {
        ToastTools.showToast(msg);
        Log.d(TAG, "onFail: " + msg);
    }

    /**
     * Stale login from the commit request: every activity is closed and the login screen opened.
     */
    @Override
    public void invalidToken(String msg) {
        ToastTools.showToast(msg);
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(this, LoginActivity.class);
    }


}
