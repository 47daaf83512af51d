/*
 * Screen for trying out the picker from DialogUtils. initData builds an options picker over two
 * fixed strings, and cilckTest shows it. The activity is registered as the picker listener, so
 * each chosen value comes back to it and is shown in a short toast.
 */
package com.velvarel.tour.application.view.activity;

import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.velvarel.tour.R;
import com.velvarel.tour.base.BaseActivity;
import com.velvarel.tour.common.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @description: 测试Dialog功能
 */
public class DialogTest extends BaseActivity implements DialogUtils.DialogPickerLicenter {
    private static final String TAG = "测试哦";
    private PopupWindow popupWindow;
    private View contentView;
    private OptionsPickerView pvOptions;
    private List<String> options1Items = new ArrayList<>();
    private TimePickerView pvCustomLunar;
    private WindowManager.LayoutParams params;

    @Override
    public void initData() {
        // The window attributes are held in a field so their alpha can be changed later and
        // written back with setAttributes.
        params = getWindow().getAttributes();

        // The picker is built once here and kept in pvOptions. Passing this as the listener makes
        // the choices arrive in the callbacks below.
        pvOptions = DialogUtils.showPickerView(this, Arrays.asList("苦逼啊", "程序员"), null, this);

    }

    /**
     * Shows the picker built in initData; pvOptions is null before initData runs, so this relies
     * on that order.
     */
    public void cilckTest(View view) {
        pvOptions.show();
    }

    private void dismiss() {
        popupWindow.dismiss();
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
    }

    @Override
    public boolean noTitle() {
        return false;
    }

    @Override
    public boolean noActionBar() {
        return true;
    }

    @Override
    public boolean fullScreen() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.mainheader_layout;
    }

    /**
     * DialogUtils calls this back with the chosen text, which is shown as a short toast.
     */
    @Override
    public void sixChoose(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void timeChoose(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();

    }
}
