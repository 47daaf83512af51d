/*
 * Shows the user's collected items in a pull-to-refresh list and lets a collect or cancel action
 * be sent for one of them. initData creates the CollectionNet request, which at once asks for 10
 * items. It then registers with EventBus and wires the top bar, refresh layout and adapter.
 * Replies come back through the BaseNetListener callbacks. A CollListBean feeds the adapter, and
 * an Integer reports the outcome of a call that EventMsg started, which is applied to the holder
 * in the stored CollectMsg.
 */
package com.velvarel.tour.application.view.activity.sortlist;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.velvarel.tour.application.adapter.CollectAdapter;
import com.velvarel.tour.application.entity.collect.CollListBean;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.network.interfaces.BaseNetListener;
import com.velvarel.tour.network.request.collect.CollectionNet;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.shehuan.niv.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectActivity extends BaseActivity implements BaseNetListener {

    @BindView(R.id.top)
    QMUITopBarLayout top;
    /**
     * Found by id in initData rather than bound by annotation, so it stays null until initData
     * runs.
     */
    private SmartRefreshLayout refreshLayout;
    private CollectAdapter adapter;
    private CollectionNet mRequest;
    /**
     * The latest event received by EventMsg; onSuccess reads its holder when an Integer result
     * arrives, so only the most recent toggle is tracked.
     */
    private CollectMsg msg;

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
        return com.velvarel.tour.R.layout.collect_layout;
    }

    @Override
    public void initData() {
        // initNet runs before EventBus registration, so an event delivered right after registering
        // already finds mRequest set.
        initNet();
        EventBus.getDefault().register(this);
        top.addLeftBackImageButton().setOnClickListener(v -> finish());
        top.setTitle(com.velvarel.tour.R.string.sc_wd);
        adapter = new CollectAdapter(this);
        RecyclerView rc = findViewById(com.velvarel.tour.R.id.rc);
        refreshLayout = findViewById(com.velvarel.tour.R.id.ssr);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // Load more asks again with a larger count rather than for a next page: 30 shown
                // requests 40, and an empty list requests 10. The indicator above closes after a
                // fixed 2000 ms delay.
                mRequest.collectList(null, adapter.getItemCount() != 0 ? adapter.getItemCount() + 10 : 10);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
                // Re-requests as many items as are shown, so refreshing keeps the depth already
                // loaded: 30 shown requests 30, and an empty list requests 10.
                mRequest.collectList(null, adapter.getItemCount() != 0 ? adapter.getItemCount() : 10);
            }
        });
        rc.setLayoutManager(new LinearLayoutManager(this));
        rc.setAdapter(adapter);
    }

    private void initNet() {
        mRequest = new CollectionNet(this);
        mRequest.collectList(null, 10);

    }


    /**
     * Runs on an EventBus background thread, so the network call starts off the main thread; the
     * event is stored first so onSuccess can reach its holder.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void EventMsg(CollectMsg msg) {
        this.msg = msg;
        if (msg.isCollected()) {
            mRequest.collected(msg.getUid());
        } else {
            mRequest.cancelCollected(msg.getUid());
        }
    }

    /**
     * Branches on the runtime type of the response. A list bean goes to the adapter. Integer 1
     * marks the stored holder as collected and 2 as not collected, each with a toast and a redraw.
     * Other codes and types are ignored.
     */
    @Override
    public void onSuccess(Object response) {
        try {
            if (response != null) {
                if (response instanceof CollListBean) {
                    CollListBean bean = (CollListBean) response;
                    adapter.setDatalist(bean.getData());
                } else if (response instanceof Integer) {
                    switch ((Integer) response) {
                        case 1:
                            ToastTools.showToast(com.velvarel.tour.R.string.sc_cg);
                            msg.getHolder().isCollect = true;
                            adapter.notifyDataSetChanged();
                            break;
                        case 2:
                            msg.getHolder().isCollect = false;
                            ToastTools.showToast(com.velvarel.tour.R.string.sc_qxsc);
                            adapter.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onFail(String errorResult) {
        ToastTools.showToast(errorResult);
    }

    /**
     * A rejected token finishes every activity tracked by ActivityTools and opens the login
     * screen.
     */
    @Override
    public void invalidToken(String msg) {
        ToastTools.showToast(msg);
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(this, LoginActivity.class);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration is checked first, so unregistering is skipped when initData never
        // registered this activity.
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
