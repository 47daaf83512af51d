/*
 * Shows a counselor list with pull-to-refresh and load-more, and both of them re-run the same
 * ServerNet request. initData first creates ServerNet, which starts the first request. It then
 * builds the adapter and attaches it with an 8 dp spacing decoration. Replies arrive in onSuccess,
 * which stores the data of a ServerMore or StatusBean reply and gives the StatusBean data to the
 * adapter.
 */
package com.velvarel.tour.application.view.activity.sortlist;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.velvarel.tour.R;
import com.velvarel.tour.application.adapter.counselor.CounselorRecyleAdapter;
import com.velvarel.tour.application.entity.service.ServerMore;
import com.velvarel.tour.application.entity.service.StatusBean;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.utils.DpPxUtils;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.common.view.SpacesItemDecoration;
import com.velvarel.tour.network.interfaces.BaseNetListener;
import com.velvarel.tour.network.request.service.ServerNet;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.List;

public class CounselorActivity extends BaseActivity implements BaseNetListener {
    private static final String TAG = "CounselorActivity";
    @BindView(com.shehuan.niv.R.id.top)
    QMUITopBarLayout top;
    /**
     * Counts onSuccess calls and is incremented for every response, whatever its type.
     */
    private int DATASIZE;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    /**
     * Holds the data list of the latest ServerMore response.
     */
    private List<ServerMore.DataBean> firstdata;
    /**
     * Holds the data list of the latest StatusBean response, which is the list handed to the
     * adapter.
     */
    private List<StatusBean.DataBean> seconddata;
    private CounselorRecyleAdapter recycadapter;
    private ServerNet serverNet;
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
        return true;
    }

    @Override
    public int setView() {
        return R.layout.counselor_item;
    }

    @Override
    public void initData() {
        initNets();
        // The adapter must exist before rc.setAdapter below and before onSuccess uses it.
        initAdapter();
            top.addLeftBackImageButton().setOnClickListener(v -> finish());
            top.setTitle(R.string.gw_fl);
        rc.setLayoutManager(new LinearLayoutManager(this));
        // Converts 8 dp to pixels for the current screen density and uses that as the item
        // spacing.
        rc.addItemDecoration(new SpacesItemDecoration(DpPxUtils.Dp2Px(this, 8)));
        rc.setAdapter(recycadapter);
        srf.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                serverNet.moreByLitteNet();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
                serverNet.moreByLitteNet();
            }
        });
    }

    private void initNets() {
        serverNet = new ServerNet(this);
        serverNet.moreByLitteNet();
    }

    private void initAdapter() {
        recycadapter = new CounselorRecyleAdapter(this);
    }

    /**
     * Synchronized, so responses handled on different threads update the counter and lists one at
     * a time. Whatever the response type, the adapter gets the last StatusBean list, which is null
     * until one has arrived.
     */
    @Override
    public synchronized void onSuccess(Object response) {
        DATASIZE++;
        if (response instanceof ServerMore) {
            ServerMore serverMore = (ServerMore) response;
            firstdata = serverMore.getData();

        } else if (response instanceof StatusBean) {
            StatusBean statusBean = (StatusBean) response;
            seconddata = statusBean.getData();
        }
        recycadapter.setDateList(seconddata);
    }

    @Override
    public void onFail(String errorResult) {
        ToastTools.showToast(errorResult);
    }

    /**
     * A rejected token shows the message, finishes every activity tracked by ActivityTools and
     * opens the login screen.
     */
    @Override
    public void invalidToken(String msg) {
        ToastTools.showToast(msg);
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(this, LoginActivity.class);
    }
}
