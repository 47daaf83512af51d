/*
 * Supplies grid cells that each show a service name and an image loaded with Glide. The adapter is
 * built from one of two lists. The one-argument constructor takes second-level service types and
 * fixes the mode to 2. The two-argument constructor takes a first-level list plus a caller-given
 * mode. getCount returns a size captured at construction, and getView reads from the list the mode
 * selects: mode 1 means the first list, and any other value means the second.
 */
package com.velvarel.tour.application.adapter.counselor;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvarel.tour.R;
import com.velvarel.tour.application.entity.service.ServerMore;
import com.velvarel.tour.application.entity.service.StatusBean;

import java.util.ArrayList;
import java.util.List;

public class CounselorGridAdapter extends BaseAdapter {
    private final static String TAG = "GridViewAdapter";

    /**
     * Taken once in a constructor, so items added to or removed from the passed list later are not
     * reflected in getCount.
     */
    private int datasize;
    private List<ServerMore.DataBean> firstdata = new ArrayList<>();

    /**
     * Chooses the list getView reads: 1 reads firstdata, anything else reads seconddata. The
     * two-argument constructor leaves seconddata as an empty list, so callers of it must pass 1.
     */
    private int type;

    private List<StatusBean.DataBean.SerTypeVOListBean> seconddata = new ArrayList<>();

    public CounselorGridAdapter(List<StatusBean.DataBean.SerTypeVOListBean> seconddata) {
        this.seconddata = seconddata;

        datasize = seconddata.size();

        type = 2;//第二层级
    }

    public CounselorGridAdapter(List<ServerMore.DataBean> firstdata,Integer type) {

        this.firstdata = firstdata;
        datasize = firstdata.size();
        this.type = type;
    }


    @Override
    public int getCount() {
        return datasize;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.griditem_counselor, parent, false);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final TextView tv = holder.boom_tv;
        final ImageView iv = holder.title_img;

        if (type == 1) {

            tv.setText(firstdata.get(position).getServiceName());
            Log.d(TAG, "getView: path_test " + firstdata.get(position).getImgurl());
            Glide.with(parent.getContext())
                    .load(firstdata.get(position).getImgurl())
                    .into(iv);
        } else {
            tv.setText(seconddata.get(position).getServiceName());
            Glide.with(parent.getContext())
                    .load(seconddata.get(position).getImgurl())
                    .into(iv);
        }

        return convertView;
    }

    class ViewHolder {
        private TextView boom_tv;
        private ImageView title_img;

        public ViewHolder(View view) {
            title_img = view.findViewById(R.id.title_img);
            boom_tv = view.findViewById(R.id.boom_tv);
        }
    }
}
