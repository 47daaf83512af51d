/*
 * Shows an order screen with two rows that both open OrderListAct, differing only in the static
 * OrderListAct.isNeedOrder flag written just before the launch. Views are bound with ButterKnife
 * in onCreateView, and the returned Unbinder is released in onDestroyView, so the bound fields are
 * usable only between those two calls.
 */
package com.velvarel.tour.application.view.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velvarel.tour.R;
import com.velvarel.tour.application.view.activity.order.OrderListAct;
import com.velvarel.tour.base.BaseFragment;
import com.velvarel.tour.common.utils.IntentUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class OrderFragment extends BaseFragment {
    @BindView(R.id.server_ln)
    LinearLayout serverLn;
    @BindView(R.id.need_ln)
    LinearLayout needLn;


    @BindView(R.id.top)
    QMUITopBarLayout top;

    /**
     * Uses the bound top bar, so the views must be bound before this runs.
     */
    @Override
    public void initData() {
        top.setTitle("订单");
    }

    @Override
    public int setLayoutId() {
        return R.layout.order_frag;
    }

    /**
     * Kept from the bind in onCreateView so that onDestroyView can release the bindings through
     * it.
     */
    Unbinder unbinder;

    @Override
    public void onCreateInit() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The flag is a static field, not an intent extra, so it is set before goActivity and keeps
     * its value until the next tap overwrites it.
     */
    @OnClick({R.id.server_ln, R.id.need_ln})
    public void onClicks(View view) {
        if (view.getId() == serverLn.getId()) {
            OrderListAct.isNeedOrder = false;
            IntentUtils.goActivity(getActivity(), OrderListAct.class);
        } else if (view.getId() == needLn.getId()) {
            OrderListAct.isNeedOrder = true;
            IntentUtils.goActivity(getActivity(), OrderListAct.class);
        }
    }

    @Override
    public void initDetach() {

    }
}
