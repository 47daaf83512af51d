// Stand-in for RongCloud IM SDK (io.rong.imkit): the conversation screen's fragment; no IM server, so no messages.
// The conversation is the rong:// URI given by setUri, else the host activity's intent data.
package io.rong.imkit.fragment;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class ConversationFragment extends Fragment {
    public interface UserInfoCallback {
        void onUserInfo(UserInfo userInfo);
    }

    private Uri uri;

    public ConversationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView empty = new TextView(inflater.getContext());
        empty.setGravity(Gravity.CENTER);
        empty.setText("暂无消息");
        return empty;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getTargetId() {
        Uri u = conversationUri();
        return u == null ? null : u.getQueryParameter("targetId");
    }

    /** From the app's UserInfoProvider; for the conversation's target without one, the title it was opened with. */
    public void getUserInfo(String userId, UserInfoCallback callback) {
        UserInfo info = RongIM.userInfoOf(userId);
        Uri u = conversationUri();
        if (info == null && u != null && userId != null && userId.equals(getTargetId()) && u.getQueryParameter("title") != null) {
            info = new UserInfo(userId, u.getQueryParameter("title"), null);
        }
        if (info != null) callback.onUserInfo(info);
    }

    /** Nothing (such as an open input panel) takes the back key here. */
    public boolean onBackPressed() {
        return false;
    }

    private Uri conversationUri() {
        if (uri != null) return uri;
        Activity activity = getActivity();
        return activity == null || activity.getIntent() == null ? null : activity.getIntent().getData();
    }
}
