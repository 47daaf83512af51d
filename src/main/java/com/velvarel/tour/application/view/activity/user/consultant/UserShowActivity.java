/*
 * Shows one consultant's profile. On start it requests the profile, the banner photos and the
 * service list for the static uuid, and each reply comes back through onSuccess, which chooses the
 * views to fill by the reply's type. Refresh and load-more request the service list again, sized
 * from the adapter's current item count. The favourite icon toggles through CollectionNet, whose
 * replies update isCollected, and the message icon opens a private chat keyed by uuid.
 */
package com.velvarel.tour.application.view.activity.user.consultant;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvarel.tour.R;
import com.velvarel.tour.application.adapter.UserShowAdapter;
import com.velvarel.tour.application.entity.counsellor.InfoShow;
import com.velvarel.tour.application.entity.counsellor.ListServerBean;
import com.velvarel.tour.application.entity.counsellor.PhotoTitle;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.application.view.fragment.main.MainModel;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.utils.DpPxUtils;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.file.FileUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.common.view.SpacesItemDecoration;
import com.velvarel.tour.network.interfaces.BaseNetListener;
import com.velvarel.tour.network.interfaces.ConsultantListCallBack;
import com.velvarel.tour.network.request.collect.CollectionNet;
import com.velvarel.tour.network.request.user.ConsultantListNet;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.rong.imkit.RongIM;

import java.util.Arrays;

