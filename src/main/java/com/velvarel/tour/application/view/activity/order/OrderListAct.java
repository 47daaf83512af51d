/*
 * Lists orders in a RecyclerView with pull-to-refresh, load-more and four status tabs. The static
 * isNeedOrder flag picks the title and decides whether every fetch uses needOrder or serverOrder
 * on OrderRequest. Tab clicks and swipe gestures all go through changeStatus, which builds the
 * request from the selected status in position and the adapter's current item count. Each reply
 * arrives in onSuccess and replaces the whole adapter list, and loadMore tells the callbacks which
 * indicator to stop.
 */
package com.velvarel.tour.application.view.activity.order;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.tour.R;
import com.velvarel.tour.application.adapter.order.OrderAdapter;
import com.velvarel.tour.application.entity.order.ServerOrderBean;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.utils.DpPxUtils;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.velvarel.tour.common.view.SpacesItemDecoration;
import com.velvarel.tour.network.interfaces.BaseNetListener;
import com.velvarel.tour.network.request.order.OrderRequest;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * 订单列表
 */

public class OrderListAct extends BaseActivity implements BaseNetListener {

    /**
     * Must be set before this screen starts. It is read in initData and on every later fetch, and
     * because it is static it also stays set for later instances.
     */
    public static boolean isNeedOrder = false;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.wait_tv)
    TextView waitTv;
    @BindView(R.id.over_tv)
    TextView overTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.fails_con)
    ConstraintLayout failsCon;
    @BindView(R.id.rc)
    RecyclerView recyclerView;
    @BindView(R.id.rf)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ln)
    LinearLayout ln;
    @BindView(com.shehuan.niv.R.id.top)
    QMUITopBarLayout top;


    @Override
    public boolean fullScreen() {
        return false;
    }

    @Override
    public boolean noActionBar() {
        return false;
    }

    @Override
    public boolean noTitle() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.order_list;
    }

    private OrderAdapter adapter;

    /**
     * 是不是 加载更多的动作
     */

    private boolean loadMore;

    private OrderRequest mRequest;

    @Override
    public void initData() {
        mRequest = new OrderRequest(this);
        int title;
        if (isNeedOrder) {
            title = R.string.dd_t2;
            // The first load passes empty strings for both text arguments and a count of 10,
            // before any tab is chosen.
            mRequest.needOrder("", "", 10);
        } else {
            title = R.string.dd_t1;
            mRequest.serverOrder("", "", 10);
        }
        top.addLeftBackImageButton().setOnClickListener(v -> finish());
        top.setTitle(title);
        adapter = new OrderAdapter(this);
        // Both gestures record in loadMore which one is running before fetching, because the reply
        // callbacks rely on it.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore = true;
                changeStatus(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMore = false;
                changeStatus(false);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(OrderListAct.this);
        // 21dp converted to pixels for this device is used as the gap between rows.
        recyclerView.addItemDecoration(new SpacesItemDecoration(DpPxUtils.Dp2Px(this,21f)));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The selected status tab: null for the all tab, and 1, 2 or 3 for the other tabs. It is sent
     * to the request as a string.
     */
    private Integer position = null;

    /**
     * Each reply replaces the whole list, so load more asks for the current item count plus 5, and
     * refresh asks for the current count again, falling back to 5 when the list is empty. Example:
     * with 10 rows shown, load more requests 15 and refresh requests 10. With no rows, refresh
     * requests 5.
     */
    private void changeStatus(boolean loadmore) {
        if (isNeedOrder) {
            if (loadmore) {
                // position becomes its decimal string, or null while the all tab is selected.
                mRequest.needOrder("", position != null ? position + "" : null,
                        adapter.getItemCount() + 5);
            } else {
                mRequest.needOrder("", position != null ? position + "" : null,
                        adapter.getItemCount() != 0 ? adapter.getItemCount() : 5);
            }
        } else {
            if (loadmore) {
                mRequest.serverOrder("", position != null ? position + "" : null,
                        adapter.getItemCount() + 5);
            } else {
                mRequest.serverOrder("", position != null ? position + "" : null,
                        adapter.getItemCount() != 0 ? adapter.getItemCount() : 5);
            }
        }
    }

    /**
     * Stops the indicator named by loadMore, then swaps in the new list. A reply of any other type
     * only stops the indicator.
     */
    @Override
    public synchronized void onSuccess(Object bean) {
        if (loadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        if (bean instanceof ServerOrderBean) {
            adapter.setList(((ServerOrderBean) bean).getData());
        }
    }


    @Override
    public void onFail(String msg) {
        if (loadMore) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
        ToastTools.showToast(msg);
    }

    @Override
    public void invalidToken(String msg) {
        ToastTools.showToast(msg);
        ActivityTools.getInstance().finishAllActivity();
        IntentUtils.goActivity(OrderListAct.this, LoginActivity.class);
    }

    @OnClick({R.id.all, R.id.wait_tv, R.id.over_tv, R.id.cancel_tv})
    public void onTouchs(View v) {
        switch (v.getId()) {
            case R.id.all:
                // setTag must run before reSetStatus, which reads the Boolean tags that setTag
                // writes.
                setTag(R.id.all);
                reSetStatus();
                position = null;
                changeStatus(false);
                break;
            case R.id.wait_tv:
                setTag(R.id.wait_tv);
                reSetStatus();
                position = 1;
                changeStatus(false);
                break;
            case R.id.over_tv:
                setTag(R.id.over_tv);
                reSetStatus();
                position = 2;
                changeStatus(false);
                break;
            case R.id.cancel_tv:
                setTag(R.id.cancel_tv);
                reSetStatus();
                position = 3;
                changeStatus(false);
                break;
        }
    }

    /**
     * Gives every TextView child of ln a Boolean tag, true only for the child whose id matches.
     * Children that are not TextViews are skipped.
     */
    private void setTag(int viewById) {
        for (int i = 0; i < ln.getChildCount(); i++) {
            if (ln.getChildAt(i) instanceof TextView) {
                if (ln.getChildAt(i).getId() == viewById) {
                    ln.getChildAt(i).setTag(true);
                } else {
                    ln.getChildAt(i).setTag(false);
                }
            }
        }
    }

    /**
     * The selected tab gets the filled background and white text, and the rest get no background
     * and gray text. Casting getTag to boolean needs every TextView child to hold a Boolean tag,
     * which setTag supplies.
     */
    private void reSetStatus() {
        for (int i = 0; i < ln.getChildCount(); i++) {
            if (ln.getChildAt(i) instanceof TextView) {
                TextView view = (TextView) ln.getChildAt(i);
                if ((boolean) view.getTag()) {
                    view.setBackground(ContextCompat.getDrawable(this, R.drawable.juxinghuang));
                    view.setTextColor(ContextCompat.getColor(this, R.color.white));
                } else {
                    view.setBackground(null);
                    view.setTextColor(ContextCompat.getColor(this, R.color.gray_2));
                }
            }
        }
    }
}
