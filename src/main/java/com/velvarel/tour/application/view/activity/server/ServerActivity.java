/*
 * Drives a form for publishing a service: the user picks a type, enters a title, a price, a weekly
 * time range, a description and two groups of images, then submits. On start, ServerNet loads the
 * service types, and onSuccess turns them into the type picker's list and the name-to-id lookup.
 * Submitting is a chain. onClik validates the form and passes the title images to
 * ServerModel.startCommit. An EventBus message with code 4 swaps in the returned title addresses
 * and starts the second group. Code 5 swaps in those addresses, builds an UpServerBean from the
 * form and posts it, and a later non-type onSuccess reports success and closes the screen.
 */
package com.velvarel.tour.application.view.activity.server;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.velvarel.tour.R;
import com.velvarel.tour.application.adapter.wheel.WheelAdapter;
import com.velvarel.tour.application.entity.sdk.QnBean;
import com.velvarel.tour.application.entity.service.ServerLitterBean;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.common.dialog.DialogHelperUtils;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.TimeUtils;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServerActivity  extends BaseActivity  implements BaseNetListener {

    private static final String TAG = "ServerActivity";

    /**
     * Request codes tell onActivityResult where a selection goes: 3 adds to the more-images group,
     * 4 to the title group, and 2 is only logged.
     */
    private static final int REQUEST_CAMERA_CODE = 2;
    private static final int REQUEST_LIST_CODE = 3;
    private static final int REQUEST_LIST_TITLECODE = 4;

    @BindView(R.id.top) QMUITopBarLayout top;

    @BindView(R.id.price_tv) TextView priceTv;
    @BindView(R.id.server_time_tv) TextView serverTime;


    @BindView(R.id.type_tv) TextView typeTv;
    @BindView(R.id.sertitle_tv) EditText sertitleTv;

    @BindView(R.id.input_edt) EditText inputEdt;

    private ISListConfig mISListConfig;                                                                             // 配置类
    private ISCameraConfig mISCameraConfig;                                                                             // 配置类

    private TokenGetNet tokenGetNet;
    /**
     * Stays null until the token request succeeds, and is passed as is to every
     * ServerModel.startCommit call.
     */
    private String qntoken;
    /**
     * Shown on submit and cancelled by onSuccess, onFail, invalidToken, a start that returns
     * false, or the empty-list guard for code 5.
     */
    private ProgressDialog progressDialog;

    /**
     * Lives in the popup layout, not the activity layout, so it is found by hand in initPopWindow
     * instead of being bound.
     */
    private EditText price_edt;
    private TimePickerView mTimePickerView;
    @BindView(R.id.add_ln) LinearLayout addLn;

    @BindView(R.id.addtilte_ln) LinearLayout addtilteLn;
    @BindView(R.id.lefttop) Space lefttop;

    //图片地址
    private List<String> headimg = new ArrayList<>();
    /**
     * Holds local paths of the more-images group until a code 5 message replaces them with the
     * returned addresses; headimg works the same way with code 4.
     */
    private List<String> boomimg = new ArrayList<>();

    private TextView startdate_tv,enddate_tv;

    /**
     * Static, so the values are shared by every instance of this activity in the process and
     * outlive a single screen.
     */
    private static String startTime,endtime;

    /**
     * Service type names in the same order as datelist; the type picker gets this list while it is
     * still empty and onSuccess fills it later.
     */
    private List<Object> typelist = new ArrayList<>();
    private OptionsPickerView typeOption;
    private OptionsPickerView hourPicker;

    /**
     * Reports back through this activity's BaseNetListener methods, both for loading types and for
     * posting the finished service.
     */
    private ServerNet mRequest;


    /**
     * 回显信息
     */

    private List<ServerLitterBean.DataBean> datelist = new ArrayList<>();


    /**
     * The start-time picker is built before the hour picker, which is fine because its dismiss
     * listener only reads hourPicker when a dismiss happens.
     */
    @Override
    public void initData() {
        top.addLeftBackImageButton().setOnClickListener(v -> finish());
        top.setTitle("发布服务");
        initPopWindow();
        initTimerPicker();
        initTypePicker();
        initHourPicker();
        initProgress();
        getQnToken();

        mRequest = new ServerNet(this);
        // The reply arrives in onSuccess as a ServerLitterBean.
        mRequest.moreNesByLitte();

        // 初始化 ImageSelector
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });

        mISListConfig = ServerModel.initConfig();
        mISCameraConfig = initCamera();

        // Registration lets onMsg receive the upload progress messages, and onDestroy undoes it.
        EventBus.getDefault().register(this);

    }
    private void initHourPicker() {
        // Offers the ServerModel.oneDayHour items, and each chosen value is parsed as a whole
        // number of hours.
        hourPicker =DialogHelperUtils.showPickerView(this, ServerModel.oneDayHour(), "选择服务时长", new DialogHelperUtils.DialogPickerLicenter() {
            @Override
            public void sixChoose(String time) {
                // Without a start time there is nothing to add the duration to, so the choice is
                // ignored.
                if (startTime == null){
                    return;
                }
                Log.d(TAG, "sixChoose: timestring " + time);
                // Example: start 09:30 and choice "3" give endHour "12:30" and an endtime on the
                // same date. Start 22:00 plus 3 gives "01:00", and endtime carries the next day's
                // date.
                String endHour = getTimeAdd(TimeUtils.getTimeHourM(startTime),Integer.parseInt(time));
                String startHour = TimeUtils.getHourTime(TimeUtils.getTimeHourM(startTime));
                endtime =getTimeAll(TimeUtils.getTimeHourM(startTime),Integer.parseInt(time));
                serverTime.setText("开始时间：" + startHour + " 结束时间：" + endHour + " 全周");
                Log.e(TAG, "sixChoose: time"+ endHour);
            }

            @Override
            public void timeChoose(String time) {

            }
        });

    }


    private void initTypePicker() {
        typeOption=DialogHelperUtils.showPickerView(this, typelist, null, new DialogHelperUtils.DialogPickerLicenter() {
            @Override
            public void sixChoose(String value) {
                ToastTools.showToast(value);
                // The label text is later the lookup key in getSidByServerName, and commit checks
                // it against the placeholder "请选择类型".
                typeTv.setText(value);
            }

            @Override
            public void timeChoose(String time) {

            }
        });
    }

    private void initTimerPicker() {



        // Only timeChoose acts here; it stores the chosen start time string for the hour picker
        // and the submission.
        mTimePickerView = DialogHelperUtils.initLunarPicker(this, true,"选择开始时间", new DialogHelperUtils.DialogPickerLicenter() {
            @Override
            public void sixChoose(String time) {
                Log.d(TAG, "sixChoose: " + time);
            }

            @Override
            public void timeChoose(String value) {
                ToastTools.showToast(value);
                startTime = value;
            }
        });
        // Every dismiss of the start picker opens the duration picker, so the start and the length
        // are chosen one after the other.
        mTimePickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                hourPicker.show();
            }
        });
    }

    /** 时间段选择，开始时间向后推若干小时，返回 HH:mm 格式的时间 */
    private String getTimeAdd(long timestamp, int hours) {
        // Calendar rolls the hours past midnight into the next day; the result is formatted in the
        // device's default time zone.
        Calendar calstart = Calendar.getInstance();
        calstart.setTime(new Date(timestamp));
        calstart.add(Calendar.HOUR_OF_DAY, hours);
        Date stopDate = calstart.getTime();
        return new SimpleDateFormat("HH:mm").format(stopDate);

    }
    /** 时间段选择，返回结束时间 */
    private String getTimeAll(long timestamp, int hours) {
        // Same arithmetic as getTimeAdd, but it keeps the date, so endtime can be turned back into
        // a timestamp at submission.
        Calendar calstart = Calendar.getInstance();
        calstart.setTime(new Date(timestamp));
        calstart.add(Calendar.HOUR_OF_DAY, hours);
        Date stopDate = calstart.getTime();
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(stopDate);

    }

    private void initProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍后...");
        // Outside touches cannot close it, so it stays up until a callback cancels it.
        progressDialog.setCanceledOnTouchOutside(false);
    }

    private void getQnToken(){
        // On an invalid token, every activity is closed and login is opened, the same as the
        // activity's own invalidToken.
        tokenGetNet = new TokenGetNet(new TokenGetListener() {
            @Override
            public void onSuccess(Object o) {
                if (o instanceof QnBean){
                    QnBean qnBean = (QnBean) o;
                    qntoken = qnBean.getData().getQnToken();
                    ILog.e("test","获取成功 ");
                }
            }

            @Override
            public void onFails(String errorMsg) {
                ToastTools.showToast(errorMsg);
            }

            @Override
            public void invalidToken(String mess) {
                ToastTools.showToast(mess);
                ActivityTools.getInstance().finishAllActivity();
                IntentUtils.goActivity(ServerActivity.this, LoginActivity.class);
            }
        });
        tokenGetNet.getQnToken();

    }


    private void initPopWindow(){
        // Builds the price popup with two unit buttons and an amount field;
        // ServerModel.setEdiTextStatus prepares the field before it is shown.
        View view = LayoutInflater.from(this).inflate(R.layout.server_pop,null);
        TextView hour_tv = view.findViewById(R.id.hour_tv);
        TextView num_tv = view.findViewById(R.id.num_tv);
        price_edt = view.findViewById(R.id.price_edt);
        ServerModel.setEdiTextStatus(price_edt);
        DialogHelperUtils.poPinitTime(view, getWindow(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stays 0 if the click came from neither unit button, which leads to an empty unit
                // and price type 0 below.
                int flag = 0
                        ;
                switch (v.getId()){
                    case R.id.hour_tv:
                        num_tv.setTextColor(ContextCompat.getColor(ServerActivity.this, R.color.gray5));
                        num_tv.setBackground(ContextCompat.getDrawable(ServerActivity.this, R.drawable.hui));
                        hour_tv.setTextColor(ContextCompat.getColor(ServerActivity.this, R.color.white));
                        hour_tv.setBackground(ContextCompat.getDrawable(ServerActivity.this, R.drawable.huang));
                        flag =1;
                        break;
                    case R.id.num_tv:
                        num_tv.setTextColor(ContextCompat.getColor(ServerActivity.this, R.color.white));
                        num_tv.setBackground(ContextCompat.getDrawable(ServerActivity.this, R.drawable.huang));
                        hour_tv.setTextColor(ContextCompat.getColor(ServerActivity.this, R.color.gray5));
                        hour_tv.setBackground(ContextCompat.getDrawable(ServerActivity.this, R.drawable.hui));
                        flag =2;
                        break;
                }

                // An empty amount leaves priceTv and its tag untouched, so commit still sees the
                // placeholder. Example: "80" with the hour button gives "80元/小时" and a tag of
                // price_type 1 and money 80.0. Double.parseDouble throws on text it cannot parse.
                if (!TextUtils.isEmpty(price_edt.getText().toString())){
                    String unit = "";
                    int priceType = 0;
                    switch (flag){
                        case 1:
                            unit =  "/小时";
                            priceType = 1;
                            break;
                        case 2:
                            unit = "/单";
                            priceType = 0;

                            break;
                    }

                    Map<String,Object> map = new HashMap<>();
                    map.put("price_type",priceType);
                    map.put("money",Double.parseDouble(price_edt.getText().toString()));
                    // The tag carries the numeric values so onMsg can read them without parsing
                    // the label text.
                    priceTv.setTag(map);

                    priceTv.setText(price_edt.getText().toString() + "元" + unit);
                }

                // The popup closes on every click handled here, whether or not an amount was
                // entered.
                DialogHelperUtils.dismiss();

            }
        } );
    }


    private void initWheel(WheelView wheelView,List<String> list,TextView textView){
        wheelView.setWheelAdapter(new WheelAdapter(this));
        wheelView.setWheelData(list);
        wheelView.setWheelSize(7);
        wheelView.setSelection(4);
        wheelView.setOnWheelItemClickListener(new WheelView.OnWheelItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {
                Log.d(TAG, "onItemClick: "+ position + "_" + o.toString());
                textView.setText(list.get(position));
            }
        });

        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                Log.d(TAG, "onItemSelected: "+ position + "_" + o.toString());
                textView.setText((String) o);
            }
        });
        wheelView.setSelection(0);
    }


    /**
     * One handler serves all six bound views and tells them apart by id.
     */
    @OnClick({R.id.type_ln, R.id.price_ln, R.id.server_time_tv, R.id.tcamera_ln, R.id.morepic_rl, R.id.commit_tv})
    public void onClik(View view){
        switch (view.getId()) {
            case R.id.type_ln:
                // Guarded so a second tap does not show the type picker again while it is open.
                if (!typeOption.isShowing()){
                    typeOption.show();
                }
                break;
            case R.id.price_ln:
                // 弹出价格输入框
                DialogHelperUtils.showPopCenter();
                break;
            case R.id.server_time_tv:
                mTimePickerView.show();
                break;
            case R.id.tcamera_ln:
                // Both image groups use the same selector config and differ only by request code,
                // which onActivityResult uses to route the result.
                ISNav.getInstance().toListActivity(this, mISListConfig,REQUEST_LIST_TITLECODE);
                break;
            case R.id.morepic_rl:
                ISNav.getInstance().toListActivity(this, mISListConfig, REQUEST_LIST_CODE);

                break;
            case R.id.commit_tv:
                // The checks compare labels with their layout placeholders, run in order, and stop
                // at the first failure with a toast.
                if (typeTv.getText().toString().equals("请选择类型")){
                    ToastTools.showToast("请选择类型");
                    break;
                }
                if (TextUtils.isEmpty(sertitleTv.getText().toString())){
                    ToastTools.showToast("请输入服务标题");
                    break;
                }
                if (priceTv.getText().toString().equals("请输入价格")){
                    ToastTools.showToast("请输入价格");
                    break;
                }
                if (serverTime.getText().toString().equals("请选择时间")){
                    ToastTools.showToast("请选择时间");
                    break;
                }
                if (TextUtils.isEmpty(inputEdt.getText().toString())){
                    ToastTools.showToast("请输入详情内容");
                    break;
                }

                // Each image group must hold from 1 to 5 entries; the selector itself may have
                // added more.
                if (headimg.size() > 5){
                    ToastTools.showToast("上传照片不能大于5张");
                    break;
                }

                if (headimg.size() == 0){
                    ToastTools.showToast("请先上传照片");
                    break;
                }

                if (boomimg.size() > 5){
                    ToastTools.showToast("更多服务照片不能大于5张");
                    break;
                }
                if (boomimg.size() == 0){
                    ToastTools.showToast("更多服务照片不能为零");
                    break;
                }
                if (!progressDialog.isShowing()){
                    progressDialog.show();
                }
                // The title group is sent first with true; the second group is started from onMsg
                // code 4 with false. If the start returns false, the dialog is cancelled at once.
                boolean started = ServerModel.startCommit(headimg,qntoken,true);
                if (!started){
                    progressDialog.cancel();
                }
                break;
        }
    }

    /** EventBus通知 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsg(EventMessage message){

        // Code 3 clears both groups, codes 1 and 2 remove one path, code 4 finishes the title
        // group, and code 5 finishes the second group and posts.
        int code = message.getCode();
        String uri = message.getUri();
        if (code == 3){
            // Shows the spacer again that onActivityResult hides once title images exist.
            lefttop.setVisibility(View.VISIBLE);
            /** 移除头部图片列表 */
            headimg.clear();
            /** 移除详情图片列表 */
            boomimg.clear();
        } else if (code == 1){
            // List.remove(Object) drops only the first equal entry, so a path picked twice stays
            // once.
            if (headimg.contains(uri)){
                ILog.e(TAG,"will del " + uri);
                headimg.remove(uri);
                ILog.d(TAG,"head del");
            }

        } else if (code == 2){
            if (boomimg.contains(uri)){
                ILog.e(TAG,"will del " + uri);
                boomimg.remove(uri);
                ILog.d(TAG,"boom del");
            }
        } else if (code == 4){
            // The entity must be a List<String> for this cast; it replaces the local paths before
            // the second group is started.
            List<String> list = (List<String>) message.getEntity();
                    ILog.e(TAG,"uphead imguris done " + list.size());
                    headimg.clear();
                    headimg.addAll(list);
                    ServerModel.startCommit(boomimg,qntoken,false);

        } else if (code == 5){
            // If either group is empty at this point, the whole submission is abandoned and the
            // screen closes.
            if (headimg.size() == 0 || boomimg.size() == 0){
                ToastTools.showToast("图片处理失败，请重试！");
                if (progressDialog.isShowing()){
                    progressDialog.cancel();
                }
                finish();
                return;
            }
           List<String> list = (List<String>) message.getEntity();
            ILog.e(TAG,"upboom imguris done " + list.size());
            boomimg.clear();
            boomimg.addAll(list);

            UpServerBean bean = new UpServerBean();
            bean.setServiceName(sertitleTv.getText().toString());
            bean.setIntroduce(inputEdt.getText().toString());
            int type = -1;
            double money = -1;
            // Without a price tag, both type and money go out as -1; the instanceof check also
            // covers a null tag.
            if (priceTv.getTag() != null && priceTv.getTag() instanceof HashMap){
                Map<String,Object> map = (HashMap<String,Object>) priceTv.getTag();
                // The casts match the autoboxed Integer and Double stored by initPopWindow.
                type = (Integer) map.get("price_type");
                money = (Double) map.get("money");
            }
            ILog.d(TAG, "onMsg: type money " + type + "_" + money);

            bean.setServiceType(type);
            bean.setPrice(money);
            bean.setImageUrl(ServerModel.getImageUriForList(headimg));
            bean.setImg(ServerModel.getImageUriForList(boomimg));
            // Resolves to -1 when the label is not among the loaded type names.
            int sid = getSidByServerName(typeTv.getText().toString());
            Log.d(TAG, "onMsg: upServer sid " + sid);
            bean.setSid(sid);
            // Fixed to every weekday, matching the "全周" shown in the time label.
            bean.setServiceDate("1,2,3,4,5,6,7");
            // Both times go through TimeUtils.getTimeHourM and are sent as the string form of that
            // number; commit only gets here once the time label has changed, which requires both
            // pickers to have set a value.
            String stime = String.valueOf(TimeUtils.getTimeHourM(startTime));
            String etime = String.valueOf(TimeUtils.getTimeHourM(endtime));
            bean.setServiceStartTime(stime);
            bean.setServiceEndTime(etime);
            // The outcome comes back to onSuccess as a non-type response, or to onFail.
            mRequest.upServerNet(bean);
        }

    }


    // 自定义相机配置
    private ISCameraConfig initCamera() {
        return new ISCameraConfig.Builder()
                .needCrop(true)             // 裁剪
                .cropSize(1, 1, 200, 200)
                .build();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A camera result is only logged here.
        if (requestCode == REQUEST_CAMERA_CODE && resultCode == RESULT_OK && intent != null) {
            Log.d("test", "onActivityResult: " + intent.getStringExtra("result"));

        } else if (requestCode == REQUEST_LIST_CODE && resultCode == RESULT_OK && intent != null) {
            List<String> pathList = intent.getStringArrayListExtra("result");
            for (String path : pathList) {
                Log.d("test", "onActivityResult: " + path);
            }
            // Selections accumulate across visits to the selector; the limit of 5 is checked only
            // at submit.
            ServerModel.addCameraList(addLn,pathList,false);
            boomimg.addAll(pathList);

        }  else if (requestCode == REQUEST_LIST_TITLECODE && resultCode == RESULT_OK && intent != null) {
            List<String> pathList = intent.getStringArrayListExtra("result");
            for (String path : pathList) {
                Log.d("test", "onActivityResult tilte: " + path);
            }
            headimg.addAll(pathList);
            // Title images exist now, so the spacer is hidden; a code 3 message shows it again.
            lefttop.setVisibility(View.GONE);
            ServerModel.addCameraList(addtilteLn,pathList,true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Caught so that the dialog and popup release calls below still run if unregistering
        // throws.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DialogHelperUtils.release();
        PopWinTools.popRelease();
    }

    /**
     * Linear scan of the loaded types; the first name that matches gives its id, otherwise -1.
     */
    private int getSidByServerName(String typeString){
       try {
           for (ServerLitterBean.DataBean data : datelist) {
               if (data.getServiceName().equals(typeString)) {
                   return data.getId();
               }
           }
       }catch (NumberFormatException e ){
           e.printStackTrace();
       }
        return -1;
    }



    /**
     * BaseActivity hooks: these flags choose window decoration, and setView supplies the layout to
     * inflate.
     */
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

    @Override
    public int setView() {
        return R.layout.server_layout;
    }

    @Override
    public synchronized void onSuccess(Object response) {
        if (progressDialog.isShowing()){
            progressDialog.cancel();
        }
        if (response instanceof ServerLitterBean) {
            ServerLitterBean data = (ServerLitterBean) response;
            // datelist and typelist grow in step, keeping the same index for a name and its id.
            datelist.addAll(data.getData());
            for (ServerLitterBean.DataBean bean : data.getData()) {
                typelist.add(bean.getServiceName());
            }

        } else {
            ToastTools.showToast(R.string.fb_fwcg);
            finish();
        }
    }

    @Override
    public void onFail(String errorMsg) {
        // The screen stays open, so the user can correct the form and submit again.
        ToastTools.showToast(errorMsg);
        if (progressDialog.isShowing()){
            progressDialog.cancel();
        }
    }

    @Override
    public void invalidToken(String mess) {
        // Same handling as the token request: cancel progress, close every activity and open
        // login.
        if (progressDialog.isShowing()){
            progressDialog.cancel();
        }
        ToastTools.showToast(mess);
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(ServerActivity.this, LoginActivity.class);
    }
}
