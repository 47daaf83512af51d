/*
 * Shows the cross-city tab. initData styles the QMUI top bar with a background and a left text
 * button with a location icon. Two tiles start HailCarMainActivity, and the other three show a
 * "coming soon" toast. onCreateView binds ButterKnife to the view built by the base class, and
 * onDestroyView releases that binding.
 */
package com.velvarel.tour.application.view.fragment.city;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velvarel.tour.base.BaseFragment;
import com.velvarel.tour.cache.Cache;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.evdevex.kuaicheng.clientlibrary.ui.HailCarMainActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shehuan.niv.R;

public class CrossCityFragment extends BaseFragment {

    private static final String TAG = "CrossCityFragment";

    Unbinder unbinder;

    @BindView(R.id.top)
    QMUITopBarLayout top;

    @Override
    public int setLayoutId() {
        return com.velvarel.tour.R.layout.cross_layout;
    }

    @Override
    public void onCreateInit() {

    }

    @Override
    public void initData() {
        top.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(),com.velvarel.tour.R.drawable.crosscity_top));
        // The button carries the fixed text "上海" and the id R.id.leftButton.
        Button mTopLeftButton = top.addLeftTextButton("上海", com.velvarel.tour.R.id.leftButton);
        mTopLeftButton.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.velvarel.tour.R.color.white));
        // The location icon is passed as the first, left-hand drawable, so it sits before the
        // text.
        mTopLeftButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.getApplicationContext(),com.velvarel.tour.R.drawable.location), null, null,null);
        // The padding of 15 is in pixels, while setTextSize(13) uses the default sp unit.
        mTopLeftButton.setCompoundDrawablePadding(15);
        mTopLeftButton.setTextSize(13);
    }

    @Override
    public void initDetach() {

    }

    @OnClick(com.velvarel.tour.R.id.baoche)
    public void baohce(){
      // The intent is built with getActivity() as context but is started from ActivityTools' last
      // activity. Cache.latLng is read at click time. The two launch handlers differ only in the
      // second argument, 3 here and 1 in pickup.
      ActivityTools.getInstance().getLastActivity().startActivity(HailCarMainActivity.Companion.generateIntent(getActivity(), 3, Cache.latLng));
    }
    @OnClick(com.velvarel.tour.R.id.pickup)
    public void pickup(){
        ActivityTools.getInstance().getLastActivity().startActivity(HailCarMainActivity.Companion.generateIntent(getActivity(), 1, Cache.latLng));
    }
    @OnClick(com.velvarel.tour.R.id.hourse)
    public void hourse(){
        ToastTools.showToast("敬请期待");
    }
    @OnClick(com.velvarel.tour.R.id.fun)
    public void fun(){
        ToastTools.showToast("敬请期待");
    }
    @OnClick(com.velvarel.tour.R.id.lanmu)
    public void lanmu(){
        ToastTools.showToast("敬请期待");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so that onDestroyView can release the field and the five click
        // listeners bound here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls top and detaches the listeners. A second onDestroyView without a new
        // onCreateView would throw, because the bindings are already cleared.
        unbinder.unbind();
    }
}
