/*
 * Feeds the home-screen entry grid, where each cell shows a name and image from a MainBanner item
 * and opens a screen chosen by the cell's position, not its data. Position 0 opens
 * ServiceDetailActivity and 9 opens CounselorActivity. Positions 1 and 2 start HailCarMainActivity
 * from the last tracked activity with mode 1 or 3 and the cached location. Every other position
 * shows a toast. The list can come in at construction or through setDatalist.
 */
package com.velvarel.tour.application.adapter.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvarel.tour.R;
import com.velvarel.tour.application.entity.main.MainBanner;
import com.velvarel.tour.application.view.activity.h5.ServiceDetailActivity;
import com.velvarel.tour.application.view.activity.sortlist.CounselorActivity;
import com.velvarel.tour.cache.Cache;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.tools.ActivityTools;
import com.velvarel.tour.common.utils.tools.ToastTools;
import com.evdevex.kuaicheng.clientlibrary.ui.HailCarMainActivity;

import java.util.ArrayList;
import java.util.List;

public class MainGridAdapter extends BaseAdapter {
    private final static String TAG = "GridViewAdapter";


    private List<MainBanner.DataBean> datalist = new ArrayList<>();

    public MainGridAdapter() {
    }

    public MainGridAdapter(List<MainBanner.DataBean> datalist) {
        this.datalist = datalist;

    }

    /**
     * Replaces the list without notifying the grid, so the caller must call notifyDataSetChanged
     * or set the adapter again for cells to change.
     */
    public void setDatalist(List<MainBanner.DataBean> datalist) {
        this.datalist = datalist;
    }

    @Override
    public int getCount() {
        return datalist.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridmainitem_counselor, parent, false);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final TextView tv = holder.tv;
        final ImageView iv = holder.img;


        // An empty list or a null entry leaves the cell's text and image as they are, but the
        // cell still gets the click listener below.
        if (datalist.size() != 0 && datalist.get(position) != null) {
            final MainBanner.DataBean dataBean = datalist.get(position);

            tv.setText(dataBean.getName());

            Glide.with(parent.getContext())
                    .load(dataBean.getImgUrl())
                    .into(iv);
        }

        // A new listener is attached on each call, replacing the one from the cell's previous
        // position, so the captured position matches the cell now shown. For example, a cell
        // recycled from position 9 to position 1 now starts the car screen with mode 1.
        holder.rn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if(position==0){

                    IntentUtils.goActivity(parent.getContext(), ServiceDetailActivity.class);
                }else if(position ==9){
                    IntentUtils.goActivity(parent.getContext(), CounselorActivity.class);
                }
                else if(position ==1){
                    // The parent's context only builds the intent; the last tracked activity
                    // starts it. Cache.latLng is read when the cell is tapped, not when it is
                    // bound.
                    ActivityTools.getInstance().getLastActivity().startActivity(HailCarMainActivity.Companion.generateIntent(parent.getContext(), 1, Cache.latLng));
                }

                else if(position ==2){
                    ActivityTools.getInstance().getLastActivity().startActivity(HailCarMainActivity.Companion.generateIntent(parent.getContext(), 3, Cache.latLng));
                }

                else {

                    ToastTools.showToast("即将上线");
                }
            }
        });


        return convertView;
    }

    class ViewHolder {
        private TextView tv;
        private ImageView img;

        private RelativeLayout rn;

        public ViewHolder(View view) {
            tv = view.findViewById(R.id.title_tv);
            img = view.findViewById(R.id.title_img);

            rn = view.findViewById(R.id.rn);
        }


    }
}
