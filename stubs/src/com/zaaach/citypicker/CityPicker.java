// Stand-in for CityPicker 2.0 (com.zaaach:citypicker, not served): a full-screen dialog offering the located city and the hot cities.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    private final Context context;
    private boolean enableAnimation;
    private int animationStyle;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener listener;

    private CityPicker(Context context) {
        this.context = context;
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment.getActivity());
    }

    public CityPicker enableAnimation(boolean enable) {
        enableAnimation = enable;
        return this;
    }

    public CityPicker setAnimationStyle(int style) {
        animationStyle = style;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        hotCities = cities == null ? new ArrayList<HotCity>() : cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    /** Position 0 is the located city, 1.. the hot cities in order; back or 取消 cancels. */
    public void show() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(text("选择城市", 18, Color.BLACK), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView cancel = text("取消", 16, 0xFF2C7BE5);
        cancel.setOnClickListener(v -> dialog.cancel());
        bar.addView(cancel);
        root.addView(bar);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.addView(text("当前定位", 14, 0xFF999999));
        LinearLayout locatedRow = new LinearLayout(context);
        if (locatedCity != null) locatedRow.addView(cityCell(dialog, 0, locatedCity));
        TextView relocate = text("重新定位", 14, 0xFF2C7BE5);
        relocate.setOnClickListener(v -> {
            if (listener != null) listener.onLocate();
        });
        locatedRow.addView(relocate);
        list.addView(locatedRow);
        list.addView(text("热门城市", 14, 0xFF999999));
        LinearLayout row = null;
        for (int i = 0; i < hotCities.size(); i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                list.addView(row);
            }
            row.addView(cityCell(dialog, i + 1, hotCities.get(i)), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // The list ends after the hot cities, so there is no search box and no A-to-Z list of
        // every city with a side index bar, both of which CityPicker's own dialog shows.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onCancel();
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (enableAnimation && animationStyle != 0) dialog.getWindow().setWindowAnimations(animationStyle);
        }
        dialog.show();
    }

    private TextView cityCell(final Dialog dialog, final int position, final City city) {
        TextView cell = text(city.getName(), 15, Color.BLACK);
        cell.setGravity(Gravity.CENTER);
        cell.setBackgroundColor(0xFFF4F4F4);
        cell.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onPick(position, city);
        });
        return cell;
    }

    private TextView text(String value, int sp, int color) {
        TextView view = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(color);
        return view;
    }
}
