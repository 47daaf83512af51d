/*
 * Shows one order's details. initData fills the title, avatar, name, address, time range, price
 * and remark views from the static mDateBean, and it makes the chat icon open a RongIM private
 * chat. The caller must assign mDateBean before this screen starts. onSuccess can refill the same
 * views from a ReceiverBean response. invalidToken closes the open screens and opens login.
 */
package com.velvarel.tour.application.view.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.velvarel.tour.R;
import com.velvarel.tour.application.entity.order.ReceiverBean;
import com.velvarel.tour.application.entity.order.ServerOrderBean;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.TimeUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.common.view.CircleImageView;
import com.velvarel.tour.network.interfaces.BaseNetListener;
import com.velvarel.tour.network.request.order.OrderRequest;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import io.rong.imkit.RongIM;

public class OrderDetailsAct extends BaseActivity implements BaseNetListener {

    private static final String TAG = "OrderDetailsAct";

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.head_img)
    CircleImageView headImg;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.chats_img)
    ImageView chatImg;
    @BindView(R.id.addr_tv)
    TextView addrTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.money_img)
    ImageView moneyImg;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.detail_tv)
    TextView detailTv;
    @BindView(com.shehuan.niv.R.id.top)
    QMUITopBarLayout top;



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
        return R.layout.order_server_act;
    }

    private OrderRequest mRequest;

    @Override
    public void initData() {
        // The back button closes only this screen. The title is set before the null check, so the
        // header still shows when no order was handed over.
        top.addLeftBackImageButton().setOnClickListener(v -> finish());
        top.setTitle(R.string.dd_t8);
        // mDateBean is static and has to be assigned before this activity starts. When it is null,
        // every view below keeps its layout default.
        if (mDateBean == null) {
            ILog.d(TAG, "initData: stop cause datanull");
            return;
        }
        nameTv.setText(mDateBean.getUserName());
        Glide.with(this).load(mDateBean.getPictureUrl()).into(headImg);
        addrTv.setText(mDateBean.getDetail().getAddress());
        // Start and end each go through TimeUtils.getTimeByHourMils, and the two results are
        // joined with " - " into one range string.
        String time = TimeUtils.getTimeByHourMils(mDateBean.getDetail().getStartTime()) + " - "
                + TimeUtils.getTimeByHourMils(mDateBean.getDetail().getEndTime());
        timeTv.setText(time);
        // Appending an empty string turns the price into text, whatever its type.
        moneyTv.setText(mDateBean.getDetail().getPrice() + "");
        // The remark gets a fixed label in front of it. Java string concatenation turns a null
        // remark into the literal text null.
        detailTv.setText("备注：" + mDateBean.getDetail().getRemark());
        titleTv.setText(mDateBean.getDetail().getBuySkill());
        // The listener reads mDateBean when tapped, not when it is set, so it uses whatever order
        // the static field holds at that moment.
        chatImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing unless RongIM.getInstance() returns an instance. The order's
                // uuid is the chat target and the user name is the chat title.
                if (RongIM.getInstance() != null)
                    RongIM.getInstance().startPrivateChat(OrderDetailsAct.this, mDateBean.getUuid(), mDateBean.getUserName());
            }
        });
    }

    /**
     * Holds the payload of the last ReceiverBean handled in onSuccess, kept after the views are
     * filled.
     */
    private ReceiverBean.DataBean data;

    @Override
    public void onSuccess(Object bean) {
        // Only ReceiverBean replies are handled and other beans are ignored. Times here are shown
        // as received, without TimeUtils formatting.
        if (bean instanceof ReceiverBean) {
            data = ((ReceiverBean) bean).getData();
            nameTv.setText(data.getUserName());
            Glide.with(this).load(data.getPictureUrl()).into(headImg);
            addrTv.setText(data.getAddress());
            timeTv.setText(data.getStartTime() + " - " + data.getEndTime());
            moneyTv.setText(data.getPrice());
            detailTv.setText(data.getDetail());
            titleTv.setText(data.getServiceName());
        }
    }

    @Override
    public void onFail(String msg) {
        ToastTools.showToast(msg);
    }


    /**
     * Static hand-off slot for the order to display. Every instance shares it, and it keeps its
     * value until overwritten.
     */
    public static ServerOrderBean.DataBean mDateBean;

    @Override
    public void invalidToken(String msg) {
        ToastTools.showToast(msg);
        // The open activities are finished first, and LoginActivity is started afterwards.
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(OrderDetailsAct.this, LoginActivity.class);
    }

    public static int ORDERNO = 0;
}
