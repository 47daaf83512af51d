/*
 * Connects MyFragment to its inflated layout. Five display views are looked up and cast into the
 * fragment's fields, and nine tappable rows get listeners that all call onClicks, which branches
 * on the view id. Each row view is kept in its own field so that unbind can detach its listener
 * later. unbind clears the fields and listeners and throws if it is called a second time.
 */
package com.velvarel.tour.application.view.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.tour.R;
import com.velvarel.tour.common.view.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks bindings that were already released.
     */
    private MyFragment target;

    /**
     * One field per tappable row, in the order the constructor binds them; unbind needs each one
     * to remove its listener.
     */
    private View view2131297138;
    private View view2131296406;
    private View view2131297355;
    private View view2131296498;
    private View view2131296373;
    private View view2131297133;
    private View view2131297044;
    private View view2131297363;
    private View view2131297132;

    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, and names the field in the message.
        target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", CircleImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
        target.singTv = Utils.findRequiredViewAsType(source, R.id.sing_tv, "field 'singTv'", TextView.class);
        target.sexImg = Utils.findRequiredViewAsType(source, R.id.sex_img, "field 'sexImg'", ImageView.class);
        // Rows bound only for clicks are not stored on the fragment. The method name in this text
        // goes into the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.set_ln, "method 'onClicks'");
        view2131297138 = view;
        // Each listener forwards the tapped view, so onClicks sees its id. The debouncing base
        // drops a tap that arrives before the main thread re-enables clicks after the previous
        // one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_ln, "method 'onClicks'");
        view2131296406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.uinfo_ln, "method 'onClicks'");
        view2131297355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exit_tv, "method 'onClicks'");
        view2131296498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        // call_ln gets a listener like the other rows, even though onClicks does nothing for it.
        view = Utils.findRequiredView(source, R.id.call_ln, "method 'onClicks'");
        view2131296373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        // Taps on server_ln reach the realStatus check in onClicks.
        view = Utils.findRequiredView(source, R.id.server_ln, "method 'onClicks'");
        view2131297133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.real_ln, "method 'onClicks'");
        view2131297044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_ln, "method 'onClicks'");
        view2131297363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.server_list_ln, "method 'onClicks'");
        view2131297132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        // Reads target once, so a repeated call fails before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fragment's view fields so the fragment no longer refers to the old layout
        // through them.
        target.userHead = null;
        target.nameTv = null;
        target.ageTv = null;
        target.singTv = null;
        target.sexImg = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the fragment.
        view2131297138.setOnClickListener(null);
        view2131297138 = null;
        view2131296406.setOnClickListener(null);
        view2131296406 = null;
        view2131297355.setOnClickListener(null);
        view2131297355 = null;
        view2131296498.setOnClickListener(null);
        view2131296498 = null;
        view2131296373.setOnClickListener(null);
        view2131296373 = null;
        view2131297133.setOnClickListener(null);
        view2131297133 = null;
        view2131297044.setOnClickListener(null);
        view2131297044 = null;
        view2131297363.setOnClickListener(null);
        view2131297363 = null;
        view2131297132.setOnClickListener(null);
        view2131297132 = null;
    }
}
