/*
 * Chat screen hosting a conversation fragment declared in the layout. initData looks up the
 * fragment and wires the top bar's back button to finish. It then sets the title to the name
 * returned for the conversation's target id. Back presses go to the fragment first.
 */
package com.velvarel.tour.application.view.activity.chat;

import android.net.Uri;
import android.view.WindowManager;

import butterknife.BindView;

import com.velvarel.tour.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shehuan.niv.R;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;

/**
 * @description: 聊天页面
 */
public class ChatActivity extends BaseActivity {
    private ConversationFragment fragment;
    @BindView(R.id.top)
    QMUITopBarLayout top;

    @Override
    public void initData() {
        // The fragment comes from the inflated layout, so this must run after the content view is
        // set. The cast fails if that id holds another fragment type.
        fragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(com.velvarel.tour.R.id.conversation);
//        qmui顶部
        top.addLeftBackImageButton().setOnClickListener(v -> finish());

        // The title is filled in from the callback, so it stays unset until the user info for the
        // target id is delivered.
        fragment.getUserInfo(fragment.getTargetId(), userInfo -> top.setTitle(userInfo.getName()));

    }

    @Override
    public void setWindows() {
        // Clearing the flag after the base setup means this setting overrides whatever the base
        // setup applied to the window.
        super.setWindows();
        //去除状态栏背景，使layout完全延伸到statusbar
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    private void enterFragment(String targetId) {
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(Conversation.ConversationType.PRIVATE.getName())
                .appendQueryParameter("targetId", targetId).build();
        fragment.setUri(uri);
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance at the back press, and the activity closes only when
        // the fragment reports it did not handle it.
        if (!fragment.onBackPressed()) {
            finish();
        }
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
        return com.velvarel.tour.R.layout.conversation;
    }
}
