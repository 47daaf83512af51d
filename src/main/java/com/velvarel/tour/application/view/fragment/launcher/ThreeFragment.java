/*
 * Last launcher page, showing the three_frag layout with an enter image that leads on to login.
 */
package com.velvarel.tour.application.view.fragment.launcher;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.velvarel.tour.R;
import com.velvarel.tour.application.view.activity.login.LoginActivity;
import com.velvarel.tour.base.BaseFragment;
import com.velvarel.tour.common.utils.IntentUtils;

public class ThreeFragment extends BaseFragment{


    @BindView(R.id.enter_img)
    ImageView enterImg;

    private static final String TAG="ThreeFragment";
    @Override
    public void initData() {
        enterImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing the host activity after starting login means that pressing back on the
                // login screen does not return to these launcher pages.
                IntentUtils.goActivity(getActivity(),LoginActivity.class);
                getActivity().finish();
            }
        });
    }

    @Override
    public void initDetach() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.three_frag;
    }

    @Override
    public void onCreateInit() {

    }
}
