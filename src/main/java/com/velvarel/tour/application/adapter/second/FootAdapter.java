/*
 * Shows a list of people in a RecyclerView using second_item rows, with name, first service name,
 * city and avatar. setMlist keeps the caller's list and refreshes all rows. onBindViewHolder
 * resolves the city name from the entry's city code through FileUtils. A tap stores the entry's
 * uuid and picture URL in static fields of UserShowActivity before calling IntentUtils.goActivity.
 */
package com.velvarel.tour.application.adapter.second;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvarel.tour.R;
import com.velvarel.tour.application.entity.main.MainGridList;
import com.velvarel.tour.application.view.activity.user.consultant.UserShowActivity;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.file.FileUtils;
import com.shehuan.niv.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class FootAdapter extends RecyclerView.Adapter<FootAdapter.MyViewHolder> {

    private static final String TAG = "";

    private List<MainGridList.DataBean> mlist = new ArrayList<>();
    private Context context;


    public FootAdapter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, so the caller's later changes appear on the next
     * bind or refresh.
     */
    public void setMlist(List<MainGridList.DataBean> mlist) {
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    /**
     * Delegates to the default, so every row uses one view type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.second_item, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // A null entry skips binding entirely, so a recycled holder keeps the text, image and
        // click target it showed before.
        if(mlist.get(position)!=null) {

            final MainGridList.DataBean dataBean = mlist.get(position);

            TextView nameView = holder.nametv;
            TextView serverType = holder.serverType;
            TextView addrView = holder.addrTv;
            NiceImageView headView = holder.headimg;

            nameView.setText(dataBean.getUserName());
            // Shows the first server name, or the fallback label when the list is empty.
            serverType.setText(dataBean.getServerNames().size()==0?"服务":(dataBean.getServerNames().get(0))+"");
            // The city code is looked up through the FileUtils singleton on every bind.
            String cityName = FileUtils.getInstance().getCityNameByCityCode(dataBean.getCitycode());
            Log.d(TAG, "getView: cityName " + cityName);

            addrView.setText(cityName);

            Glide.with(context)
                    .load(dataBean.getPictureUrl())
                    .into(headView);
            //组件点击事件
            holder.item_ln.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // dataBean is captured per bind, so a tap uses the entry this row was last
                    // bound to.
                    UserShowActivity.uuid = dataBean.getUuid();
                    UserShowActivity.imguri = dataBean.getPictureUrl();

                    IntentUtils.goActivity(context, UserShowActivity.class);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView nametv, addrTv,serverType;
        private NiceImageView headimg;
        private LinearLayout item_ln;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);


            nametv = itemView.findViewById(R.id.name_tv);
            addrTv = itemView.findViewById(R.id.addr_tv);
            serverType = itemView.findViewById(R.id.server_type_tv);
            headimg = itemView.findViewById(R.id.head_img);

            // item_ln is the row container that receives the click listener.
            item_ln = itemView.findViewById(R.id.item_ln);

        }
    }
}
