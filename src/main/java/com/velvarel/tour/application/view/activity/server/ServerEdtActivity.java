/*
 * Runs a screen for publishing a service: the user picks head and detail images, a service type, a
 * time range and a price, then commits. Picked paths collect in headimg and boomimg. Commit shows
 * the progress dialog and asks ServerModel to process headimg with the token, and EventBus
 * messages drive the rest. Code 4 replaces headimg with the returned list and starts the same step
 * on boomimg; code 5 replaces boomimg and sends the service request through ServerNet. Network
 * callbacks close the dialog, an invalid token closes all activities and opens login, and initData
 * must run before any click because it builds the popups, dialog, picker and request object.
 */
package com.velvarel.tour.application.view.activity.server;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.velvarel.tour.R;
import com.velvarel.tour.application.adapter.wheel.WheelAdapter;
import com.velvarel.tour.application.entity.sdk.QnBean;
import com.velvarel.tour.application.entity.service.ServerLitterBean;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.common.dialog.DialogUtils;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.event.EventMessage;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.PopWinTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.network.interfaces.BaseNetListener;
import com.velvarel.tour.network.interfaces.TokenGetListener;
import com.velvarel.tour.network.request.service.ServerNet;
import com.velvarel.tour.network.request.service.UpServerBean;
import com.velvarel.tour.network.request.token.TokenGetNet;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wx.wheelview.widget.WheelView;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务管理
 */
public class ServerEdtActivity extends BaseActivity implements BaseNetListener {
    /**
     * Shown while no head image is picked; onActivityResult hides it once head images arrive, and
     * event code 3 shows it again.
     */
    @BindView(R.id.lefttop)
    Space lefttop;
    @BindView(R.id.addtilte_ln)
    LinearLayout addtilteLn;
    @BindView(R.id.add_ln)
    LinearLayout addLn;
    @BindView(R.id.type_tv)
    TextView typeTv;//类型标题
    @BindView(R.id.server_time_tv)
    TextView serverTime;//时间
    @BindView(R.id.price_tv)
    TextView priceTv;//价格
    @BindView(com.shehuan.niv.R.id.top)
    QMUITopBarLayout top;
    private static final String TAG = "ServerActivity";
    /**
     * Request codes passed to the image selector and matched in onActivityResult: 3 routes results
     * into boomimg and add_ln, 4 into headimg and addtilte_ln.
     */
    private static final int REQUEST_CAMERA_CODE = 2;
    private static final int REQUEST_LIST_CODE = 3;
    private static final int REQUEST_LIST_TITLECODE = 4;
    private ISCameraConfig mISCameraConfig;
    private ISListConfig mISListConfig;
    /**
     * Head image paths from the tcamera_ln picker; after event code 4 it holds the returned list
     * instead of the local paths.
     */
    private List<String> headimg = new ArrayList<>();
    /**
     * Detail image paths from the morepic_rl picker; event code 5 replaces them with the returned
     * list.
     */
    private List<String> boomimg = new ArrayList<>();
    /**
     * Options for typeOption; empty when the picker is built and filled by onSuccess from a
     * ServerLitterBean.
     */
    private List<Object> typelist = new ArrayList<>();
    private ProgressDialog progressDialog;
    private ServerNet mRequest;
    private OptionsPickerView typeOption;
    /**
     * Stays null until the token request succeeds, so a commit tapped earlier passes null to
     * ServerModel.
     */
    private String qntoken;
    private TokenGetNet tokenGetNet;
    /**
     * These three views belong to the popups built in initPopWindow, not to the activity layout.
     */
    private TextView startdate_tv;
    private TextView enddate_tv;
    private EditText price_edt;

