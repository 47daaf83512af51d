/*
 * Binds CollectActivity's top bar field to its view by id and clears it again on unbind. The
 * lookup searches the given root, or the window's decor view when only the activity is passed.
 */
package com.velvarel.tour.application.view.activity.sortlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shehuan.niv.R;

public class CollectActivity_ViewBinding implements Unbinder {
    private CollectActivity target;

    @UiThread
    public CollectActivity_ViewBinding(CollectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectActivity_ViewBinding(CollectActivity target, View source) {
        this.target = target;

        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", QMUITopBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectActivity target = this.target;
        // A second unbind fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top = null;
    }
}
