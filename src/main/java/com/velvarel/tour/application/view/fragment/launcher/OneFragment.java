/*
 * Launcher page that only supplies its layout, one_frag, to BaseFragment; its data, detach and
 * create hooks are left empty.
 */
package com.velvarel.tour.application.view.fragment.launcher;

import com.velvarel.tour.R;
import com.velvarel.tour.base.BaseFragment;

public class OneFragment extends BaseFragment{

    private static final String TAG="OneFragment";

    @Override
    public void initData() {

    }

    @Override
    public void initDetach() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.one_frag;
    }

    @Override
    public void onCreateInit() {

    }

}
