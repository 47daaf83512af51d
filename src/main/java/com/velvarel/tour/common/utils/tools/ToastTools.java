/*
 * Shows custom toasts on the application context. Text toasts inflate a new layout and create a
 * new Toast on every call. Picture toasts reuse one cached Toast and swap its view each time.
 */
package com.velvarel.tour.common.utils.tools;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvarel.tour.R;
import com.velvarel.tour.application.JWorkApp;

public class ToastTools {

    private static Toast mToast;
    /**
     * 自定义Toast可带背景
     *
     * @param msg
     */
    public static void showToast(String msg) {

        // Inflating with a null root means the layout root's own layout params are ignored.
        LayoutInflater inflater = (LayoutInflater) JWorkApp.genInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View contentView = inflater.inflate(R.layout.toast_view, null);
        TextView tv = contentView.findViewById(R.id.toast_tv);
        tv.setText(msg);

        // A new Toast on each call, so rapid calls queue separate toasts instead of updating one.
        Toast toast = new Toast(JWorkApp.genInstance());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(contentView);
        toast.show();
    }

    public static void showToast(int strId){
        // Resolves the string resource and delegates; an unknown id throws
        // Resources.NotFoundException.
        showToast(JWorkApp.genInstance().getString(strId));
    }

    /**
     * 显示图片的Toast
     * @param res_id
     */
    public static void showToastWithPicture(int res_id) {
        ImageView imageView = new ImageView(JWorkApp.genInstance());
        imageView.setImageResource(res_id);
        // Built once and reused, so each call only replaces the view on the same Toast object.
        if (mToast == null) {
            mToast = new Toast(JWorkApp.genInstance());
        }
        mToast.setView(imageView);
        mToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        mToast.show();
    }
}
