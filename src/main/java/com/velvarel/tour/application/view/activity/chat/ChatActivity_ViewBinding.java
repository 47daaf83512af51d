/*
 * Finds the top bar view by id and stores it in ChatActivity's top field, then nulls that field on
 * unbind. The id is read from the R class imported here.
 */
package com.velvarel.tour.application.view.activity.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shehuan.niv.R;

public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity target;

    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming field top when no view with that id
        // exists or when the view is not a QMUITopBarLayout.
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", QMUITopBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatActivity target = this.target;
        // Nulling target first makes a repeated unbind throw instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top = null;
    }
}
