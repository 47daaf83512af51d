/*
 * Hosts five bottom tabs that each switch a container to one of five fragments, starts city
 * location, and connects to RongCloud IM. initData builds the fragment list and the tab titles in
 * the same order, so a tab position indexes straight into the list. The located city code is kept
 * in the static MAIN_CITYCODE and forwarded to at most one listener, which setListener can
 * register before or after location finishes. The IM token comes from local storage unless GETRY
 * is set or nothing is stored, in which case it is fetched, saved and then used to connect.
 */
package com.velvarel.tour.application.view.activity.main;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.velvarel.tour.R;
import com.velvarel.tour.application.JWorkApp;
import com.velvarel.tour.application.entity.MainBottomTabEntity;
import com.velvarel.tour.application.entity.sdk.RYBean;
import com.velvarel.tour.application.view.fragment.chat.MiFragment;
import com.velvarel.tour.application.view.fragment.city.CrossCityFragment;
import com.velvarel.tour.application.view.fragment.main.MainFragment;
import com.velvarel.tour.application.view.fragment.order.OrderFragment;
import com.velvarel.tour.application.view.fragment.user.MyFragment;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.cache.Cache;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.common.shared.SharedUtils;
import com.velvarel.tour.common.utils.CodeUtils;
import com.velvarel.tour.common.utils.tools.GaoDeTools;
import com.velvarel.tour.network.base.BaseApi;
import com.velvarel.tour.utils.FragmentUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 主页：底部五个标签（首页、跨城、订单、消息、我的），定位城市，连接融云
 */
public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";

    /**
     * 定位得到的城市编码；null 表示还在定位
     */
    public static String MAIN_CITYCODE;
    /**
     * 登录后置为 true：需要重新获取融云 token
     */
    public static boolean GETRY;

    /**
     * The single city-code listener; registering a new one replaces the old.
     */
    private GaoDeTools.CityCodeListener listener;
    private FragmentUtil fragmentUtil;
    private List<Fragment> fragments;

    @Override
    public int setView() {
        return R.layout.main_layout;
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
    public boolean noActionBar() {
        return true;
    }

    @Override
    public void initData() {
        // The order must match the five titles below, since onTabSelect uses the tab index to pick
        // the fragment.
        fragments = Arrays.asList(new MainFragment(), new CrossCityFragment(), new OrderFragment(),
                new MiFragment(), new MyFragment());
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : new String[]{"首页", "跨城", "订单", "消息", "我的"}) {
            tabs.add(new MainBottomTabEntity(R.drawable.scr_tab_unselect, R.drawable.scr_tab_select, title));
        }
        fragmentUtil = new FragmentUtil(R.id.main_frame, new ArrayList<>(), getSupportFragmentManager());
        CommonTabLayout tabLayout = findViewById(R.id.main_tab);
        tabLayout.setTabData(tabs);
        // Marking tab 0 and showing its fragment directly makes the screen and the tab agree at
        // start, without relying on a select event.
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                fragmentUtil.showFragment(fragments.get(position));
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        fragmentUtil.showFragment(fragments.get(0));

        //定位城市编码
        GaoDeTools.getInstance().setCityListener(cityCode -> {
            // Stored before forwarding, so a listener registered later through setListener still
            // receives the code.
            MAIN_CITYCODE = cityCode;
            if (listener != null) {
                listener.getCityCode(cityCode);
            }
        });
        GaoDeTools.getInstance().startGaode();

        connectRongIM();
    }

    /**
     * 城市编码回调；已定位时立即回调一次
     */
    public void setListener(GaoDeTools.CityCodeListener listener) {
        this.listener = listener;
        // If location has already finished, the new listener is called at once; otherwise it waits
        // for the location callback. Passing null just clears the listener.
        if (listener != null && MAIN_CITYCODE != null) {
            listener.getCityCode(MAIN_CITYCODE);
        }
    }

    /**
     * 登录后（GETRY）或本地没有融云 token 时先获取 token 并保存，再连接融云
     */
    private void connectRongIM() {
        String ryToken = JWorkApp.getRYToken();
        // For example, with GETRY false and a stored token "x", it connects with "x" straight
        // away. With GETRY true, or an empty stored token, it goes to the network first.
        if (!GETRY && !TextUtils.isEmpty(ryToken)) {
            connect(ryToken);
            return;
        }
        BaseApi.getReqeust().getRY(JWorkApp.getTOKEN()).enqueue(new Callback<RYBean>() {
            @Override
            public void onResponse(Call<RYBean> call, Response<RYBean> response) {
                RYBean bean = response.body();
                // A non-200 code, a null body or data, or an empty token each fall to the error
                // log. In that case GETRY keeps its value, so a set flag still forces a fetch next
                // time.
                if (response.code() == 200 && bean != null && bean.getData() != null
                        && !TextUtils.isEmpty(bean.getData().getToken())) {
                    GETRY = false;
                    // Saved before connecting, so the next start can skip the fetch even if this
                    // connect fails.
                    SharedUtils.add(CodeUtils.KEY_RYTOKEN, bean.getData().getToken());
                    connect(bean.getData().getToken());
                } else {
                    ILog.e(TAG, "getRY: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<RYBean> call, Throwable t) {
                ILog.e(TAG, "getRY: " + t);
            }
        });
    }

    private void connect(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                //token 失效，下次进入时重新获取
                SharedUtils.add(CodeUtils.KEY_RYTOKEN, "");
                // Either change alone would trigger a fetch next time, since connectRongIM fetches
                // when GETRY is true or the stored token is empty.
                GETRY = true;
            }

            @Override
            public void onSuccess(String userId) {
                // The IM user id is stored in Cache.userid once the connect succeeds.
                Cache.userid = userId;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Other connect errors are only logged, and the stored token and GETRY are left as
                // they were.
                ILog.e(TAG, "RongIM connect: " + errorCode);
            }
        });
    }
}
