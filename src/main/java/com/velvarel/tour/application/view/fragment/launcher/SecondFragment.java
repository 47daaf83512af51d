/*
 * Second launcher page: it gives BaseFragment the second_frag layout and leaves every hook it
 * overrides empty, so it only displays that layout.
 */
package com.velvarel.tour.application.view.fragment.launcher;

import com.velvarel.tour.R;
import com.velvarel.tour.base.BaseFragment;

public class SecondFragment extends BaseFragment{

    private static final String TAG="SecondFragment";
    @Override
    public void initData() {

    }

    @Override
    public void initDetach() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.second_frag;
    }

    @Override
    public void onCreateInit() {

    }
}
