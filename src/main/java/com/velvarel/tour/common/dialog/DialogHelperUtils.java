/*
 * Keeps one full-width PopupWindow at a time and builds date, time and option pickers for screens.
 * One of the poPinit-family methods must run first: it stores the content view and host Window in
 * static fields, builds the popup and wires click listeners. After that, showPop, showPopCenter or
 * showPopByGravity dim the host window to half opacity and show the popup. Every close goes
 * through dismiss, which restores full opacity. The picker builders do not touch the popup: each
 * returns a configured picker for the caller to show and reports the choice as text through
 * DialogPickerLicenter. All state is static, so each init call replaces the popup that the
 * previous one set up.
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
import android.widget.LinearLayout;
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

public class DialogHelperUtils {

    /**
     * Log tag for listener-wiring failures that the init methods catch.
     */
    private static final String TAG = "DialogUtils";

    /**
     * Popup built by the latest init call; null until one runs, and null again after release.
     */
    private static PopupWindow popupWindow;
    /**
     * Host window whose alpha is lowered while the popup shows; each init call sets it together
     * with popupWindow.
     */
    private static Window mWindow;
    /**
     * Popup content, also passed to showAtLocation as the anchor view.
     */
    private static View contentView;


    /**
     * Last time picker built by either initLunarPicker overload; it is only assigned and returned
     * here.
     */
    private static TimePickerView pvCustomLunar ;
    /**
     * Last options picker built by showPickerView; each call overwrites it.
     */
    private static OptionsPickerView pvOptions;

    /**
     * Callback for the pickers: timeChoose gets the formatted text from the time pickers, and
     * sixChoose gets the chosen option text from showPickerView. Implementers must provide both
     * methods even when they use only one picker.
     */
    public interface DialogPickerLicenter{
        void timeChoose(String time);
        void sixChoose(String six);
    }

    /**
     * Builds a single-level options picker and leaves showing it to the caller. The selection goes
     * to the listener passed here.
     */
    public static OptionsPickerView showPickerView(Context mContext, final List<Object> options1Items, String title, final DialogPickerLicenter listener){
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                // options1 indexes the same list handed to setPicker below, so the list must not
                // change between building and selection. An empty list reports an empty string,
                // and so does an element that is neither a String nor a DataBean.
                if (options1Items.size() != 0){
                    if (options1Items.get(options1) instanceof String){
                        tx =(String)options1Items.get(options1);
                    }else if (options1Items.get(options1) instanceof ServerLitterBean.DataBean){
                        tx = ((ServerLitterBean.DataBean)options1Items.get(options1)).getServiceName();
                    }
                }
                if (listener != null){
                    listener.sixChoose(tx);
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        })
                .setSubmitColor(ContextCompat.getColor(mContext,R.color.yellow_1))
                .setCancelColor(ContextCompat.getColor(mContext,R.color.gray5))
                .setDividerColor(ContextCompat.getColor(mContext,R.color.gray_3))
                .setTextColorCenter(Color.BLACK)
                .setTitleText(title == null ? "" : title)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items);//一级选择器
        return pvOptions;
    }


    /**
     * Date-only picker. The result reaches listener as yyyy-MM-dd.
     */
    public static TimePickerView initLunarPicker(Context mContext, DialogPickerLicenter listener ) {
        // The wheels open on the current moment.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 1 means February, not January; set
        // changes only the date fields and keeps the current time of day.
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 1, 28);

        // This is a one-element array because the click listeners are created inside the builder
        // chain before build returns. The array lets them reach the picker once the assignment
        // below stores it, which a local variable assigned in the same statement could not.
        final TimePickerView[] picker = new TimePickerView[1];
        pvCustomLunar = picker[0] = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (listener != null){
                    listener.timeChoose(getTime(date));
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // Both ids must exist in pickerview_custom_lunar, otherwise
                        // setOnClickListener is called on null and customLayout throws.
                        final TextView tvSubmit =  v.findViewById(R.id.tv_finish);
                        TextView ivCancel =  v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the current wheel values to the
                                // OnTimeSelectListener, so the selection is reported before
                                // dismiss closes the picker. This acts on the picker this call
                                // builds.
                                picker[0].returnData();
                                picker[0].dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without returnData, so the listener is never
                                // called.
                                picker[0].dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(mContext,R.color.gray_3))
                .build();
        return pvCustomLunar;
    }


    /**
     * Builds a time picker with the minute wheel always on and the hour wheel controlled by
     * isShowHour; the result reaches listener as yyyy-MM-dd HH:mm. A null title shows as an empty
     * string.
     */
    public static TimePickerView initLunarPicker(Context mContext,boolean isShowHour, String title,DialogPickerLicenter listener) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 1, 28);

        final TimePickerView[] picker = new TimePickerView[1];
        pvCustomLunar = picker[0] = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (listener != null){
                    listener.timeChoose(getTimeAddHour(date));
                }

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit =  v.findViewById(R.id.tv_finish);
                        TextView ivCancel =  v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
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
                .setType(new boolean[]{false, false, false, isShowHour, true , false})
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(mContext,R.color.gray_3))
                .setTitleText(title == null ? "" : title)
                .build();
        return pvCustomLunar;
    }

    /**
     * Formats with the default locale and time zone; HH is the 24-hour clock, so 9:05 in the
     * evening ends the text with 21:05. A new SimpleDateFormat on each call avoids sharing that
     * non-thread-safe class.
     */
    private static  String getTimeAddHour(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    /**
     * Keeps only the date part; any time of day in the Date is dropped from the text.
     */
    private static String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        return new SimpleDateFormat("yyyy-MM-dd").format(date);

    }


    /**
     * 释放资源
     */
    public static void release() {
        // contentView and the pickers are left as they are. After this, show and
        // dismiss fail inside their try blocks and only print a stack trace.
        mWindow = null;
        popupWindow = null;
    }

    /**
     * 隐藏
     */
    public static void dismiss() {
        try {
            // The attributes are read before the popup closes, so a null mWindow throws here, the
            // catch swallows it, and the popup stays open.
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            popupWindow.dismiss();
            lp.alpha = 1f;
            // Changes to lp take effect only once it is passed back through setAttributes.
            mWindow.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示
     */
    public static void showPop() {
        try {
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            // Half alpha dims the whole host window behind the popup; dismiss sets it back to 1.
            lp.alpha = 0.5f;
            mWindow.setAttributes(lp);
            // The popup is placed along the bottom edge with no offset.
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示
     */
    public static void showPopCenter() {
        try {
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.alpha = 0.5f;
            mWindow.setAttributes(lp);
            popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化单个
     */
    public static void poPinit(final View contentView, Window mWindow, View.OnClickListener listener) {
        DialogHelperUtils.contentView = contentView;
        DialogHelperUtils.mWindow = mWindow;
        // 创建PopupWindow对象
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // 设置动画
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // 设置外部可点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        try {
            //这里注意，需要将listerner实现类设置成每个与pop有关的控件的点击监听器
            contentView.findViewById(R.id.album_tv).setOnClickListener(listener);
            // If an id is missing, findViewById returns null and the catch skips the ids after it,
            // so views before it stay wired and those after it do not.
            contentView.findViewById(R.id.takephoto_tv).setOnClickListener(listener);
            contentView.findViewById(R.id.cannel_tv).setOnClickListener(listener);
        } catch (Exception e) {
            ILog.e(TAG, "" + e);
        }

        // Any close, including an outside touch, runs dismiss so the window alpha is restored;
        // without this the screen would stay dimmed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                DialogHelperUtils.dismiss();
            }
        });

    }

    /**
     * 初始化多个
     */
    public static void poPinits(final View contentView, Window mWindow, View.OnClickListener listener) {
        DialogHelperUtils.contentView = contentView;
        DialogHelperUtils.mWindow = mWindow;
        // 创建PopupWindow对象
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // 设置动画
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // 设置外部可点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        try {
            // Only direct children that are TextViews get the listener, and Buttons count because
            // they extend TextView; nested views are skipped. A content view that is not a
            // ViewGroup throws on this cast and is logged, which leaves the popup built but with
            // no listeners.
            ViewGroup viewGroup = (ViewGroup) contentView;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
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
                DialogHelperUtils.dismiss();
            }
        });
    }

    /**
     * 初始化多个
     */
    public static void poPinitTime(final View contentView, Window mWindow, View.OnClickListener listener) {
        DialogHelperUtils.contentView = contentView;
        DialogHelperUtils.mWindow = mWindow;
        // 创建PopupWindow对象
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // 设置动画
        popupWindow.setAnimationStyle(R.style.popwin_anim_style1);
        // 设置外部可点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        try {
            //这里注意，需要将listerner实现类设置成每个与pop有关的控件的点击监听器
            contentView.findViewById(R.id.hour_tv).setOnClickListener(listener);
            contentView.findViewById(R.id.num_tv).setOnClickListener(listener);

        } catch (Exception e) {
            ILog.e(TAG, "" + e);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                DialogHelperUtils.dismiss();
            }
        });

    }


    /**
     * 初始化多个
     */
    public static void poPinitTimeItem(View[] view , Window mWindow, View.OnClickListener listener) {
        // view[0] becomes the popup content and anchor, and the remaining views are its clickable
        // items. An empty array throws here, outside the try, straight to the caller.
        DialogHelperUtils.contentView = view[0];
        DialogHelperUtils.mWindow = mWindow;
        // 创建PopupWindow对象
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // 设置动画
        popupWindow.setAnimationStyle(R.style.popwin_anim_style1);
        // 设置外部可点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        try {
            //这里注意，需要将listerner实现类设置成每个与pop有关的控件的点击监听器
            for (int i = 0; i < view.length; i++) {
                // Index 0 is skipped because it is the content view itself. A null later element
                // throws, and the catch ends the loop, leaving the views after it without the
                // listener.
                if (i != 0){
                    view[i].setOnClickListener(listener);
                }
            }
        } catch (Exception e) {
            ILog.e(TAG, "" + e);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                DialogHelperUtils.dismiss();
            }
        });

    }




    /**
     * 展示
     */
    public static void showPopByGravity(int gravity) {
        try {
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.alpha = 0.5f;
            mWindow.setAttributes(lp);
            // gravity takes Gravity constants; for example, Gravity.TOP places the popup along the
            // top edge.
            popupWindow.showAtLocation(contentView, gravity, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
