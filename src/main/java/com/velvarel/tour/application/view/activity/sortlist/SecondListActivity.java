/*
 * Shows a two-column grid for MainActivity.MAIN_CITYCODE, filled from either the recommend request
 * or the counsellor request. The static FIRST flag picks which MainNet request initData, refresh
 * and load-more send, and which title is shown. Callers therefore set it before starting the
 * activity. Each MainGridList response hands its data to the grid's adapter.
 */
package com.velvarel.tour.application.view.activity.sortlist;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.velvarel.tour.R;
import com.velvarel.tour.application.adapter.second.FootAdapter;
import com.velvarel.tour.application.entity.main.MainGridList;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.application.view.activity.main.MainActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.utils.DpPxUtils;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.common.view.GridtemDecoration;
import com.velvarel.tour.network.interfaces.MainCallBack;
import com.velvarel.tour.network.request.main.MainNet;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

public class SecondListActivity extends BaseActivity implements MainCallBack {
    private static final String TAG = "SecondListActivity";
    @BindView(com.shehuan.niv.R.id.top)
    QMUITopBarLayout top;
    @BindView(R.id.foot_rc)
    RecyclerView footRc;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    private MainNet mRequest;
    private FootAdapter footAdapter;
    /**
     * Static, so one value is shared by every instance and lasts until it is changed. It is read
     * in initData and again in each refresh callback.
     */
    public static boolean FIRST;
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
        return R.layout.secondinfo_layout;
    }

    @Override
    public void initData() {

        mRequest = new MainNet(this);
        footAdapter = new FootAdapter(this);

        // The first request always asks for 10 items for the current city code.
        if (FIRST) {
            mRequest.getRecommendZ(MainActivity.MAIN_CITYCODE, null, 10);
        } else {
            mRequest.getCounsellorZ(MainActivity.MAIN_CITYCODE, null, 10);
        }
        top.addLeftBackImageButton().setOnClickListener(v -> finish());
        top.setTitle(FIRST ? R.string.sy_tjgw : R.string.sy_gwtj);
        new LinearLayoutManager(this).setOrientation(LinearLayoutManager.HORIZONTAL);
        // Two columns, with a decoration given 11 dp and 16 dp converted to pixels.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        footRc.addItemDecoration(new GridtemDecoration(DpPxUtils.Dp2Px(this, 11), DpPxUtils.Dp2Px(this, 16)));
        footRc.setLayoutManager(manager);
        footRc.setAdapter(footAdapter);
        srf.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                if (FIRST) {
                    // Load more asks again with two more than are shown: 10 shown requests 12, and
                    // an empty grid requests 10.
                    mRequest.getRecommendZ(MainActivity.MAIN_CITYCODE, null, footAdapter.getItemCount() != 0 ? footAdapter.getItemCount() + 2 : 10);
                } else {
                    mRequest.getCounsellorZ(MainActivity.MAIN_CITYCODE, null, footAdapter.getItemCount() != 0 ? footAdapter.getItemCount() + 2 : 10);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
                if (FIRST) {
                    // Refresh keeps the loaded depth by asking for as many items as are shown, or
                    // for 10 when the grid is empty.
                    mRequest.getRecommendZ(MainActivity.MAIN_CITYCODE, null, footAdapter.getItemCount() != 0 ? footAdapter.getItemCount() : 10);
                } else {
                    mRequest.getCounsellorZ(MainActivity.MAIN_CITYCODE, null, footAdapter.getItemCount() != 0 ? footAdapter.getItemCount() : 10);
                }
            }
        });
    }

    private List<?> images() {
        List list = new ArrayList();
        list.add(R.drawable.biaoti);
        list.add(R.drawable.haibiaoti);
        return list;
    }


    @Override
    public void onSuccess(Object response) {
        // Responses of any other type are ignored.
        if (response instanceof MainGridList) {
            MainGridList bean = (MainGridList) response;
            footAdapter.setMlist(bean.getData());
        }
    }


    @Override
    public void onFail(String errorResult) {
        ToastTools.showToast(errorResult);
    }

    /**
     * A rejected token shows the message, closes all activities tracked by ActivityTools and opens
     * the login screen.
     */
    @Override
    public void invalidToken(String msg) {
        ToastTools.showToast(msg);
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(this, LoginActivity.class);
    }
}