    @Override
    public boolean noActionBar() {
        return true;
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
    public int setView() {
        return R.layout.server_layout;
    }

    @Override
    public void initData() {
        // The popups are built first because their views are created here and later clicks only
        // show them.
        initPopWindow();
        initProgress();
        getQnToken();
        top.addLeftBackImageButton().setOnClickListener(v -> finish());
        top.setTitle(R.string.fw_fbfw);
        mRequest = new ServerNet(this);
        // Registers a Glide-based loader with the image selector singleton so its lists can show
        // thumbnails by path; it has to be in place before toListActivity is called.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        mISListConfig = ServerModel.initConfig();
        mISCameraConfig = initCamera();
        // Registered here and unregistered in onDestroy; onMsg receives the upload codes only
        // while registered.
        EventBus.getDefault().register(this);
        // Choosing a type toasts it and writes it into typeTv; the time callback does nothing.
        typeOption = DialogUtils.showPickerView(this, typelist, null, new DialogUtils.DialogPickerLicenter() {
            @Override
            public void sixChoose(String msg) {
                ToastTools.showToast(msg);
                typeTv.setText(msg);
            }

            @Override
            public void timeChoose(String msg) {
            }
        });
    }

    private void initProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍后...");
        progressDialog.setCanceledOnTouchOutside(false);
    }

    private void getQnToken() {
        // The token fetch is asynchronous; only a QnBean result sets qntoken, and any other
        // success object is ignored.
        tokenGetNet = new TokenGetNet(new TokenGetListener() {
            @Override
            public void onSuccess(Object o) {
                if (o instanceof QnBean) {
                    QnBean qnBean = (QnBean) o;
                    qntoken = qnBean.getData().getQnToken();
                    ILog.e("test", "获取成功 " + qntoken);
                }
            }

            @Override
            public void onFails(String msg) {
                ToastTools.showToast(msg);
            }

            // An invalid token clears the activity stack and opens login, the same way
            // invalidToken below handles service requests.
            @Override
            public void invalidToken(String msg) {
                ToastTools.showToast(msg);
                ActivityTools.getInstance().finishAllActivity();
                IntentUtils.goActivity(ServerEdtActivity.this, LoginActivity.class);
            }
        });
        tokenGetNet.getQnToken();
    }

