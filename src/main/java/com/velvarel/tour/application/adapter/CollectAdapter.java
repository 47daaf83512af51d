/*
 * RecyclerView adapter for collected users: each row shows the picture, a sex icon, age, name,
 * service time and personality text. Tapping a row stores the user's uuid and picture in static
 * fields of UserShowActivity and opens it. The collect and cancel controls post a CollectMsg on
 * the default EventBus with the collected flag set, and whatever subscribes makes the actual
 * change. Which control is visible follows the holder's isCollect flag.
 */
package com.velvarel.tour.application.adapter;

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
import com.velvarel.tour.application.entity.collect.CollListBean;
import com.velvarel.tour.application.view.activity.sortlist.CollectMsg;
import com.velvarel.tour.application.view.activity.user.consultant.UserShowActivity;
import com.velvarel.tour.common.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.MyViewHolder> {
  private static final String TAG = "CollectAdapter";

  private List<CollListBean.DataBean> datalist = new ArrayList<>();
  private Context context;

  public CollectAdapter(Context context) {
    this.context = context;
  }

  /**
   * Keeps the caller's list itself rather than a copy and redraws every row. The list must not be
   * null, because getItemCount calls size on it.
   */
  public void setDatalist(List<CollListBean.DataBean> datalist) {
    this.datalist = datalist;
    notifyDataSetChanged();
  }

  @Override
  public int getItemViewType(int position) {

    return super.getItemViewType(position);
  }

  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemadapter_layout, viewGroup, false);

    return new MyViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    CollListBean.DataBean dataBean = datalist.get(position);

    Glide.with(holder.title_img.getContext()).load(dataBean.getPictureUrl()).into(holder.title_img);
    // Sex 0 gets one icon, and any other value gets the other.
    if (dataBean.getSex() == 0)
      Glide.with(holder.sex_img.getContext()).load(R.drawable.nan).into(holder.sex_img);
    else Glide.with(holder.sex_img.getContext()).load(R.drawable.nv1).into(holder.sex_img);
    // Appending an empty string turns a numeric age into text, so setText does not take it as a
    // string resource id.
    holder.age_tv.setText(dataBean.getAge() + "");
    Glide.with(holder.cancel_img.getContext()).load(R.drawable.shoucang1).into(holder.cancel_img);
    holder.title_tv.setText(dataBean.getUserName());
    holder.server_tv.setText(dataBean.getServiceTime() );
    holder.sing_tv.setText(dataBean.getPersonaLity());

    // Visibility follows the holder's isCollect, which starts true. A new holder therefore shows
    // the cancel image and hides the collect text, whatever the item.
    if (holder.isCollect) {
      holder.collect_tv.setVisibility(View.GONE);
      holder.cancel_img.setVisibility(View.VISIBLE);
    } else {
      holder.collect_tv.setVisibility(View.VISIBLE);
      holder.cancel_img.setVisibility(View.GONE);
    }

    // One message per bind carries the holder and the item's uuid. Both click listeners post this
    // same object after setting its collected flag, so a subscriber can reach the row's views
    // through it.
    CollectMsg msg = new CollectMsg(holder);
    msg.setUid(dataBean.getUuid());

    holder.ln.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Values pass through static fields, so they must be set before the launch, and a later
        // tap overwrites them.
        UserShowActivity.uuid = dataBean.getUuid();
        UserShowActivity.imguri = dataBean.getPictureUrl();
        IntentUtils.goActivity(context, UserShowActivity.class);

      }
    });


    holder.cancel_img.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        msg.setCollected(false);
        EventBus.getDefault().post(msg);
      }
    });

    holder.collect_tv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        msg.setCollected(true);
        EventBus.getDefault().post(msg);
      }
    });

  }

  @Override
  public int getItemCount() {
    return datalist.size();
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {
    private ImageView title_img;
    public ImageView cancel_img;
    public TextView collect_tv;
    private ImageView sex_img;
    private TextView city_tv;
    private TextView title_tv;
    private TextView sing_tv;

    private LinearLayout ln;
    private TextView server_tv;
    private TextView age_tv;

    /**
     * 是否收藏，为false时候未收藏，为true时候收藏
     */
    public boolean isCollect = true;

    public MyViewHolder(@NonNull View itemView) {
      super(itemView);
      title_img = itemView.findViewById(R.id.title_img);
      sex_img = itemView.findViewById(R.id.sex_img);
      cancel_img = itemView.findViewById(R.id.img_item);
      collect_tv = itemView.findViewById(R.id.tv_item);
      city_tv = itemView.findViewById(R.id.city_tv);
      title_tv = itemView.findViewById(R.id.title_tv);
      sing_tv = itemView.findViewById(R.id.sing_tv);
      server_tv=itemView.findViewById(R.id.server_tv);
      age_tv=itemView.findViewById(R.id.age_tv);

      ln = itemView.findViewById(R.id.ln);
    }
  }

}
