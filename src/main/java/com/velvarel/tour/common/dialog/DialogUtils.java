/*
 * Builds and shows the app's popups and pickers. Each poPinit* method stores its content view and
 * host window in static fields with a new PopupWindow, then wires the click listener. showPop or
 * showPopCenter dims the window and shows the popup, and dismiss, which also runs whenever the
 * popup closes, restores full alpha. The pickers are built and returned for the caller to show,
 * and report choices through DialogPickerLicenter.
 */
package com.velvarel.tour.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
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
 * 弹窗及选择器: one popup at a time (each poPinit* replaces the previous popup, window and content
 * view), and pickers that report to the listener they were built with.
 */
public class DialogUtils {

    private static final String TAG = "DialogUtils";

    /**
     * All callers share these three fields, and each create overwrites them, so only the latest
     * popup can be shown or dismissed; release clears them.
     */
    private static PopupWindow popupWindow;
    private static Window mWindow;
    private static View contentView;

    /**
     * Callback for both pickers: timeChoose gets the yyyy-MM-dd date from initLunarPicker, and
     * sixChoose gets the chosen option text from showPickerView.
     */
    public interface DialogPickerLicenter {
        void timeChoose(String time);

        void sixChoose(String six);
    }

    /**
     * Single-level options picker; showing it is left to the caller. The chosen item goes to
     * sixChoose as text: a String item as it is, a ServerLitterBean.DataBean as its name.
     */
    public static OptionsPickerView showPickerView(Context mContext, final List<Object> options1Items, String title, final DialogPickerLicenter listener) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = "";
                // An empty list yields "" rather than an index error, so sixChoose still fires;
                // items of other types also give "".
                if (options1Items.size() != 0) {
                    Object item = options1Items.get(options1);
                    if (item instanceof String) {
                        tx = (String) item;
                    } else if (item instanceof ServerLitterBean.DataBean) {
                        tx = ((ServerLitterBean.DataBean) item).getServiceName();
                    }
                }
                if (listener != null) {
                    listener.sixChoose(tx);
                }
            }
        })
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.yellow_1))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.gray5))
                .setDividerColor(ContextCompat.getColor(mContext, R.color.gray_3))
                .setTextColorCenter(Color.BLACK)
                .setTitleText(title == null ? "" : title)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items);//一级选择器
        return pvOptions;
    }

    /**
     * Date picker (year, month, day); the chosen date goes to timeChoose as yyyy-MM-dd.
     */
    public static TimePickerView initLunarPicker(Context mContext, final DialogPickerLicenter listener) {
        // The wheels open on today.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 1 is February and the range runs from 23 February
        // 1900 to 28 February 2100.
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 1, 28);
        // The one-element array lets the click listeners made inside the builder call reach the
        // picker, which is only assigned once build returns.
        final TimePickerView[] picker = new TimePickerView[1];
        picker[0] = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (listener != null) {
                    // Month and day are zero-padded to two digits, so the text is always ten
                    // characters.
                    listener.timeChoose(new SimpleDateFormat("yyyy-MM-dd").format(date));
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout must hold tv_finish and iv_cancel, or setting their
                        // listeners throws on null.
                        TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        TextView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData reports the wheels' date before the picker closes.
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
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.gray_3))
                .build();
        return picker[0];
    }

    /**
     * 释放资源
     */
    public static void release() {
        // After this, show and dismiss throw inside their try blocks and only print the error,
        // until another poPinit* call runs.
        mWindow = null;
        popupWindow = null;
        contentView = null;
    }

    /**
     * 隐藏
     */
    public static void dismiss() {
        try {
            // Before any poPinit* call, the null fields throw here; the exception is printed and
            // nothing changes.
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            popupWindow.dismiss();
            // Undoes the 0.5 dim set by showAt.
            lp.alpha = 1f;
            mWindow.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示 at the bottom, dimming the window behind it.
     */
    public static void showPop() {
        showAt(Gravity.BOTTOM);
    }

    /**
     * 展示 in the centre, dimming the window behind it.
     */
    public static void showPopCenter() {
        showAt(Gravity.CENTER);
    }

    private static void showAt(int gravity) {
        try {
            // Half alpha on the host window greys everything behind the popup until dismiss resets
            // it.
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.alpha = 0.5f;
            mWindow.setAttributes(lp);
            popupWindow.showAtLocation(contentView, gravity, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化单个: the photo popup (album_tv, takephoto_tv, cannel_tv).
     */
    public static void poPinit(View contentView, Window mWindow, View.OnClickListener listener) {
        // create must run first so the popup exists before its buttons are wired; a missing id
        // leaves findViewById returning null, and the thrown exception is only logged.
        create(contentView, mWindow, R.style.popwin_anim_style);
        try {
            contentView.findViewById(R.id.album_tv).setOnClickListener(listener);
            contentView.findViewById(R.id.takephoto_tv).setOnClickListener(listener);
            contentView.findViewById(R.id.cannel_tv).setOnClickListener(listener);
        } catch (Exception e) {
            ILog.e(TAG, "" + e);
        }
    }

    /**
     * 初始化多个: every direct TextView child of contentView gets the listener.
     */
    public static void poPinits(View contentView, Window mWindow, View.OnClickListener listener) {
        create(contentView, mWindow, R.style.popwin_anim_style);
        try {
            // A content view that is not a ViewGroup throws ClassCastException, which is only
            // logged, so the popup exists but has no listeners.
            ViewGroup viewGroup = (ViewGroup) contentView;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                // Only direct children are checked, so TextViews inside nested layouts get no
                // listener; Buttons extend TextView and are included.
                if (viewGroup.getChildAt(i) instanceof TextView) {
                    viewGroup.getChildAt(i).setOnClickListener(listener);
                }
            }
        } catch (Exception e) {
            ILog.e(TAG, "" + e);
        }
    }

    /**
     * 初始化时间: the price popup (hour_tv, num_tv).
     */
    public static void poPinitTime(View contentView, Window mWindow, View.OnClickListener listener) {
        // Uses popwin_anim_style1, unlike the other two popups.
        create(contentView, mWindow, R.style.popwin_anim_style1);
        try {
            contentView.findViewById(R.id.hour_tv).setOnClickListener(listener);
            contentView.findViewById(R.id.num_tv).setOnClickListener(listener);
        } catch (Exception e) {
            ILog.e(TAG, "" + e);
        }
    }

    private static void create(View contentView, Window mWindow, int animationStyle) {
        DialogUtils.contentView = contentView;
        DialogUtils.mWindow = mWindow;
        // Full width and content height; the true focusable flag gives the popup key input, so the
        // back key closes it.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(animationStyle);
        // With outside touches on, a tap outside the focused popup closes it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Restores the window alpha however the popup closes, outside touches included.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DialogUtils.dismiss();
            }
        });
    }
}
