/*
 * Lists services in a RecyclerView using service_item rows. setDatas copies the given entries and
 * refreshes every row. onBindViewHolder formats category, review status, title, time window, price
 * with unit and the first image. Tapping the edit text reports the position to an optional
 * EdtOnClickListener. Tapping the row stores the service id, with SHOW_BUTTON false, in
 * ServerItemInfoAct's static fields before calling IntentUtils.goActivity.
 */
package com.velvarel.tour.application.adapter.server;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvarel.tour.R;
import com.velvarel.tour.application.entity.collect.QueryServerBean;
import com.velvarel.tour.application.view.activity.user.consultant.ServerItemInfoAct;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务列表适配器
 */
public class MyServerAdapter extends RecyclerView.Adapter<MyServerAdapter.MyHolder> {

    /**
     * The adapter owns this list: setDatas copies into it, so the caller's list can change
     * afterwards without affecting rows.
     */
    private List<QueryServerBean.DataBean> datas = new ArrayList<>();
    private static final String TAG = "MyServerAdapter";

    private Context context;

    public MyServerAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<QueryServerBean.DataBean> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater
                .from(context)
                .inflate(R.layout.service_item, parent, false);

        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {

        //点击事件
        holder.edt_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener is read when the tap happens, not at bind time, so setListener may be
                // called after binding; with no listener set, the tap does nothing.
                if (listener != null)
                    listener.onClickView(position);
            }
        });

        if (datas.size() == 0)
            return;


        // Category shows as spName and scName joined by a vertical bar.
        holder.server_type_tv.setText(datas.get(position).getSpName() + "|" + datas.get(position).getScName());
        int status = datas.get(position).getStatus();
        String status_tv_str = "";

        // Review status 0 to 3 map to labels; any other value leaves the label empty.
        switch (status) {
            case 0:
                status_tv_str = "审核中";
                break;
            case 1:
                status_tv_str = "审核未通过";
                break;
            case 2:
                status_tv_str = "审核通过";
                break;
            case 3:
                status_tv_str = "下架";
                break;

        }
        holder.status_tv.setText(status_tv_str);

        holder.server_title_tv.setText(datas.get(position).getServiceName());

        String timestart = TimeUtils.getHourTime(datas.get(position).getServiceStartTime());
        String timeend = TimeUtils.getHourTime(datas.get(position).getServiceEndTime());
        // The weekday prefix is followed directly by getServiceDate, unformatted.
        String time = timestart + "-" + timeend + " 星期" + datas.get(position).getServiceDate();
        holder.time_tv.setText(time);

        int serviceType = datas.get(position).getServiceType();
        String danwei = "";
        // Service type 0 prices per order (单); every other type prices per hour (小时).
        if (serviceType == 0)
            danwei = "单";
        else
            danwei = "小时";
        // For example, price 80 with type 0 gives "￥ 80元/单".
        holder.money_tv.setText("￥ " + datas.get(position).getPrice() + "元/" + danwei);

        String imguri = datas.get(position).getImageUrl();
        // imageUrl holds comma-separated URLs and only the first is loaded; a value without a
        // comma is used whole.
        String[] split = imguri.split(",");

        Glide.with(context)
                .load(split[0])
                .into(holder.title_img);


        //服务点击事件，打开服务详情
        holder.item_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // datas.get(position) runs at tap time, so it reads whatever entry is at that
                // index then.
                ServerItemInfoAct.SHOW_BUTTON = false;
                ServerItemInfoAct.SERVERID = String.valueOf(datas.get(position).getId());
                IntentUtils.goActivity(context, ServerItemInfoAct.class);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private TextView server_type_tv,
                server_title_tv,
                time_tv,
                money_tv,
                edt_tv;
        private ImageView title_img;

        private TextView status_tv;

        private LinearLayout item_ln;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            server_type_tv = itemView.findViewById(R.id.server_type_tv);
            server_title_tv = itemView.findViewById(R.id.server_title_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
            money_tv = itemView.findViewById(R.id.money_tv);
            edt_tv = itemView.findViewById(R.id.edt_tv);
            title_img = itemView.findViewById(R.id.title_img);

            status_tv = itemView.findViewById(R.id.status_tv);

            item_ln = itemView.findViewById(R.id.item_ln);
        }
    }

    /**
     * 接口回调传递参数是否是有事件
     */
    public interface EdtOnClickListener {
        /**
         * Receives the adapter position of the tapped edit text.
         */
        void onClickView(int position);
    }

    private EdtOnClickListener listener;

    /**
     * Only one listener is kept: a new call replaces the previous one, and null turns the callback
     * off.
     */
    public void setListener(EdtOnClickListener listener) {
        this.listener = listener;
    }
}
