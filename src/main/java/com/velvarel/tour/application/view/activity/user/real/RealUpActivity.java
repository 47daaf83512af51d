/*
 * Lets the user shoot or pick a photo for real-name verification, uploads it to Qiniu and submits
 * the returned hash to the server. initData builds the camera and album popup and starts fetching
 * the Qiniu upload token. A chosen picture comes back through onActivityResult to setImage, which
 * previews it and starts an upload. That upload's result arrives in complete, which stores
 * imghash. The commit button sends imghash through ServerNet, and a null success response marks
 * RealStatusAct as under review before closing. An invalid token at either network step closes all
 * activities and opens login.
 */
package com.velvarel.tour.application.view.activity.user.real;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.tour.R;
import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.application.entity.sdk.QnBean;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.common.dialog.DialogCameraUtils;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.PhotoUtils;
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

import java.io.File;
import java.net.URI;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements two callbacks: UpCompletionHandler receives the Qiniu upload result in complete, and
 * BaseNetListener receives the ServerNet submit result in onSuccess, onFail and invalidToken.
 */
public class RealUpActivity extends BaseActivity implements  UpCompletionHandler,BaseNetListener {
    private static final String TAG = "RealUpActivity";
    // 相册选图请求码
    private static final int CODE_GALLERY_REQUEST = 160;
    // 拍照请求码
    private static final int CODE_CAMERA_REQUEST = 161;

    @BindView(R.id.img_show)
    ImageView imgShow;
    @BindView(R.id.top)
    QMUITopBarLayout top;
    /**
     * Created in initNets with this activity as its listener, so the submit result comes back to
     * this activity's onSuccess, onFail or invalidToken.
     */
    private ServerNet mRequest;
    /**
     * Stays null until the token request succeeds. An upload started earlier passes a null token.
     */
    private String qntoken;
    // 七牛云上传管理器
    private UploadManager uploadManager = new UploadManager(JWorkApp.genInstance().getConfig());
    /**
     * Non-empty only after a successful upload of the current picture. It gates the commit button.
     */
    private String imghash;
    // 用于记录获取SD卡读写权限
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    //拍照临时图片
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    // 用于本地图片缓存路径
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    //照片URI地址
    private Uri imageUri;
    //剪裁后照片URI地址
    private Uri cropImageUri;

    /**
     * 相册相机图片地址
     **/
    private String pathimg;

    @Override
    public boolean fullScreen() {
        return false;
    }

    @Override
    public boolean noTitle() {
        return false;
    }

    @Override
    public boolean noActionBar() {
        return true;
    }

    @Override
    public int setView() {
        return R.layout.realinfo_layout;
    }

    @Override
    public void initData() {
        top.addLeftBackImageButton().setOnClickListener(v -> finish());
        top.setTitle(R.string.sm_5);
        initPopWindow();
        initNets();
    }

    private void initNets() {
        mRequest = new ServerNet(this);
        // The token arrives asynchronously. A response that is not a QnBean leaves qntoken
        // unchanged.
        TokenGetNet tokenGetNet = new TokenGetNet(new TokenGetListener() {
            @Override
            public void onSuccess(Object response) {
                if (response instanceof QnBean) {
                    QnBean qnBean = (QnBean) response;
                    qntoken = qnBean.getData().getQnToken();
                    ILog.e("test", "获取成功 " + qntoken);
                }
            }

            @Override
            public void onFails(String message) {

                ToastTools.showToast(message);
            }

            @Override
            public void invalidToken(String message) {
                ToastTools.showToast(message);
                // Every open activity is closed before login opens, so back cannot return to a
                // screen with an expired session.
                ActivityTools.getInstance().finishAllActivity();
                IntentUtils.goActivity(RealUpActivity.this, LoginActivity.class);

            }


        });
        tokenGetNet.getQnToken();
    }

    @OnClick({R.id.commit_tv, R.id.img_show})
    public void onCilk(View view) {
        switch (view.getId()) {
            case R.id.commit_tv:
                // Trace of the three cases. With a hash, the picture is submitted. With no hash
                // and no token, no upload can succeed, so the user is told to leave and retry.
                // With a token but no hash, the smsc_tp prompt is shown.
                if (!TextUtils.isEmpty(imghash)) {
                    mRequest.upRealInfoNet(imghash);
                } else if (TextUtils.isEmpty(qntoken)) {
                    ToastTools.showToast("图片处理失败了，请退出界面重试！");
                } else {
                    ToastTools.showToast(R.string.smsc_tp);
                    return;
                }
                break;

            case R.id.img_show:
                // Camera and storage write permissions are both required. A tap without them only
                // requests them and does not open the popup, so the user must tap again.
                if (!EasyPermissions.hasPermissions(this, permissions)) {
                    EasyPermissions.requestPermissions(this, getString(R.string.gr_xyqx), 1, permissions);
                } else {
                    DialogCameraUtils.showPop();
                }
                break;
        }
    }

