/*
 * Fills consultant grid cells with a name, age, first service name, city name, portrait and sex
 * icon from MainGridList items. The list is given once at construction, and getView reads it
 * directly by position. City names come from each item's city code through FileUtils, and both
 * images load through Glide into the recycled views.
 */
package com.velvarel.tour.application.adapter.main;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvarel.tour.R;
import com.velvarel.tour.application.entity.main.MainGridList;
import com.velvarel.tour.common.utils.file.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class RecycleGridAdapter extends BaseAdapter {
    private final static String TAG = "GridViewAdapter";

    private List<MainGridList.DataBean> mlist = new ArrayList<>();

    /**
     * Keeps the passed list, which must be non-null because getCount reads its size.
     * MainRecyleAdapter's click handler indexes the same list it passes here.
     */
    public RecycleGridAdapter(List<MainGridList.DataBean> mlist) {
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemmain_layout, parent, false);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // A null entry leaves the cell as it is.
        if (mlist.get(position) != null) {
            MainGridList.DataBean dataBean = mlist.get(position);

            TextView name = holder.name_tv;
            TextView age = holder.age_tv;
            TextView server = holder.server_tv;

            TextView addr = holder.city_tv;

            ImageView iv = holder.title_img;
            ImageView sex_iv = holder.sex_img;

            name.setText(dataBean.getUserName());
            // Concatenating with an empty string yields a String, so setText shows the number
            // itself instead of treating an int as a string resource id.
            age.setText(dataBean.getAge() + "");

            // An empty service list shows a fixed label. Otherwise only the first name appears;
            // for example, a list of three services shows just the first.
            server.setText(dataBean.getServerNames().size() == 0 ? "服务" : dataBean.getServerNames().get(0) + "");

            String cityName = FileUtils.getInstance().getCityNameByCityCode(dataBean.getCitycode());
            Log.d(TAG, "getView: cityName " + cityName);
            addr.setText(cityName);

            //头像显示
            Glide.with(parent.getContext()).load(dataBean.getPictureUrl()).into(iv);

            //性别显示
            if (dataBean.getSex() == 0) {
                Glide.with(parent.getContext()).load(R.drawable.nan).into(sex_iv);
            } else {
                Glide.with(parent.getContext()).load(R.drawable.nv1).into(sex_iv);
            }

        }


        return convertView;
    }

    class ViewHolder {
        private TextView name_tv;
        private TextView age_tv;
        private TextView server_tv;
        private TextView city_tv;

        private ImageView title_img;
        private ImageView sex_img;

        public ViewHolder(View view) {

            name_tv = view.findViewById(R.id.name_tv);
            age_tv = view.findViewById(R.id.age_tv);
            server_tv = view.findViewById(R.id.server_tv);
            city_tv = view.findViewById(R.id.addr_tv);

            title_img = view.findViewById(R.id.title_img);
            sex_img = view.findViewById(R.id.sex_img);
        }


    }
}
