/*
 * Shows and edits the signed-in user's profile: head picture, nickname, sex, birthday, height,
 * weight and city. initData registers on EventBus and sets up the network objects, pickers and
 * photo popup, and eventMsg fills the screen from a UserBean event. Each picker or editor result
 * goes straight to UserSetNet as one field change. A new head picture goes camera or album, then
 * crop, then upload to Qiniu with the token fetched at start, and complete sends the returned hash
 * to the server. The static High, Weight and NickName values let onResume redraw fields after
 * returning from the editor screens.
 */
package com.velvarel.tour.application.view.activity.user;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.velvarel.tour.R;
import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.application.entity.UserBean;
import com.velvarel.tour.application.entity.sdk.QnBean;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.application.view.activity.set.SignatureActivity;
import com.velvarel.tour.application.view.fragment.user.MyFragment;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.common.dialog.DialogUtils;
import com.velvarel.tour.common.utils.CityPopUtils;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.PhotoUtils;
import com.velvarel.tour.common.utils.TimeUtils;
import com.velvarel.tour.common.utils.event.BaseEvent;
import com.velvarel.tour.common.utils.file.FileUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.network.interfaces.TokenGetListener;
import com.velvarel.tour.network.interfaces.UserSetCallBack;
import com.velvarel.tour.network.request.token.TokenGetNet;
import com.velvarel.tour.network.request.user.UserSetNet;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.net.URI;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class UserInfosActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, DialogUtils.DialogPickerLicenter, UserSetCallBack, UpCompletionHandler {
    private static final String TAG = "UserInfosActivity";
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.head_ln)
    LinearLayout headLn;
    @BindView(R.id.nick_ln)
    LinearLayout nickLn;
    @BindView(R.id.birth_ln)
    LinearLayout birthLn;
    @BindView(R.id.sex_ln)
    LinearLayout sexLn;
    @BindView(R.id.sing_ln)
    LinearLayout singLn;
    @BindView(R.id.nick_tv)
    TextView nickTv;
    @BindView(R.id.high_ln)
    LinearLayout highLn;
    @BindView(R.id.weigh_ln)
    LinearLayout weighLn;
    @BindView(R.id.addr_ln)
    LinearLayout addrLn;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.brith_tv)
    TextView brithTv;
    @BindView(R.id.high_ln_tv)
    TextView highLnTv;
    @BindView(R.id.weigh_tv)
    TextView weighTv;
    @BindView(R.id.addr_tv)
    TextView addrTv;
    @BindView(R.id.top)
    QMUITopBarLayout top;

    /**
     * Camera output file in the external storage root; the crop writes to the separate file on the
     * next line.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    /**
     * Set when the camera is launched and read again in onActivityResult for request 161, so it
     * must survive until the camera returns.
     */
    private Uri imageUri;
    /**
     * Crop destination; set on the 160 and 161 paths and read on the 162 path to load and upload
     * the cropped image.
     */
    private Uri cropImageUri;
    /**
     * Both are needed before the photo popup opens: camera for taking the picture, storage for the
     * files above.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private OptionsPickerView sexOption;
    private TimePickerView pvCustomLunar;
    private CityPopUtils cityPopUtils;
    private UserSetNet mRequest;
    /**
     * Uses the application's shared Qiniu configuration; onActivityResult uploads through it with
     * this activity as the completion handler.
     */
    private UploadManager uploadManager = new UploadManager(JWorkApp.genInstance().getConfig());
    /**
     * Filled asynchronously by the token request in initNets and passed to every avatar upload.
     */
    private String qntoken;

    @Override
    public int setView() {
        return R.layout.pcenter_layout;
    }

    @Override
    public void initData() {
        // Registration comes before MyFragment.sendEvent() so that any event it posts can reach
        // eventMsg.
        EventBus.getDefault().register(this);
        MyFragment.sendEvent();
        initNets();
        initTooBar();
        initCityDialog();
        initPopWindow();
        // The picker's first entry maps to sex code 0 and the second to 1 in sixChoose and
        // eventMsg.
        sexOption = DialogUtils.showPickerView(this,
                Arrays.asList("男", "女"),
                null,
                this);
        pvCustomLunar = DialogUtils.initLunarPicker(this, this);
    }

    /**
     * Shared static values read by onResume; eventMsg writes High and Weight.
     */
    public static String NickName;

    public static String Weight;


    public static String High;

    @Override
    protected void onResume() {
        super.onResume();
        // Empty, null or the literal text "null" shows "0cm"; otherwise the unit is appended, so
        // "175" shows "175cm".
        if (TextUtils.isEmpty(High) || High.equals("null")) {
            highLnTv.setText("0cm");
        } else {
            if (!TextUtils.isEmpty(High)) {
                highLnTv.setText(High + "cm");
            }
        }

        if (TextUtils.isEmpty(Weight) || Weight.equals("null")) {
            weighTv.setText("0kg");
        } else {
            if (!TextUtils.isEmpty(Weight)) {
                weighTv.setText(Weight + "kg");
            }
        }
        // An empty NickName leaves the current text, for example the name set by eventMsg.
        if (!TextUtils.isEmpty(NickName)) {
            nickTv.setText(NickName);
        }
    }

    /**
     * The request is started once per screen; invalidToken on either request clears the activity
     * stack and opens the login screen.
     */
    private void initNets() {
        mRequest = new UserSetNet(this);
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
            public void invalidToken(String errMsg) {
                ToastTools.showToast(errMsg);
                ActivityTools.getInstance().finishAllActivity();
                IntentUtils.goActivity(UserInfosActivity.this, LoginActivity.class);
            }
        });
        tokenGetNet.getQnToken();
    }

    private void initTooBar() {
        top.addLeftBackImageButton().setOnClickListener(view -> finish());
        top.setTitle(R.string.gr_zl);
    }

    private void initCityDialog() {
        cityPopUtils = new CityPopUtils(this, new CityPopUtils.PickerListener() {
            @Override
            public void pickerShow(String address) {
                addrTv.setText(address);
                String addr[] = address.split("-");
                String addrCode;
                if (addr.length >1&&addr[1] != null) {
                    addrCode = FileUtils.getInstance().gecityCodeByCityName(addr[1]);
                } else {
                    addrCode = "021";
                }
                Log.d(TAG, "pickerShow: " + addr[0]);
                mRequest.setAddr(addrCode);
                Log.d(TAG, "pickerShow: citycode " + addrCode);
            }
        });
    }

    private void initPopWindow() {

        // The popup's three buttons are handled by id below; each branch dismisses the popup
        // itself.
        View mPopView = LayoutInflater.from(this).inflate(R.layout.picpop_layout, null);

        DialogUtils.poPinit(mPopView, getWindow(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.takephoto_tv:
                        if (hasSdcard()) {
                            imageUri = Uri.fromFile(fileUri);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imageUri = FileProvider.getUriForFile(UserInfosActivity.this, "com.tour.demo.takephoto.fileprovider", fileUri);
                            }
                            // Request code 161 routes the camera result to the crop step in
                            // onActivityResult.
                            PhotoUtils.takePicture(UserInfosActivity.this, imageUri, 161);
                        } else {
                            ToastTools.showToast(R.string.gr_meiyousd);
                            Log.e("asd", "设备没有SD卡");
                        }
                        DialogUtils.dismiss();

                        break;
                    case R.id.album_tv:
                        // Request code 160 routes the album result to the crop step in
                        // onActivityResult.
                        PhotoUtils.openPic(UserInfosActivity.this, 160);
                        DialogUtils.dismiss();

                        break;
                    case R.id.cannel_tv:
                        DialogUtils.dismiss();
                        break;
                }
            }
        });


    }


    @OnClick({R.id.head_ln, R.id.nick_ln, R.id.birth_ln, R.id.sex_ln, R.id.sing_ln, R.id.nick_tv, R.id.high_ln, R.id.weigh_ln, R.id.addr_ln})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.head_ln:

                // When permissions are missing they are requested with code 1 and the popup is not
                // shown; the user taps again after granting.
                if (!EasyPermissions.hasPermissions(this, permissions)) {

                    EasyPermissions.requestPermissions(this, getString(R.string.gr_xyqx), 1, permissions);
                } else {

                    DialogUtils.showPop();
                }
                break;
            case R.id.nick_tv:
                UserNickActivity.CODE_TAP = UserNickActivity.NICK;
                IntentUtils.goActivity(this, UserNickActivity.class);
                break;
            case R.id.birth_ln:
                // The isShowing checks keep a second tap from opening a picker that is already up.
                if (!pvCustomLunar.isShowing()) {
                    pvCustomLunar.show();
                }
                break;
            case R.id.sex_ln:
                if (!sexOption.isShowing()) {
                    sexOption.show();
                }
                break;
            case R.id.sing_ln:
                IntentUtils.goActivity(this, SignatureActivity.class);
                break;
            case R.id.high_ln:
                UserNickActivity.CODE_TAP = UserNickActivity.HIGH;
                IntentUtils.goActivity(this, UserNickActivity.class);
                break;
            case R.id.weigh_ln:
                UserNickActivity.CODE_TAP = UserNickActivity.WEIGHT;
                IntentUtils.goActivity(this, UserNickActivity.class);
                break;
            case R.id.addr_ln:
                cityPopUtils.showPickerView();
                break;
        }

    }


    /**
     * Returns true only for the MEDIA_MOUNTED state, so read-only or removed storage counts as
     * absent.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Toast.makeText(this, "相关权限获取成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Toast.makeText(this, "相关权限获取失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so a cancelled camera, album or crop leaves the current
        // picture.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 160://相册
                    if (hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // This local imageUri shadows the field; the album path resolves the
                        // picked item to a file path, wrapped in a FileProvider Uri on N and
                        // later.
                        Uri imageUri = Uri.parse(PhotoUtils.getPath(this, data.getData()));
                        // Request 162 sends the cropped result back here for display and upload.
                        PhotoUtils.cropImageUri(this, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? FileProvider.getUriForFile(this, "com.tour.demo.takephoto.fileprovider", new File(imageUri.getPath())) : imageUri, cropImageUri, 1, 1, 480, 480, 162);
                    } else {
                        Toast.makeText(this, "设备没有SD卡!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 161:
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // Uses the field set when the camera was launched, so the camera must have
                    // gone through the popup's take-photo branch first.
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, 480, 480, 162);
                    break;
                case 162:
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        ((ImageView) findViewById(R.id.head_img)).setImageBitmap(bitmap);
                    }
                    try {
                        File uripath = new File(new URI(cropImageUri.toString()));
                        uploadManager.put(uripath, null, qntoken, this, null);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                default:
                    break;
            }
        }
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
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(BaseEvent event) {
        // Events carrying any other payload are ignored.
        if (event.getT() instanceof UserBean) {
            UserBean userBean = (UserBean) event.getT();
            UserBean.DataBean dataBean = userBean.getData();
            Log.d(TAG, "eventMsg: " + userBean.getData().toString());
            Glide.with(this).load(dataBean.getPictureUrl()).into(headImg);
            nickTv.setText(dataBean.getUserName());
            String sex = "";
            // Sex code 0 shows the first option; any other value shows the second.
            if (dataBean.getSex() == 0) {
                sex = "男";
            } else {
                sex = "女";
            }
            sexTv.setText(sex);
            String birth = "";
            // A birthday of 0 leaves the field blank instead of formatting epoch zero.
            if (dataBean.getBirthday() != 0) {
                birth = TimeUtils.getTimeByMils(dataBean.getBirthday());
            }
            brithTv.setText("" + birth);
            String addrname = FileUtils.getInstance().getCityNameByCityCode(dataBean.getCitycode());
            addrTv.setText(addrname);
            highLnTv.setText(dataBean.getHeight() + "cm");
            weighTv.setText(dataBean.getWeight() + "kg");
            // Stored statically so onResume shows the same values after returning from the editor.
            High = dataBean.getHeight();
            Weight = dataBean.getWeight();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check makes unregistering skip when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        DialogUtils.release();
        cityPopUtils.cloase();
    }

    @Override
    public void sixChoose(String sex) {
        // An unmatched string leaves -1, which displays the second option and is sent to the
        // server as -1.
        int sexType = -1;
        if (sex.equals("男")) {
            sexType = 0;
        } else if (sex.equals("女")) {
            sexType = 1;
        }
        sexTv.setText(sexType == 0 ? "男" : "女");
        mRequest.setSex(sexType);
    }

    @Override
    public void timeChoose(String time) {
        // A date later than now is rejected with a toast and nothing is sent.
        if (TimeUtils.getTimeByString(time) > System.currentTimeMillis()) {
            ToastTools.showToast(R.string.bhf);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    brithTv.setText(time);
                }
            });
            Log.d(TAG, "timeChoose: " + getTime(time));
            mRequest.setBirth(getTime(time));
        }
    }

    /**
     * Parses a yyyy-MM-dd string to epoch milliseconds at local midnight, for example "1990-05-01"
     * gives midnight of that day in the default time zone; an unparsable string returns 0.
     */
    private long getTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long date = 0;

        try {
            date = format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    @Override
    public void onSuccess() {
        ToastTools.showToast(R.string.yjfk_xgcg);
    }

    @Override
    public void onFail(String message) {
        ToastTools.showToast(message);
    }

    @Override
    public void invalidToken(String errMsg) {
        ToastTools.showToast(errMsg);
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(this, LoginActivity.class);

    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {

        try {
            // Only a successful upload sends the returned "hash" as the new head picture. A failed
            // upload is reported, so the preview is not taken for a saved picture.
            if (info.isOK()) {
                String hash = response.getString("hash");
                mRequest.setHeadP(hash);

            } else {
                ToastTools.showToast("头像处理失败了，请重新选择图片");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
