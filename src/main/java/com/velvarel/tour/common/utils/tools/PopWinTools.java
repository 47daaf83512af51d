/*
 * Shows one PopupWindow at a time and dims the host window, keeping all state in static fields.
 * poPinitTimeItem must run first. It stores the window, builds the popup from the first view and
 * wires the click handler to the rest. showPopByGravity dims the window to half alpha and shows
 * the popup. Any dismissal brings back full alpha and calls the close callback.
 */
package com.velvarel.tour.common.utils.tools;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.velvarel.tour.R;
import com.velvarel.tour.common.ILog;

public class PopWinTools {


    public interface TimePopListenr {
        void onClose();
    }

    /**
     * Static fields hold only the latest popup; a second init replaces the first one's references.
     */
    private static Window mWindow;
    private static PopupWindow popupWindow;
    private static View contentView;
    private static TimePopListenr listenr;
    private static final String TAG = "PopWinTools";

    /**
     * 释放资源
     */
    public static void popRelease() {
        // After this, show and dismiss calls hit a NullPointerException that their catch blocks
        // print and ignore.
        mWindow = null;
        popupWindow = null;
    }

    public static void POpdismiss() {
        try {
            // Same steps as dismiss; the params are read before dismissing, so a null window
            // throws before the popup is touched.
            WindowManager.LayoutParams params = mWindow.getAttributes();
            popupWindow.dismiss();
            params.alpha = 1f;
            mWindow.setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void poPinitTimeItem(View[] contentsView, Window mWindow, View.OnClickListener onClick, final TimePopListenr listenr) {
        // Index 0 is the popup content; an empty array throws here, outside any try.
        contentView = contentsView[0];
        PopWinTools.mWindow = mWindow;
        // The final true makes the popup focusable, so it takes key events such as back.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style1);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);


        try {
            // Indices 1 and up are clickable items sharing one listener; for example, a three-view
            // array wires views 1 and 2.
            for (int i = 0; i < contentsView.length; i++) {
                if (i != 0) {
                    contentsView[i].setOnClickListener(onClick);
                }
            }
        } catch (Exception e) {
            ILog.e(TAG, "" + e);
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Every dismissal, including outside touches, comes through here, so alpha is
                // restored and onClose fires even when dismiss was not called directly.
                PopWinTools.dismiss();
                if (listenr != null) {
                    listenr.onClose();
                }
            }
        });
    }

    public static void dismiss() {
        try {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            popupWindow.dismiss();
            params.alpha = 1f;
            mWindow.setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在指定位置显示PopupWindow
     *
     * @param gravity
     */
    public static void showPopByGravity(int gravity) {
        try {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            // The window is dimmed before showing, so if showAtLocation throws, it stays at half
            // alpha.
            params.alpha = 0.5f;
            mWindow.setAttributes(params);
            popupWindow.showAtLocation(contentView, gravity, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