    /**
     * 用于底部弹出框
     */
    private void initPopWindow() {
        View popView = LayoutInflater.from(RealUpActivity.this).inflate(R.layout.picpop_layout, null);
        DialogCameraUtils.poPinit(popView, getWindow(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.takephoto_tv:
                        if (hasSdcard()) {
                            imageUri = Uri.fromFile(fileUri);
                            //通过FileProvider创建一个content类型的Uri
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imageUri = FileProvider.getUriForFile(RealUpActivity.this, "com.tour.demo.takephoto.fileprovider", fileUri);
                            }
                            PhotoUtils.takePicture(RealUpActivity.this, imageUri, CODE_CAMERA_REQUEST);
                        } else {
                            ToastTools.showToast(R.string.gr_meiyousd);
                            Log.e("asd", "设备没有SD卡");
                        }
                        // The popup closes whether or not storage was available.
                        DialogCameraUtils.dismiss();

                        break;
                    case R.id.album_tv:
                        PhotoUtils.openPic(RealUpActivity.this, CODE_GALLERY_REQUEST);
                        DialogCameraUtils.dismiss();
                        break;
                    case R.id.cannel_tv:
                        DialogCameraUtils.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 4.4及以上版本解析
     */
    private String handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            // 如果是document类型的Uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];//解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A numeric downloads docId is a row of public_downloads; newer devices prefix the
                // id ("raw:", "msf:"), and PhotoUtils reads those.
                if (docId.contains(":")) return PhotoUtils.getPath(this, uri);
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                imagePath = getImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imagePath = getImagePath(uri, null);
        }
        return imagePath;
    }

    /**
     * Returns the DATA column of the first matching row. It returns null when the query gives no
     * cursor or no rows, and it always closes the cursor it got.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }


    /**
     * 判断sdcard是否被挂载
     */
    public boolean hasSdcard() {
        // True only when external storage state is MEDIA_MOUNTED; read-only or missing storage
        // counts as absent.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * 统一回调处理方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 如果没有返回数据则返回
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CODE_CAMERA_REQUEST:
                cropImageUri = Uri.fromFile(fileUri);
                setImage(cropImageUri, true);
                break;
            case CODE_GALLERY_REQUEST:
                if (hasSdcard()) {
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // Two paths are derived here. newUri feeds only the preview, and on N and
                    // later it is rewrapped as a FileProvider content URI. pathimg, from
                    // handleImageOnKitKat, is the file that gets uploaded.
                    Uri newUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                    pathimg = handleImageOnKitKat(data);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        setImage(newUri, false);
                    } else {
                        newUri = FileProvider.getUriForFile(this, "com.tour.demo.takephoto.fileprovider", new File(newUri.getPath()));
                        setImage(newUri, false);
                    }
                } else {
                    Toast.makeText(RealUpActivity.this, "设备没有SD卡!", Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }

    /**
     * Previews the picture if it decodes, then uploads it whether or not the preview worked. card
     * true uploads the camera file; false uploads pathimg.
     */
    private void setImage(Uri newUri, boolean card) {
        Bitmap bitmap = PhotoUtils.getBitmapFromUri(newUri, this);
        if (null != bitmap) {
            imgShow.setImageBitmap(bitmap);//显示图片
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            imgShow.setLayoutParams(layoutParams);
        }
        try {
            File file = null;
            if (card) {
                URI uri = new URI(cropImageUri.toString());
                file = new File(uri);

            } else
                file = new File(pathimg);
            // The result arrives in complete(). A null pathimg makes new File throw, which the
            // catch below turns into a toast. The earlier hash is dropped, so commit waits for this
            // picture's upload.
            imghash = null;
            // This activity is the completion handler, so the upload result arrives in complete.
            uploadManager.put(file, null, qntoken, this, null);
        } catch (Exception e) {
            e.printStackTrace();
            ToastTools.showToast("头像处理失败了，请重新选择图片");
        }


    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        try {
            if (info.isOK()) {
                // imghash is set only on success, so commit stays blocked until then.
                imghash = response.getString("hash");
                Log.d(TAG, "complete: qiniu Ok " + imghash);
            } else {
                ToastTools.showToast("头像处理失败了，请重新选择图片");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Object data) {
        if(data==null){
            try {
                RealStatusAct.STATUS_CODE=1;
                ToastTools.showToast(R.string.smsc_sccg);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                ILog.e(TAG,e+"");
                ToastTools.showToast("出了点小问题");
            }
        }

    }

    @Override
    public void onFail(String msg) {
        ToastTools.showToast(msg);
        Log.d(TAG, "onFail: "+msg);

    }

    @Override
    public void invalidToken(String msg) {
        ToastTools.showToast(msg);
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(RealUpActivity.this, LoginActivity.class);
    }
}
