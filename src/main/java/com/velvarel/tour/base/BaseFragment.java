/*
 * Abstract fragment base that runs subclass hooks from the lifecycle. onCreate calls onCreateInit,
 * onCreateView inflates the layout from setLayoutId, and onViewCreated binds views with
 * ButterKnife. onActivityCreated stores the host activity and then calls initData, and onDetach
 * calls initDetach. The hidden flag is written in onSaveInstanceState and reapplied in onCreate,
 * so a restored fragment keeps its shown or hidden state.
 */
package com.velvarel.tour.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * @package: com.velvarel.tour.base
 * @class: BaseFragment
 * @description: fragment 基类
 */

public abstract class BaseFragment extends Fragment {
    /**
     * Set only in onActivityCreated, so it is null before then; the cast throws if the host
     * activity is not a BaseActivity.
     */
    public BaseActivity activity;
    private static final String STATE_SAVE_IS_HIDDEN = "CCB_IS_HIDDEN";
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh creation, so no hide or show transaction is committed.
        if (savedInstanceState != null) {
            boolean isHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
        onCreateInit();
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(setLayoutId(), container, false);
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (BaseActivity) getActivity();
        initData();
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        initDetach();
    }
    
    
    /**
     * 设置页面 layout 资源
     */
    public abstract int setLayoutId();
    
    /**
     * 初始化布局前的方法用于初始化界面前参数
     */
    public abstract void onCreateInit();
    
    /**
     * 初始化布局后的方法 用于初始化界面的方法
     */
    public abstract void initData();
    
    /**
     * 终止操作
     */
    public abstract void initDetach();
    
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate under this key; if the key is missing, getBoolean gives false and
        // the fragment is shown.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, this.isHidden());
    }
}