    /**
     * 弹出选择时间选择器
     */
    private void initPopWindow() {
        View timeView = LayoutInflater.from(this).inflate(R.layout.activity_wheel_view, null);
        startdate_tv = timeView.findViewById(R.id.starttime_tv);
        enddate_tv = timeView.findViewById(R.id.endtime_tv);

        WheelView startWheel = timeView.findViewById(R.id.start_wv);
        WheelView endWheel = timeView.findViewById(R.id.end_wv);
        // Each wheel writes its chosen entry into its own label; both labels are read back when
        // the popup closes.
        initWheel(startWheel, ServerModel.getTimeByTw(), startdate_tv);
        initWheel(endWheel, ServerModel.getTimeByTF(), enddate_tv);

        View[] views = {timeView};
        // On close the two labels are joined with a hyphen into serverTime, e.g. 9:00 and 17:00
        // give 9:00-17:00; an untouched label contributes whatever text it already holds.
        PopWinTools.poPinitTimeItem(views, getWindow(), null, new PopWinTools.TimePopListenr() {
            @Override
            public void onClose() {
                String startTime = startdate_tv.getText().toString();
                String endTime = enddate_tv.getText().toString();
                serverTime.setText(startTime + "-" + endTime);
            }
        });
        //价格选择
        View priceView = LayoutInflater.from(this).inflate(R.layout.server_pop, null);
        TextView hour_tv = priceView.findViewById(R.id.hour_tv);
        TextView num_tv = priceView.findViewById(R.id.num_tv);
        price_edt = priceView.findViewById(R.id.price_edt);
        ServerModel.setEdiTextStatus(price_edt);
        DialogUtils.poPinitTime(priceView, getWindow(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // status stays -1 for any click on neither unit button, which leaves the unit
                // empty below.
                int status = -1;
                switch (v.getId()) {
                    // Highlights the tapped unit button and greys the other one.
                    case R.id.hour_tv:
                        status = 1;
                        num_tv.setTextColor(ContextCompat.getColor(ServerEdtActivity.this, R.color.gray5));
                        num_tv.setBackground(ContextCompat.getDrawable(ServerEdtActivity.this, R.drawable.hui));
                        hour_tv.setTextColor(ContextCompat.getColor(ServerEdtActivity.this, R.color.white));
                        hour_tv.setBackground(ContextCompat.getDrawable(ServerEdtActivity.this, R.drawable.huang));
                        break;
                    case R.id.num_tv:
                        status = 2;
                        num_tv.setTextColor(ContextCompat.getColor(ServerEdtActivity.this, R.color.white));
                        num_tv.setBackground(ContextCompat.getDrawable(ServerEdtActivity.this, R.drawable.huang));
                        hour_tv.setTextColor(ContextCompat.getColor(ServerEdtActivity.this, R.color.gray5));
                        hour_tv.setBackground(ContextCompat.getDrawable(ServerEdtActivity.this, R.drawable.hui));
                        break;
                }
                // The price label changes only when a price was typed; e.g. 50 with num_tv tapped
                // gives 50￥/单, and with hour_tv 50￥/小时.
                if (!TextUtils.isEmpty(price_edt.getText().toString())) {
                    String unit = "";
                    switch (status) {
                        case 1:
                            unit = "/小时";
                            break;
                        case 2:
                            unit = "/单";
                            break;
                    }
                    priceTv.setText(price_edt.getText().toString() + "￥" + unit);
                }
                // The popup closes on every click, whether or not the price was written.
                DialogUtils.dismiss();
            }
        });

    }


    /**
     * 初始化选择器
     */
    private void initWheel(WheelView view, List<String> list, TextView tv) {
        // The click path reads list by position while the selection path casts the item itself, so
        // the list must hold strings.
        WheelAdapter adapter = new WheelAdapter(this);
        view.setWheelAdapter(adapter);
        view.setWheelData(list);// 数据集合
        view.setWheelSize(7);
        view.setSelection(4);
        view.setOnWheelItemClickListener(new WheelView.OnWheelItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {
                Log.d(TAG, "onItemClick: " + position + "_" + o.toString());
                tv.setText(list.get(position));
            }
        });

        view.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                Log.d(TAG, "onItemSelected: " + position + "_" + o.toString());
                tv.setText((String) o);
            }
        });
        // This final selection runs after both listeners are attached, leaving the wheel on its
        // first entry.
        view.setSelection(0);

    }

    @OnClick({R.id.tcamera_ln, R.id.morepic_rl, R.id.type_ln, R.id.commit_tv, R.id.price_ln, R.id.server_time_tv})
    public void onClik(View v) {
        switch (v.getId()) {
            case R.id.morepic_rl:
                // Both pickers share one list config and differ only in request code, which
                // decides in onActivityResult whether the paths go to boomimg or headimg.
                ISNav.getInstance().toListActivity(this, mISListConfig, REQUEST_LIST_CODE);
                break;
            case R.id.tcamera_ln:
                ISNav.getInstance().toListActivity(this, mISListConfig, REQUEST_LIST_TITLECODE);
                break;
            case R.id.type_ln:
                // The isShowing guards keep repeated taps from re-showing an open picker or
                // dialog.
                if (!typeOption.isShowing()) {
                    typeOption.show();
                }
                break;
            case R.id.commit_tv:
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                // Starts the two-stage upload with the head images; the flag is true here and
                // false for the boom list passed later from onMsg.
                ServerModel.startCommit(headimg, qntoken, true);
                break;
            case R.id.price_ln:
                //价格
                DialogUtils.showPopCenter();
                break;
            case R.id.server_time_tv:
                PopWinTools.showPopByGravity(Gravity.CENTER);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsg(EventMessage msg) {
        int code = msg.getCode();
        String uri = msg.getUri();
        // Code 3 resets both lists and shows lefttop again.
        if (code == 3) {
            //初始化
            lefttop.setVisibility(View.VISIBLE);
            headimg.clear();
            boomimg.clear();
        } else if (code == 1 && headimg.contains(uri)) {
            ILog.e(TAG, "will del " + uri);
            headimg.remove(uri);
            ILog.d(TAG, "head del");
        } else if (code == 2 && boomimg.contains(uri)) {
            ILog.e(TAG, "will del " + uri);
            boomimg.remove(uri);
            ILog.d(TAG, "boom del");
        }else if (code == 4) {
            // The entity must be a non-null List<String>, since it is cast unchecked and size() is
            // called on it.
            List<String> responseUriList = (List<String>) msg.getEntity();
            ILog.e(TAG, "uphead imguris done " + responseUriList.size());
            headimg.clear();
            headimg.addAll(responseUriList);
            //返回 去上传服务
            ServerModel.startCommit(boomimg, qntoken, false);

        }else if (code == 5) {
            List<String> responseUriList = (List<String>) msg.getEntity();
            ILog.e(TAG, "upboom imguris done " + responseUriList.size());
            boomimg.clear();
            boomimg.addAll(responseUriList);
            //进一步提交服务

            UpServerBean upServerBean = new UpServerBean();
            upServerBean.setServiceName("测试标题");
            upServerBean.setIntroduce("奔跑吧鸡毛官");
            upServerBean.setServiceType(1);
            upServerBean.setPrice(2.1);
            upServerBean.setAddTime("1559565290000");
            upServerBean.setImageUrl(ServerModel.getImageUriForList(headimg));
            upServerBean.setImg(ServerModel.getImageUriForList(boomimg));
            upServerBean.setSid(2);
            upServerBean.setServiceDate("1559565290000");
            upServerBean.setServiceStartTime("1559565290000");
            upServerBean.setServiceEndTime("1559565290000");
            // The reply arrives through onSuccess or onFail, and both close the progress dialog.
            mRequest.upServerNet(upServerBean);
        }
    }

    private ISCameraConfig initCamera() {
        // The camera config crops to a 1:1 ratio at 200 by 200.
        return new ISCameraConfig.Builder()
                .needCrop(true)
                .cropSize(1, 1, 200, 200)
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires RESULT_OK and non-null data, so a cancelled picker changes
        // nothing.
        if (requestCode == REQUEST_CAMERA_CODE && resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("result");
            Log.d("test", "onActivityResult: " + path);
        } else if (requestCode == REQUEST_LIST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("result");
            for (String path : pathList) {
                Log.d("test", "onActivityResult: " + path);
            }
            // Detail images get thumbnails in add_ln and are appended to boomimg, so repeated
            // picks accumulate.
            ServerModel.addCameraList(addLn, pathList, false);
            boomimg.addAll(pathList);
        } else if (requestCode == REQUEST_LIST_TITLECODE && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("result");
            for (String path : pathList) {
                Log.d("test", "onActivityResult tilte: " + path);
            }
            // Head images are appended to headimg and hide lefttop before their thumbnails are
            // added to addtilte_ln.
            headimg.addAll(pathList);
            lefttop.setVisibility(View.GONE);
            ServerModel.addCameraList(addtilteLn, pathList, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception from unregistering is printed and does not stop the dialog and popup
        // helpers from being released below.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DialogUtils.release();
        PopWinTools.popRelease();
    }

    @Override
    public synchronized void onSuccess(Object o) {
        ToastTools.showToast(R.string.fb_fwcg);
        if (progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        if (o instanceof ServerLitterBean) {
            ServerLitterBean serverLitterBean = (ServerLitterBean) o;
            // Type options are appended, so a repeated reply adds duplicates to typelist.
            typelist.addAll(serverLitterBean.getData());
        }
    }

    @Override
    public void onFail(String msg) {
        ToastTools.showToast(msg);
        if (progressDialog.isShowing()) {
            progressDialog.cancel();
        }

    }

    @Override
    public void invalidToken(String msg) {
        // Closes the dialog before finishing all activities, then opens LoginActivity.
        if (progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        ToastTools.showToast(msg);
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(ServerEdtActivity.this, LoginActivity.class);
    }

}
