/*
 * Builds a service order form and sends it to the server, then hands the new order number to
 * PayChooseAct. Callers fill the static UID, PRICE, SERVERID, SERVER_NAME and SERVER_TYPE before
 * this screen opens; initData shows the name and price, starts location lookup and fetches the
 * consultant's profile for UID. Tapping the time field opens a date picker; closing it opens an
 * hour picker, which sets the shown time range, the hour count and the total, and writes that
 * total into PayChooseAct.Money. Commit posts the location, start time, hours and remark as JSON,
 * and a ServerOrderData reply stores the order number in PayChooseAct.orderNo and opens
 * PayChooseAct.
 */
package com.velvarel.tour.application.view.activity.order;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.velvarel.tour.R;
import com.velvarel.tour.application.entity.counsellor.InfoShow;
import com.velvarel.tour.application.entity.service.ServerOrderData;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.application.view.activity.server.ServerModel;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.common.dialog.DialogOrderUtils;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.TimeUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.GaoDeTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.network.interfaces.BaseNetListener;
import com.velvarel.tour.network.interfaces.ConsultantListCallBack;
import com.velvarel.tour.network.request.order.OrderRequest;
import com.velvarel.tour.network.request.user.ConsultantListNet;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class PayOrderAct extends BaseActivity implements BaseNetListener, GaoDeTools.GpsListener {
    private static final String TAG = "PayOrderAct";
    @BindView(com.shehuan.niv.R.id.top)
    QMUITopBarLayout top;

    @BindView(R.id.buyskill_tv)
    TextView buyskillTv;
    @BindView(R.id.addr_tv)
    TextView addrTv;
    @BindView(R.id.server_time_tv)
    TextView serverTimeTv;
    @BindView(R.id.all_money_tv)
    TextView allMoneyTv;

    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.sex_img)
    ImageView sexImg;
    @BindView(R.id.nick_tv)
    TextView nickTv;
    @BindView(R.id.age_tv)
    TextView ageTv;
    @BindView(R.id.commits_tv)
    TextView commitTv;


    @BindView(R.id.detail_edt)
    EditText detailEdt;

    /*界面数据//*/
    public static String UID;
    private ConsultantListNet mRequest;

    private TimePickerView mTimePickerView;
    private OptionsPickerView hourPicker;
    /**
     * Last location parts from onGpsBack; indices 0 to 3 are read at commit. While it is still
     * null, commit sends a fixed address instead.
     */
    private String[] cityarray;

    /** 约定的价格**/
    public static Double PRICE = 0d;
    public static String SERVERID;
    public static String SERVER_NAME;
    /** 顾问昵称, from the consultant's profile reply; PaySuccesAct opens the chat with them. */
    public static String USER_NAME;
    /**
     * True means hourly pricing, where the total is the price times the chosen hours; false keeps
     * the flat PRICE as the total.
     */
    public static boolean SERVER_TYPE;

    /**
     * Copy of PRICE taken once in initData, so totals use the price that was set when the screen
     * opened.
     */
    private double money;
    /**
     * The start and the duration picked on this screen; a new order form starts with neither.
     */
    private String startTime, endtime;
    private OrderRequest orderRequest;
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
        return R.layout.send_order;
    }

    @Override
    public void initData() {
        initPirce();
        buyskillTv.setText(SERVER_NAME==null?"暂无":SERVER_NAME);
        allMoneyTv.setText(PRICE+"");

        /*gps*/
        GaoDeTools.getInstance().setListener(this);
        // The listener is registered before location starts, so the first result reaches
        // onGpsBack.
        GaoDeTools.getInstance().startGaode();

        top.addLeftBackImageButton().setOnClickListener(v -> finish());
        top.setTitle(R.string.fd_fd);
        mRequest = new ConsultantListNet(new ConsultantListCallBack() {
            @Override
            public void onSuccess(Object response) {
                InfoShow info = (InfoShow)response;
                // The profile reply fills the header; a sex value of 0 loads R.drawable.nan and
                // any other value loads R.drawable.nv1.
                Glide.with(PayOrderAct.this).load(info.getData().getPictureUrl()).into(titleImg);
                nickTv.setText(info.getData().getUserName());
                USER_NAME = info.getData().getUserName();
                if(info.getData().getSex()==0){
                    Glide.with(PayOrderAct.this).load(R.drawable.nan).into(sexImg);
                }else {
                    Glide.with(PayOrderAct.this).load(R.drawable.nv1).into(sexImg);
                }
                ageTv.setText(info.getData().getAge());
            }

            @Override
            public void onFail(String msg) {
                ToastTools.showToast(msg);
            }

            @Override
            public void invalidToken(String msg) {

            }
        });

        // The date picker's dismiss listener calls hourPicker, which initHourPicker assigns right
        // after; no dismissal can happen before initData returns.
        initTimerPicker();
        initHourPicker();

        mRequest.getUserInfo(UID);
        orderRequest = new OrderRequest(this);
    }

    private void initPirce() {
        try {
            money = PRICE;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.commits_tv, R.id.server_time_tv, R.id.addr_tv})
    public void onTouchs(View view){
        switch (view.getId()){
            case R.id.commits_tv:
                String remark = detailEdt.getText().toString();
                String buyskillName = buyskillTv.getText().toString();
                String time = serverTimeTv.getText().toString();
                String addr = addrTv.getText().toString();
                String money = allMoneyTv.getText().toString();
                // The time text leaves this placeholder only after the hour picker ran with
                // startTime set and updated the text, so startTime and endtime are non-null past
                // this check.
                if(time.equals("请输入服务时间")){
                    ToastTools.showToast("请选择时间");
                    return;
                }
                HashMap<String,Object> map = new HashMap<>();
                map.put("serviceId", SERVERID);
                if(cityarray !=null){
                    // If entry 0 contains "lbs", entry 1 is sent as both province and city;
                    // otherwise entries 0 and 1 are sent as province and city.
                    String province = cityarray[0].contains("lbs")?cityarray[1]:cityarray[0];
                    map.put("province", province);
                    map.put("city",cityarray[1]);
                    map.put("area", cityarray[2]);
                    map.put("address", cityarray[3]);
                    ILog.d(TAG,"onTouchs: gps location ");
                }else {
                    // Fixed address used when no location result has arrived yet.
                    map.put("province", "上海市");
                    map.put("city","上海市");
                    map.put("area", "闵行区");
                    map.put("address","七宝镇");
                    ILog.d(TAG,"onTouchs: mork location ");
                }
                // startTime is sent as the same long value from TimeUtils that getTimeAdd works
                // from; times is the hour count string chosen in the hour picker.
                map.put("startTime", TimeUtils.getTimeHourM(startTime));
                map.put("times", endtime);
                map.put("payType", 1);
                map.put("remark", remark);

                // The map becomes the JSON request body; the server's reply comes back through
                // onSuccess or onFail on this activity.
                JSONObject json = new JSONObject(map);
                ILog.e(TAG, json.toString());
                RequestBody requestBody = RequestBody.create(
                        MediaType.parse("application/json"),
                        json.toString());
                orderRequest.creatServerOrder(requestBody);
                break;
            case R.id.server_time_tv:
                // Opens the date picker; each dismissal of it then opens the hour picker, see
                // initTimerPicker.
                mTimePickerView.show();
                break;
            case R.id.addr_tv:
                GaoDeTools.getInstance().startGaode();
                break;
        }
    }

    @Override
    public void onSuccess(Object o) {
        try {
            // Only a ServerOrderData reply is handled. The order number goes into PayChooseAct's
            // static field before that activity starts, because PayChooseAct reads it when the
            // user commits.
            if(o instanceof ServerOrderData){
                String orderNo = ((ServerOrderData) o).getData().getOrderNo();
                Log.d(TAG, "onSuccess: orderNo "+orderNo);
                PayChooseAct.orderNo = orderNo;
                IntentUtils.goActivity(this, PayChooseAct.class);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(String msg) {
        ILog.e(TAG, "onFail: "+msg);
        // The server's message is only logged; the user sees a fixed hint that the chosen date
        // must be later than now.
        ToastTools.showToast("时间天数必须大于当前时间");
    }

    @Override
    public void invalidToken(String msg) {
        ToastTools.showToast(msg);
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(this, LoginActivity.class);
    }

    /**
     * 初始化时间选择器
     */
    private void initTimerPicker() {
        mTimePickerView = DialogOrderUtils.initLunarPicker(this, true, "选择开始时间",
                new DialogOrderUtils.DialogPickerLicenter() {
                    @Override
                    public void sixChoose(String option) {

                    }

                    @Override
                    public void timeChoose(String time) {
                        ToastTools.showToast(time);
                        // Only the start is stored here; the end time and the total change only
                        // once the hour picker, which opens next, returns a choice.
                        startTime = time;
                    }
                });
        mTimePickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // Opens on every dismissal, even when the date picker closed without a choice;
                // sixChoose then refuses to go on while startTime is still null.
                hourPicker.show();
            }
        });
    }

    /**
     * 初始化小时选择器
     */
    private void initHourPicker() {
        hourPicker = DialogOrderUtils.showPickerView(this, ServerModel.oneDayHour(),
                "选择服务时长", new DialogOrderUtils.DialogPickerLicenter() {
                    @Override
                    public void sixChoose(String option) {
                        if (startTime == null) {
                            ToastTools.showToast("请选择开始日期");
                            return;
                        }
                        try {
                            // The end time is shown to the minute. For example, a start of 22:30 plus 3
                            // hours gives 01:30 on the next day.
                            String time = getTimeAdd(TimeUtils.getTimeHourM(startTime), Integer.parseInt(option));
                            serverTimeTv.setText(startTime + " - " + time);
                            //记录服务时长
                            endtime = option;
                            Log.e(TAG, "sixChoose: time" + time);
                            int hours = Integer.parseInt(option);
                            double allMoney = 0;
                            // With money 50.0 and option "3", hourly pricing gives 150.0.
                            // Otherwise -1 marks a flat price, which the next step replaces with
                            // 50.0. PayChooseAct.Money receives the same value shown in
                            // allMoneyTv.
                            if (SERVER_TYPE) {
                                //按小时计价
                                allMoney = money * hours;
                            } else {
                                allMoney = -1;
                            }

                            if (allMoney == -1) {
                                PayChooseAct.Money = money;
                                allMoney = money;
                            }else {
                                PayChooseAct.Money = allMoney;
                            }
                            Log.d(TAG, "sixChoose: allMoney "+allMoney);
                            allMoneyTv.setText(allMoney+"");
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void timeChoose(String time) {

                    }
                });
    }

    /**
     * Adds hour to an epoch-millisecond time and formats it as "yyyy-MM-dd HH:mm".
     * Calendar rolls over the day, month and year as needed.
     */
    private String getTimeAdd(long time, int hour) {

        // Uses the device's default time zone and locale, both for the addition and for the
        // formatted text.
        Calendar now = Calendar.getInstance();
        now.setTime(new Date(time));
        now.add(Calendar.HOUR_OF_DAY, hour);//向后推小时数
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return dateFormat.format(now.getTime());
    }

    @Override
    public void onGpsBack(String[] disticts) {
        // Stored before the empty check, so commit sends these parts even when the address text
        // stays unchanged; the shown text joins entries 1 to 3, and entry 0 is not shown.
        cityarray = disticts;
        ILog.e(TAG, "onGpsBack: " + disticts.length);
        String addr = disticts[1] + disticts[2] + disticts[3];
        if (TextUtils.isEmpty(addr)) {
            return;
        }
        addrTv.setText(addr);
    }

}
