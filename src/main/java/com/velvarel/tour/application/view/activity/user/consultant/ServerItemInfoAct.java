/*
 * Shows the details of one service. initData sets up the banner, asks ServerNet for the service
 * whose id the caller put in the static SERVERID, and hides the order button when SHOW_BUTTON is
 * false or the service's UID matches the current user. ServerNet replies through this class's
 * BaseNetListener methods. onSuccess fills the text views, loads the banner and detail images, and
 * stores the price and type in PayOrderAct's static fields. commit passes UID, SERVERID and
 * SERVIERNAME to PayOrderAct the same way and opens it.
 */
package com.velvarel.tour.application.view.activity.user.consultant;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvarel.tour.R;
import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.application.entity.counsellor.ListServerBean;
import com.velvarel.tour.application.entity.service.ServiceInfos;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.application.view.activity.order.PayOrderAct;
import com.velvarel.tour.application.view.fragment.main.MainModel;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.utils.DpPxUtils;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.TimeUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.network.interfaces.BaseNetListener;
import com.velvarel.tour.network.request.service.ServerNet;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ServerItemInfoAct extends BaseActivity implements BaseNetListener {
    private static final String TAG = "ServerItemInfoAct";

    /**
     * SERVERID and UID are static inputs set by the caller; a value stays from one launch to the
     * next unless a later caller overwrites it.
     */
    public static String SERVERID = "";
    private ServerNet mRequest;
    @BindView(R.id.title_bn)
    Banner banner;
    @BindView(R.id.back_img)
    ImageView backImg;
    public static ListServerBean.DataBean dataBean;
    public static	String IMGURI ;
    @BindView(R.id.commit_tv)
    TextView commit_Tv;
    @BindView(R.id.add_img)
    LinearLayout addImg;
    public static String UID = "";
    @BindView(R.id.server_type_tv)
    TextView serverTypeTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.server_count_tv)
    TextView serverCountTv;
    @BindView(R.id.details_info_tv)
    TextView detailsInfoTv;
    @BindView(R.id.server_title_tv)
    TextView serverTitleTv;
    /**
     * Static, so setting it to false also hides the order button on later launches until something
     * sets it back to true.
     */
    public static boolean SHOW_BUTTON =true;
    public static	String PRICES ;
    public static	String SERVIERNAME ;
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
        return R.layout.activity_server_item_info;
    }

    @Override
    public boolean noActionBar() {
        return true;
    }

    @Override
    public void initData() {
        initBanner();
        // Visibility is set in two steps: SHOW_BUTTON first, then the owner check overrides it
        // with INVISIBLE, which keeps the button's space in the layout, unlike GONE.
        commit_Tv.setVisibility(SHOW_BUTTON? View.VISIBLE:View.GONE);
        mRequest = new ServerNet(this);
        mRequest.serviceInfos(SERVERID);
        // UID is on the left, so a null from JWorkApp.getUUID simply fails to match; UID itself
        // must not be null.
        if(UID.equals(JWorkApp.getUUID())){
            commit_Tv.setVisibility(View.INVISIBLE);
        }
    }


    private void initBanner() {
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        banner.setImageLoader(new MainModel.GlideImageLoader());
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setBannerAnimation(Transformer.ScaleInOut);
        // Autoplay stays off here; images and the 3-second delay are supplied only once data
        // arrives in onSuccess.
        banner.isAutoPlay(false);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banner clicks are only logged.
                Log.d(TAG, "OnBannerClick: " + position);
            }
        });

    }

    @OnClick(R.id.back_img)
    public void onClik(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }

    /**
     * Hands the service's identity to PayOrderAct through its static fields before opening it;
     * price and type were already stored there by onSuccess.
     */
    public void commit(View view){
        PayOrderAct.UID = UID;
        PayOrderAct.SERVERID = SERVERID;
        PayOrderAct.SERVER_NAME = SERVIERNAME;
        IntentUtils.goActivity(this, PayOrderAct.class);
    }
    @Override
    public void onSuccess(Object info) {
        // Any exception while filling the views, such as a null in the response, is caught and
        // logged, so views filled before the failure keep their new content and the rest stay as
        // laid out.
        try {
            if (info instanceof ServiceInfos){
                ServiceInfos mServiceInfos = (ServiceInfos) info;
                serverTitleTv.setText(mServiceInfos.getData().getServiceName());
                serverTypeTv.setText(mServiceInfos.getData().getSserviceName());
                // A service type of 0 prices per order ('单'); any other value prices per hour
                // ('小时'), so price 50 with type 1 shows '50元/小时'.
                String priceUnit = mServiceInfos.getData().isServiceType() == 0? "单" : "小时";
                moneyTv.setText(mServiceInfos.getData().getPrice() + "元/" + priceUnit);
                PayOrderAct.PRICE = mServiceInfos.getData().getPrice();
                // Start and end times go through TimeUtils.getHourTime and are joined with a dash,
                // followed by the label 星期 and the service date.
                String timeText = TimeUtils.getHourTime(mServiceInfos.getData().getServiceStartTime()) + "-" +
                        TimeUtils.getHourTime(mServiceInfos.getData().getServiceEndTime()) + " 星期 " + mServiceInfos.getData().getServiceDate();
                serverCountTv.setText(timeText);
                // PayOrderAct receives true for hourly services, matching the unit chosen above.
                PayOrderAct.SERVER_TYPE = mServiceInfos.getData().isServiceType() != 0;
                detailsInfoTv.setText(mServiceInfos.getData().getIntroduce());
                // The image field holds comma-separated names, so 'a.jpg,b.jpg' yields two banner
                // URLs, each prefixed with the media host.
                String[] imgUri = mServiceInfos.getData().getImageUrl().split(",");
                Log.d(TAG, "onSuccess: imgsize " + imgUri);
                List<String> imgUrl = new ArrayList<>();
                // Each stored name becomes a full URL by prefixing the media host, the setting
                // media.base.url (a Java system property).
                String media = System.getProperty("media.base.url", "http://oss.media.example/");
                for (String name : imgUri) {
                    imgUrl.add(media + name);
                }
                if(imgUri.length != 0){
                    banner.setImages(imgUrl);
                    banner.setDelayTime(3000);
                    banner.start();
                }
                // Each detail image gets its own ImageView, appended to addImg at full width and
                // 300 dp tall, stretched with FIT_XY.
                String[] detailImgs = mServiceInfos.getData().getImg().split(",");
                for (String item : detailImgs) {
                    ImageView img = new ImageView(this);
                    img.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(this).load(media + item).into(img);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DpPxUtils.Dp2Px(this, 300.0F));
                    addImg.addView(img, params);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(String info) {
        ToastTools.showToast(info);
    }

    @Override
    public void invalidToken(String info) {
        // Same token handling as elsewhere: clear every activity, then open login.
        ToastTools.showToast(info);
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(this, LoginActivity.class);
    }
}
