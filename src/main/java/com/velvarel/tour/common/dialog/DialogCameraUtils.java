/*
 * Builds the app's wheel pickers and bottom popups. The two initLunarPicker overloads create date
 * or date-and-hour wheels, and showPickerView creates a single-column option wheel. Each returns
 * the built picker for the caller to show and reports the choice as a string through
 * DialogPickerLicenter. The popup methods share one set of static fields: a poPinit variant stores
 * the content view and host window and builds the PopupWindow, a show method then dims the window
 * to half opacity and displays it, and dismiss closes it and restores full opacity. Only the
 * latest popup is held, and release clears the window and popup references.
 */
package com.velvarel.tour.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.velvarel.tour.R;
import com.velvarel.tour.application.entity.service.ServerLitterBean;
import com.velvarel.tour.common.ILog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 弹窗章
 */

public class DialogCameraUtils {

    private static final String TAG = "DialogUtils";

    /**
     * Last option picker built by showPickerView; each call overwrites it.
     */
    private static OptionsPickerView pvOptions;
    /**
     * Host window whose alpha is dimmed while the popup shows; set by the poPinit methods and
     * cleared by release.
     */
    private static Window mWindow;
    /**
     * View the popup displays; it is also passed as the parent to showAtLocation.
     */
    private static View contentView;
    /**
     * Popup used by the show and dismiss methods. It is null before any poPinit call and after
     * release, and those methods then throw inside their try and only print the stack trace.
     */
    private static PopupWindow popupWindow;

    /**
     * Last time picker built by either initLunarPicker overload.
     */
    private static TimePickerView pvCustomLunar;

