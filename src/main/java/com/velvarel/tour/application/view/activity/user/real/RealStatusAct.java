/*
 * Shows the real-name verification status screen for the static STATUS_CODE, which must be set
 * before this activity starts because initData reads it once. Codes 1 to 3 set the image and texts
 * for under review, rejected and approved. Code 4 opens the upload screen and closes this one. The
 * back and commit clicks both close the screen, and they open the upload screen first only after a
 * rejection.
 */
package com.velvarel.tour.application.view.activity.user.real;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvarel.tour.R;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.utils.IntentUtils;

/**
 * 实名认证状态界面，
 * 它接受一个状态码用于更新界面
 */
public class RealStatusAct extends BaseActivity {
    private static final String TAG = "RealStatusAct";
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.detail_tv)
    TextView detailTv;
    @BindView(R.id.commit_tv)
    TextView commitTv;
    /**
     * STATUS_CODE代表，认证的四种状态
     * 1 资料审核中
     * 2 审核失败
     * 3 审核通过
     * 4 未提交资料
     */
    public static int STATUS_CODE;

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
        return R.layout.check_item;
    }

    @Override
    public void initData() {
        // A value outside 1 to 4 matches no case, so the layout's own image and texts stay. This
        // includes the default 0 when STATUS_CODE was never set.
        switch (STATUS_CODE) {
            case 1:
                Glide.with(this).load(R.drawable.shenhe3).into(headImg);
                titleTv.setText("您的资料审核中");
                detailTv.setText("我们会尽快审核，请耐心等待。");

                break;
            case 2:
                Glide.with(this).load(R.drawable.shenheshibai).into(headImg);
                titleTv.setText("抱歉，您的申请未通过");
                detailTv.setText("抱歉，您的资料信息存在不符， 请重新核实后再注册。");
                // Only the rejected state relabels the commit button. In the other states it keeps
                // the layout text but still just closes the screen.
                commitTv.setText("重新上传");
                break;
            case 3:
                Glide.with(this).load(R.drawable.shenhechenggong).into(headImg);
                titleTv.setText("恭喜您，您的申请已通过");
                detailTv.setText("您的资料信息符合，审核成功");
                break;
            case 4:
                // Case 4 is last, so it needs no break. finish() keeps this screen off the back
                // stack once the upload screen opens.
                IntentUtils.goActivity(this, RealUpActivity.class);
                finish();
        }
    }

    @OnClick({R.id.back_img, R.id.commit_tv})
    public void onClicks(View view) {
        // Both bound views arrive here, so the view is ignored. Any state other than 2 simply
        // closes the screen.
        if (STATUS_CODE == 2) {
            IntentUtils.goActivity(this, RealUpActivity.class);
        }
        finish();


    }


}
