/*
 * Shows a vertical list of service categories, each row a title above a four-column grid of that
 * category's sub-service types. setDateList replaces the whole list and redraws every row. Each
 * bind gives the row's grid a fresh CounselorGridAdapter over the category's SerTypeVOList, built
 * through the one-argument constructor, so the cells read second-level data.
 */
package com.velvarel.tour.application.adapter.counselor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvarel.tour.R;
import com.velvarel.tour.application.entity.service.StatusBean;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.common.utils.DpPxUtils;
import com.velvarel.tour.common.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class CounselorRecyleAdapter extends RecyclerView.Adapter<CounselorRecyleAdapter.MyViewHolder> {

    private static final String TAG = "";

    private List<StatusBean.DataBean> seconddata = new ArrayList<>();
    private Context context;

    public CounselorRecyleAdapter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Keeps the passed list by reference rather than copying it. The list must be non-null, since
     * getItemCount reads its size.
     */
    public void setDateList(List<StatusBean.DataBean> seconddata) {

        this.seconddata = seconddata;
        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {


        View  convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_counselor, parent, false);
        return new MyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {


        MyGridView gridView = holder.gridView;

            gridView.setNumColumns(4);
            // A transparent selector, so tapping a cell shows no highlight.
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            ILog.d("", "onBindViewHolder: " + DpPxUtils.Dp2Px(context, 17));
            gridView.setVerticalSpacing(DpPxUtils.Dp2Px(context, 20));
            holder.title_tv.setText(seconddata.get(position).getStserviceName());

            gridView.setAdapter(new CounselorGridAdapter(seconddata.get(position).getSerTypeVOList()));



    }

    @Override
    public int getItemCount() {
        return seconddata.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private MyGridView gridView;
        private TextView title_tv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            gridView = itemView.findViewById(R.id.grid_item);
            title_tv = itemView.findViewById(R.id.title_tv);
        }
    }
}