public class UserShowActivity extends BaseActivity implements ConsultantListCallBack {

    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.nick_tv)
    TextView nickTv;
    @BindView(R.id.addr_img)
    ImageView addrImg;
    @BindView(R.id.addr_tv)
    TextView addrTv;
    @BindView(R.id.collct_img)
    ImageView collctImg;
    @BindView(R.id.msg_img)
    ImageView msgImg;
    @BindView(R.id.weigh_tv)
    TextView weighTv;
    @BindView(R.id.star_tv)
    TextView starTv;
    @BindView(R.id.con_tv)
    TextView conTv;
    @BindView(R.id.single_tv)
    TextView singleTv;
    @BindView(R.id.singleinfo_tv)
    TextView singleinfoTv;
    @BindView(R.id.sr)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mrc)
    RecyclerView mrc;

    @BindView(R.id.back_img)
    ImageView img;
    @BindView(R.id.title_bn)
    Banner banner;
    @BindView(R.id.sex_img)
    ImageView sexImg;
    @BindView(R.id.age_tv)
    TextView ageTv;

    private static final String TAG = "UserShowActivity";
    /**
     * Consultant id used by every request, by the favourite toggle and by the chat. It is read at
     * each use, so it must hold the right id before initData runs.
     */
    public static String uuid = "";

    /**
     * Single image URL the banner shows until photo results replace it.
     */
    public static String imguri = "";


    /**
     * Each new screen attaches the refresh and load-more listener to its own layout once.
     */
    private boolean isFirstEnter = true;
    private UserShowAdapter adapter;
    private ConsultantListNet mRequest;
    private CollectionNet mCllectRequest;

    /**
     * 顾问详情
     */
    private InfoShow info;

    @Override
    public boolean noTitle() {
        return true;
    }

    @Override
    public boolean noActionBar() {
        return true;
    }

    @Override
    public int setView() {
        return R.layout.userinfo_layout;
    }

    @Override
    public boolean fullScreen() {
        return false;
    }

    @Override
    public void initData() {
        initNetWork();
        initBanner();
        adapter = new UserShowAdapter(this);
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setHeaderHeight(90);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Closes the load-more indicator after 2000 ms, whatever the replies are. It
                    // reloads the profile and asks for five more items than are shown (20 rows
                    // request 25), or 10 when the list is empty.
                    refreshLayout.finishLoadMore(2000);
                    mRequest.getUserInfo(uuid);
                    mRequest.getServerList(uuid, null, adapter.getItemCount() == 0 ? 10 : adapter.getItemCount() + 5);
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Closes the refresh indicator after 2000 ms. The refresh asks for as many
                    // items as are shown (20 rows request 20), or 10 when the list is empty.
                    refreshLayout.finishRefresh(2000);
                    //刷新查询接口
                    mRequest.getServerList(uuid, null, adapter.getItemCount() == 0 ? 10 : adapter.getItemCount());
                }
            });
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Sets a 15 dp gap between rows, converted to pixels for this screen's density.
        mrc.addItemDecoration(new SpacesItemDecoration(DpPxUtils.Dp2Px(this, 15)));
        mrc.setLayoutManager(manager);
        mrc.setAdapter(adapter);
    }

    private void initBanner() {
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        banner.setImageLoader(new MainModel.GlideImageLoader());
        banner.setBannerAnimation(Transformer.ScaleInOut);
        // Auto-play is off, so pages change only when the user moves them.
        banner.isAutoPlay(false);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Log.d(TAG, "OnBannerClick: " + position);
            }
        });
        // Starts with the single imguri image; UserShowModel.setBg later swaps in the photo list
        // if that list has entries.
        banner.setImages(Arrays.asList(imguri));
        banner.start();
    }

    private void initNetWork() {
        // This activity is the callback, so all three replies land in onSuccess, onFail or
        // invalidToken.
        mRequest = new ConsultantListNet(this);
        mRequest.getUserInfo(uuid);
        mRequest.getPhotoTitle(uuid);
        mRequest.getServerList(uuid, null, 10);

        mCllectRequest = new CollectionNet(new BaseNetListener() {
            @Override
            public void onSuccess(Object o) {
                // The reply is an int code: 1 means added and 2 means removed. For any other code
                // the icon and flag stay as they are.
                int code = (int) o;
                if (1 == code) {
                    ToastTools.showToast("收藏成功");
                    Glide.with(UserShowActivity.this).load(R.drawable.shoucang1).into(collctImg);
                    isCollected = true;
                } else if (2 == code) {
                    ToastTools.showToast("取消收藏成功");
                    Glide.with(UserShowActivity.this).load(R.drawable.shoucang).into(collctImg);
                    isCollected = false;
                }
            }

            @Override
            public void onFail(String errMsg) {
                ToastTools.showToast(errMsg);
            }

            @Override
            public void invalidToken(String msg) {
                ToastTools.showToast(msg);
                // Closes every open activity before opening the login screen.
                ActivityTools.getInstance().finishAllActivity();
                IntentUtils.goActivity(UserShowActivity.this, LoginActivity.class);
            }
        });
    }

    /**
     * Tracks whether the consultant is a favourite. It is set from the profile status and from
     * each favourite reply, and the favourite click reads it to choose between collect and cancel.
     */
    private boolean isCollected;

    @OnClick({R.id.back_img, R.id.msg_img, R.id.collct_img})
    public void onCilk(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.collct_img:
                // The request sent depends on isCollected, and the flag itself changes only when
                // the reply arrives.
                if (isCollected) {
                    //取消收藏
                    mCllectRequest.cancelCollected(uuid);
                } else {
                    mCllectRequest.collected(uuid);
                }
                break;
            case R.id.msg_img:      //跳转会话界面
                // Does nothing when RongIM has no instance. The chat target is uuid, and the title
                // is the nickname text shown at that moment.
                if (RongIM.getInstance() != null)
                    RongIM.getInstance().startPrivateChat(this, uuid, nickTv.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public synchronized void onSuccess(Object o) {
        if (o instanceof PhotoTitle) {
            UserShowModel.setBg(banner, ((PhotoTitle) o));
        } else if (o instanceof InfoShow) {
            info = ((InfoShow) o);
            // The picture field holds a comma-separated URL list, and only the first URL is used
            // for the avatar.
            String[] imgs = info.getData().getPictureUrl().split(",");
            Glide.with(this).load(imgs[0]).into(headImg);
            nickTv.setText(info.getData().getUserName());
            // Sex 0 loads one icon, and any other value loads the other.
            if (info.getData().getSex() == 0) {
                Glide.with(this).load(R.drawable.nan).into(sexImg);
            } else {
                Glide.with(this).load(R.drawable.nv1).into(sexImg);
            }
            // Status "1" shows the not-favourite icon and clears the flag. Any other value counts
            // as a favourite.
            if (info.getData().getStatus().equals("1")) {
                Glide.with(this).load(R.drawable.shoucang).into(collctImg);
                isCollected = false;
            } else {
                Glide.with(this).load(R.drawable.shoucang1).into(collctImg);
                isCollected = true;
            }

            // Maps the city code to a city name through FileUtils.
            String addr = FileUtils.getInstance().getCityNameByCityCode(info.getData().getCitycode());
            addrTv.setText(addr);
            // For example, height 170 and weight 60 read "170cm    60kg".
            weighTv.setText(info.getData().getHeight() + "cm    " + info.getData().getWeight() + "kg");
            starTv.setText(info.getData().getConstellation());
            conTv.setText(info.getData().getStatus());
            singleinfoTv.setText(info.getData().getPersonaLity());
            ageTv.setText(info.getData().getAge());
        } else if (o instanceof ListServerBean) {
            ListServerBean bean = ((ListServerBean) o);
            adapter.setData(bean.getData());
        }
    }

    @Override
    public void onFail(String errMsg) {
        ToastTools.showToast(errMsg);
    }

    @Override
    public void invalidToken(String msg) {
        ToastTools.showToast(msg);
        // Handles an expired token the same way as the favourite listener does.
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(UserShowActivity.this, LoginActivity.class);
    }
}
