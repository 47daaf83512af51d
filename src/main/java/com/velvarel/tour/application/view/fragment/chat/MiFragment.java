package com.velvarel.tour.application.view.fragment.chat;

import android.net.Uri;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velvarel.tour.R;
import com.velvarel.tour.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

/**
 * 消息：融云会话列表
 */
public class MiFragment extends BaseFragment {
    private static final String TAG = "MiFragment";

    @BindView(com.shehuan.niv.R.id.top)
    QMUITopBarLayout top;
    @BindView(R.id.lin)
    LinearLayout lin;

    @Override
    public int setLayoutId() {
        return R.layout.mi_frag;
    }

    @Override
    public void onCreateInit() {

    }

    @Override
    public void initData() {
        top.setTitle("消息");
        //会话列表放在 lin 中，只加一次
        if (getChildFragmentManager().findFragmentById(R.id.lin) == null) {
            ConversationListFragment fragment = new ConversationListFragment();
            // The uri's host is the app's package name, its path is conversationlist, and its one
            // query parameter is the private conversation type's name, set to false.
            Uri uri = Uri.parse("rong://" + activity.getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversationlist")
                    .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                    .build();
            fragment.setUri(uri);
            // The child fragment manager keeps the list under the lin id, so a later initData
            // finds it there and skips the add.
            getChildFragmentManager().beginTransaction().add(R.id.lin, fragment).commit();
        }
    }

    @Override
    public void initDetach() {

    }
}