    /**
     * 使用了CustomListener的时间控件
     */
    public static TimePickerView initLunarPicker(Context context, final DialogPickerLicenter listener) {
        // The time callbacks below report to the listener passed in this call.
        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Calendar months count from zero, so month index 1 here and in the end date means
        // February; setRangDate keeps the wheels inside this range.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 1, 28);
        //年月日时分秒 的显示与否，不设置则默认全部显示
        final TimePickerView[] picker = new TimePickerView[1];
        // The one-element array lets the click listeners in the custom layout reach the picker
        // that this same expression assigns; a plain local variable could not be referenced from
        // them before it is built.
        pvCustomLunar = picker[0] =
                new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (listener != null) {
                            // getTime keeps only year, month and day, which matches the three
                            // wheels that setType turns on.
                            listener.timeChoose(DialogCameraUtils.getTime(date));
                        }
                    }
                })
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                            @Override
                            public void customLayout(View v) {
                                // The finish and cancel buttons come from the custom layout
                                // pickerview_custom_lunar, so their clicks have to be wired here
                                // by hand.
                                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                                TextView ivCancel = v.findViewById(R.id.iv_cancel);
                                tvFinish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The order matters: returnData fires onTimeSelect, which
                                        // delivers the choice before the picker closes. It acts on
                                        // the picker this call builds.
                                        picker[0].returnData();
                                        picker[0].dismiss();
                                    }
                                });
                                ivCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Cancel closes the picker without returnData, so the
                                        // listener receives nothing.
                                        picker[0].dismiss();
                                    }
                                });
                            }
                        })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .isCenterLabel(false)
                        .setDividerColor(ContextCompat.getColor(context, R.color.gray_3))
                        .build();

        // Returned without being shown, so the caller decides when to display it; it is also kept
        // in pvCustomLunar, replacing any earlier picker.
        return pvCustomLunar;
    }



    /**
     * 使用了CustomListener的时间控件
     */
    public static TimePickerView initLunarPicker(Context context, boolean showHour, String title,final DialogPickerLicenter listener) {
        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Same range as the first overload; only the hour wheel and the title differ.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 1, 28);
        //年月日时分秒 的显示与否，不设置则默认全部显示
        final TimePickerView[] picker = new TimePickerView[1];
        // Built as in the first overload, with the array giving the buttons access to the picker.
        // setType turns on the fourth wheel, the hour, only when showHour is true, and a null
        // title becomes an empty string.
        pvCustomLunar = picker[0] =
                new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (listener != null) {
                            // getTimeAddHour always adds the hour part, whether or not showHour
                            // put an hour wheel on screen.
                            listener.timeChoose(DialogCameraUtils.getTimeAddHour(date));
                        }
                    }
                })
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                            @Override
                            public void customLayout(View v) {
                                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                                TextView ivCancel = v.findViewById(R.id.iv_cancel);
                                tvFinish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        picker[0].returnData();
                                        picker[0].dismiss();
                                    }
                                });
                                ivCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        picker[0].dismiss();
                                    }
                                });
                            }
                        })
                        .setType(new boolean[]{true, true, true, showHour, false, false})
                        .isCenterLabel(false)
                        .setDividerColor(ContextCompat.getColor(context, R.color.gray_3))
                        .setTitleText(title == null ? "" : title)
                        .build();

        // The returned picker is also kept in pvCustomLunar, replacing whatever either overload
        // built before.
        return pvCustomLunar;
    }

    /**
     * The pattern yyyy-MM-dd HH ends with the 24-hour hour, so a choice at 3 pm ends in 15. The
     * default locale and time zone apply. The millis line goes straight to Log.d, so it prints
     * whether or not ILog debug mode is on.
     */
    private static String getTimeAddHour(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");
        Log.d("getTime()", "choice date millis: " + date.getTime());
        return format.format(date);
    }
    /**
     * Same as getTimeAddHour without the hour: year, month and day joined by hyphens.
     */
    private static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Log.d("getTime()", "choice date millis: " + date.getTime());
        return format.format(date);
    }

    /**
     * 选择
     *
     * @param arrData
     * @param listener
     */
    public static OptionsPickerView showPickerView(Context context, final List<Object> arrData, String title, final DialogPickerLicenter listener) {

        // Only options1 is read, because setPicker below fills a single column.
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                // An empty list gives an empty string. Otherwise a String item is passed as it is,
                // a ServerLitterBean.DataBean gives its service name, and an item of any other
                // type also gives an empty string.
                if (arrData.size() != 0) {
                    if(arrData.get(options1) instanceof String){
                        tx = (String) arrData.get(options1);
                    }else if(arrData.get(options1) instanceof ServerLitterBean.DataBean){
                        tx = ((ServerLitterBean.DataBean)arrData.get(options1)).getServiceName();
                    }
                }
                // The listener is called even when tx is empty, so it has to handle that case
                // itself.
                if (null != listener) {
                    listener.sixChoose(tx);
                }
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    // Changes while the wheel scrolls are ignored; only the confirmed choice is
                    // reported.
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setSubmitColor(ContextCompat.getColor(context, R.color.yellow_1))
                .setCancelColor(ContextCompat.getColor(context, R.color.gray5))
                .setDividerColor(ContextCompat.getColor(context, R.color.gray_3))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setTitleText(title == null ? "" : title)// 标题
                .setContentTextSize(20)
                .build();
        // The callback above indexes this same list with options1, so a wheel position maps
        // straight to an entry of arrData.
        pvOptions.setPicker(arrData);

        // Returned without being shown, and also kept in pvOptions.
        return pvOptions;
    }

    /**
     * Callback shared by both picker kinds: sixChoose gets the option text from showPickerView,
     * and timeChoose gets the formatted time from initLunarPicker.
     */
    public interface DialogPickerLicenter {
        void sixChoose(String str);

        void timeChoose(String str);
    }

    /**
     * 释放内存
     */

    public static void release() {
        // After this the show and dismiss methods fail on the null references and only print the
        // stack trace until a poPinit method runs again. contentView is not cleared.
        mWindow = null;
        popupWindow = null;
    }
    /**
     * 隐藏自定义弹框并恢复窗口透明度
     */

    public static void dismiss() {
        // Called directly and also from each popup's dismiss listener, so closing by an outside
        // tap also restores the window alpha.
        try {
            // The attributes are read before the popup closes. A null mWindow throws here, before
            // the popup is closed; a null popupWindow throws on the next line, and the alpha is
            // then not restored.
            WindowManager.LayoutParams param = mWindow.getAttributes();
            popupWindow.dismiss();
            // Undoes the 0.5 alpha set by the show methods.
            param.alpha = 1f;//1f为完全不透明，0f为完全透明
            mWindow.setAttributes(param);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showPop() {
        try {
            // The host window is dimmed to half opacity before the popup appears at the bottom.
            // Without an earlier poPinit call the null window throws, and the error is only
            // printed.
            WindowManager.LayoutParams param = mWindow.getAttributes();
            param.alpha = 0.5f;//1f为完全不透明，0f为完全透明
            mWindow.setAttributes(param);
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as showPop, but the popup is centred.
     */
    public static void showPopCenter() {
        try {
            WindowManager.LayoutParams param = mWindow.getAttributes();
            param.alpha = 0.5f;//1f为完全不透明，0f为完全透明
            mWindow.setAttributes(param);
            popupWindow.showAtLocation(contentView, Gravity.CENTER, 0,0 );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拍照与相册PopUpWindow
     *
     * @param v
     */
    public static void poPinit(View v, Window window, View.OnClickListener listener) {
        // These three fields are shared by every popup method, so this replaces any popup set up
        // earlier.
        contentView = v;
        mWindow = window;
        // Full width and content height. Focusable true, together with outside touch, lets a tap
        // outside close the popup.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // findViewById returns null for a missing id, so setting a listener on it throws. The
        // catch logs this through ILog, which stays silent unless debug mode is on, and the
        // buttons after the missing one stay unwired.
        try {
            //相册
            contentView.findViewById(R.id.album_tv).setOnClickListener(listener);
            //拍摄
            contentView.findViewById(R.id.takephoto_tv).setOnClickListener(listener);
            // 取消
            contentView.findViewById(R.id.cannel_tv).setOnClickListener(listener);
        } catch (Exception e) {
            ILog.e(TAG, "" + e);
        }
        // Routing the popup's own dismissal through dismiss() restores the window alpha however
        // the popup closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
    }

    /**
     * 泛型选择菜单
     *
     * @param v
     */
    public static void poPinits(View v, Window window, View.OnClickListener listener) {
        // Set up like poPinit, but every direct TextView child gets the listener, so menu items
        // are wired without looking them up by id.
        contentView = v;
        mWindow = window;
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        try {
            //为所有直接子TextView设置点击监听
            ViewGroup viewGroup = (ViewGroup) v;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                // Only direct children are checked, so a TextView nested inside another layout
                // gets no listener; Button extends TextView and is included.
                if (viewGroup.getChildAt(i) instanceof TextView) {
                    viewGroup.getChildAt(i).setOnClickListener(listener);
                }
            }


        } catch (Exception e) {
            ILog.e(TAG, "" + e);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
    }
    /**
     * 时间选择PopUpWindow
     *
     * @param v
     */
    public static void poPinitTime(View v, Window window, View.OnClickListener listener) {
        contentView = v;
        mWindow = window;
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Uses popwin_anim_style1 instead of the animation style of poPinit and poPinits, and only
        // hour_tv and num_tv get the listener.
        popupWindow.setAnimationStyle(R.style.popwin_anim_style1);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        try {
            // If hour_tv is missing, the exception jumps to the catch before num_tv is wired.
            contentView.findViewById(R.id.hour_tv).setOnClickListener(listener);
            contentView.findViewById(R.id.num_tv).setOnClickListener(listener);

        } catch (Exception e) {
            ILog.e(TAG, "" + e);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
    }
    /**
     * 第一个View为弹框内容，其余View设置点击监听
     *
     * @param v
     */
    public static void poPinitTimeItem(View[] v, Window window, View.OnClickListener listener) {
        // v[0] is the popup content. An empty array throws here, outside the try, and the
        // exception reaches the caller.
        contentView = v[0];

        mWindow = window;
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style1);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        try {
            // Index 0 is skipped, so the content view itself gets no click listener. A null entry
            // throws and leaves the entries after it unwired.
            for (int i = 0; i < v.length; i++) {
                if (i != 0) {
                    v[i].setOnClickListener(listener);
                }
            }


        } catch (Exception e) {
            ILog.e(TAG, "" + e);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
    }

    /**
     * 通过设置重力展示
     * @param gravity
     */
    public static void showPopByGravity(int gravity) {
        // The gravity is any android.view.Gravity value. showPop and showPopCenter are the BOTTOM
        // and CENTER cases of this method, with the same dimming and the same print-only failure
        // when no popup has been set up.
        try {
            WindowManager.LayoutParams param = mWindow.getAttributes();
            param.alpha = 0.5f;//1f为完全不透明，0f为完全透明
            mWindow.setAttributes(param);
            popupWindow.showAtLocation(contentView, gravity, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
