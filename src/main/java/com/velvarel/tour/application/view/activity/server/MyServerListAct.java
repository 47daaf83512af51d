/*
 * Lists the user's services in a RecyclerView with pull-to-refresh and load-more, fetching through
 * CollectionNet and passing the parsed JSON to MyServerAdapter. The activity is the network
 * listener, receiving onSuccess, onFail and invalidToken. It is also the adapter's click listener:
 * onClickView opens a popup that initPopWindow registers with the static DialogUtils. Paging asks
 * for a larger item count rather than an offset. DialogUtils.release in onDestroy pairs with the
 * popup set up here.
 */
package com.velvarel.tour.application.view.activity.server;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.velvarel.tour.R;
import com.velvarel.tour.application.adapter.server.MyServerAdapter;
import com.velvarel.tour.application.entity.collect.QueryServerBean;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.common.dialog.DialogUtils;
import com.velvarel.tour.common.utils.DpPxUtils;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.common.view.SpacesItemDecoration;
import com.velvarel.tour.network.interfaces.BaseNetListener;
import com.velvarel.tour.network.request.collect.CollectionNet;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import okhttp3.ResponseBody;

/**
 * Describe: 我的服务列表
 */
public class MyServerListAct extends BaseActivity implements MyServerAdapter.EdtOnClickListener, BaseNetListener {
    private static final String TAG = "MyServerListAct";
    @BindView(R.id.top)
    QMUITopBarLayout top;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.sm)
    SmartRefreshLayout refreshLayout;
    private MyServerAdapter adapter;
    private CollectionNet mRequest;

    @Override
    public void initData() {
        top.addLeftBackImageButton().setOnClickListener(v -> finish());
        top.setTitle(R.string.fd_fwlb);
        mRequest = new CollectionNet(this);
        // The initial load asks for 10 items with a null first argument.
        mRequest.queryCounselorList(null, 10);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The indicator is scheduled to close after a fixed 2000 ms, set before the
                // request is sent, not when data comes back.
                refreshLayout.finishLoadMore(2000);
                // Load more asks for the current count plus 5. For example, 20 shown items request
                // 25, and an empty list requests 10.
                mRequest.queryCounselorList(null, adapter.getItemCount() == 0 ? 10 : adapter.getItemCount() + 5);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
                // Refresh asks again for the number already shown, for example 25 for a list of
                // 25; an empty list requests 10.
                mRequest.queryCounselorList(null, adapter.getItemCount() == 0 ? 10 : adapter.getItemCount());
            }
        });

        initPopWindow();
        // The refresh listener above reads adapter only when a gesture fires, which is after
        // initData has finished and this assignment has run.
        adapter = new MyServerAdapter(this);
        adapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The spacing between items is 13 dp converted to pixels.
        recycle.addItemDecoration(new SpacesItemDecoration(DpPxUtils.Dp2Px(this, 13)));
        recycle.setLayoutManager(layoutManager);
        recycle.setAdapter(adapter);
    }

    private void initPopWindow() {
        View popTagView = LayoutInflater.from(this).inflate(R.layout.server_edt, null);
        // The popup view is registered with DialogUtils. Edit and delete clicks are only logged,
        // while cancel also dismisses the popup.
        DialogUtils.poPinits(popTagView, getWindow(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.edt_tv:
                        ILog.d(TAG, "edt ");
                        break;
                    case R.id.del_tv:
                        ILog.d(TAG, "del ");
                        break;
                    case R.id.cancel_tv:
                        ILog.d(TAG, "cancel ");
                        DialogUtils.dismiss();
                        break;
                }
            }
        });
    }


    @Override
    public int setView() {
        return R.layout.myserver_list;
    }

    @Override
    public void onClickView(int position) {
        // The tapped position is ignored, so every item opens the same popup.
        Log.d(TAG, "onClickView: ");
        DialogUtils.showPop();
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
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what DialogUtils holds for the popup once the activity is destroyed.
        DialogUtils.release();
    }

    @Override
    public void onSuccess(Object object) {
        try {
            // The cast expects CollectionNet to deliver an okhttp ResponseBody. Any cast, read or
            // parse error, or a null parse result, lands in the catch, and setDatas is then
            // skipped.
            String json = ((ResponseBody) object).string();
            Log.e(TAG, "onSuccess: json " + json);
            QueryServerBean bean = new Gson().fromJson(json, QueryServerBean.class);
            adapter.setDatas(bean.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFail(String msg) {
        ToastTools.showToast(msg);
    }

    @Override
    public void invalidToken(String msg) {
        ToastTools.showToast(msg);
        // Finishes the activities that ActivityTools tracks, then starts LoginActivity from this
        // context.
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(this, LoginActivity.class);
    }
}
