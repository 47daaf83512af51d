/*
 * Shows a list of orders in a RecyclerView, with one order_item row per entry. setList replaces
 * the adapter's own list and refreshes every row. onBindViewHolder fills a row from the entry and
 * its detail object, mapping the numeric status to a label and choosing icons by status. Tapping a
 * row puts the service id and the entry into static fields of OrderDetailsAct, then calls
 * IntentUtils.goActivity.
 */
package com.velvarel.tour.application.adapter.order;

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
import com.velvarel.tour.application.entity.order.ServerOrderBean;
import com.velvarel.tour.application.view.activity.order.OrderDetailsAct;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.TimeUtils;
import com.velvarel.tour.common.utils.tools.ToastTools;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyViewHolder> {

    /**
     * The adapter owns this list: setList copies entries into it, so later changes to the caller's
     * list do not reach the rows.
     */
    private List<ServerOrderBean.DataBean> list = new ArrayList<>();
    private static final String TAG = "";

    private Context context;

    public OrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces all rows at once; a null argument throws at list.size() before anything is cleared.
     */
    public void setList(List<ServerOrderBean.DataBean> list) {
        ILog.d(TAG, "setList: size length " + list.size());
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item, parent, false);

        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // detail is dereferenced below and again inside the click listener, so each entry needs
        // one.
        ServerOrderBean.DataBean dataBean = list.get(position);
        ServerOrderBean.DataBean.DetailBean detail = dataBean.getDetail();

        holder.name_tv.setText(dataBean.getUserName());

        int status = dataBean.getStatus();
        String status_str;
        // Status 1 to 4 map to fixed labels; any other value, including 0, shows an empty label.
        switch (status) {
            case 1:
                status_str = "待完成";
                break;
            case 2:
                status_str = "已完成";
                break;
            case 3:
                status_str = "已取消";
                break;
            case 4:
                status_str = "已结算";
                break;
            default:
                status_str = "";

        }
        holder.status_tv.setText(status_str);

        //根据订单状态设置相应的图标

        if (dataBean.getStatus() == 0) {
            // Icons follow their own rule: only status 0 reaches this branch, so statuses 1 to 4
            // take the huiqian image instead.
            Glide.with(context)
                    .load(R.drawable.qiana).into(holder.money_img);
        } else {
            Glide.with(context)
                    .load(R.drawable.huiqian).into(holder.money_img);
        }

        // Same status 0 test as above, choosing between biaoqian and huibiaoqian for the type
        // icon.
        if (dataBean.getStatus() == 0) {
            Glide.with(context)
                    .load(R.drawable.biaoqian).into(holder.type_img);
        } else {
            Glide.with(context)
                    .load(R.drawable.huibiaoqian).into(holder.type_img);
        }

        Glide.with(context)
                .load(dataBean.getPictureUrl())
                .into(holder.head_img);

        // Each bind attaches a new listener in place of the old one, so a recycled row opens the
        // entry it currently shows.
        holder.ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // parseInt throws NumberFormatException for a null or non-numeric service id.
                    // In that case the catch shows a toast, no screen is opened, and neither
                    // static field is touched.
                    OrderDetailsAct.ORDERNO = Integer.parseInt(detail.getServiceId());
                    OrderDetailsAct.mDateBean = dataBean;
                    IntentUtils.goActivity(context, OrderDetailsAct.class);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastTools.showToast("出了点小意外奥！");
                }
            }
        });

        holder.server_type_tv.setText(detail.getBuySkill());
        holder.addr_tv.setText(detail.getAddress());
        String start = TimeUtils.getTimeByHourMils(detail.getStartTime());
        String end = TimeUtils.getTimeByHourMils(detail.getEndTime());
        holder.order_server_tv.setText(start + " - " + end);
        // Appending an empty string makes setText receive a String, whatever type getPrice
        // returns.
        holder.money_tv.setText(detail.getPrice() + "");
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView name_tv,
                server_type_tv,
                addr_tv,
                order_server_tv,
                money_tv,
                status_tv;
        private ImageView type_img,
                money_img,
                head_img;

        private LinearLayout ln;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            server_type_tv = itemView.findViewById(R.id.server_type_tv);
            addr_tv = itemView.findViewById(R.id.addr_tv);
            order_server_tv = itemView.findViewById(R.id.order_server_tv);
            money_tv = itemView.findViewById(R.id.money_tv);
            status_tv = itemView.findViewById(R.id.status_tv);
            type_img = itemView.findViewById(R.id.type_img);
            money_img = itemView.findViewById(R.id.money_img);

            head_img = itemView.findViewById(R.id.head_img);

            // ln is the row's clickable container, and the click listener is attached to it rather
            // than to itemView.
            ln = itemView.findViewById(R.id.item_click_ln);

        }
    }
}
