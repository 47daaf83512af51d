/*
 * Shows a fixed strip of ten tv_show labels and highlights the tapped one. Every view created in
 * onCreateViewHolder is kept in tvlist. A tap first turns all kept TextViews black through
 * resetTVStatus, then records the position in selected, colours the tapped label yellow_1 and
 * shows a toast with the position. Binding recolours each label by comparing its position with
 * selected, so scrolling keeps the highlight on the right tab.
 */
package com.velvarel.tour.application.adapter.second;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.velvarel.tour.R;

import java.util.ArrayList;
import java.util.List;

public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.MyViewHolder> {

    private static final String TAG = "HeaderAdapter";

    /**
     * Grows by one for each holder the RecyclerView creates, and resetTVStatus walks it on every
     * tap.
     */
    private List<View> tvlist = new ArrayList<>();
    private Context context;
    /** The tapped tab, highlighted again whenever its view is bound. */
    private int selected = 0;

    public HeaderAdapter(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_show, parent, false);

        tvlist.add(inflate);

        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        final TextView tv = holder.tv;
        // Labels alternate by parity: for example, position 4 gets the even label and position 3
        // the odd one.
        tv.setText((position % 2 == 0) ? "测试" : "玩命测试");
        // Only position 0 starts highlighted; a recycled view gets its own tab's colour.
        tv.setTextColor(ContextCompat.getColor(context, position == selected ? R.color.yellow_1 : R.color.black));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //点击事件

                //改变所有textView原有的颜色
                resetTVStatus();

                // position is the value captured at bind time, which is the tab's index because
                // the list never changes.
                selected = position;
                tv.setTextColor(ContextCompat.getColor(context, R.color.yellow_1));
                Toast.makeText(context, "提示：" + position, Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void resetTVStatus() {

        // Only entries that are themselves TextViews are recoloured; any other inflated root is
        // skipped.
        for (View v : tvlist) {

            if (v instanceof TextView) {
                TextView textView = (TextView) v;

                textView.setTextColor(ContextCompat.getColor(context, R.color.black));
            }

        }
    }

    @Override
    public int getItemCount() {
        // Fixed at ten tabs, independent of any data.
        return 10;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv = itemView.findViewById(R.id.head_tv);
        }
    }
}
