/*
 * RecyclerView adapter listing service offers: each row shows the first image, the manager name, a
 * price with unit, the service name and a time window with weekdays. Tapping a row copies the
 * offer's id, price, images, name and the whole bean into static fields of ServerItemInfoAct. It
 * takes the uid from UserShowActivity.uuid and opens that screen with its button shown.
 */
package com.velvarel.tour.application.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvarel.tour.R;
import com.velvarel.tour.application.entity.counsellor.ListServerBean;
import com.velvarel.tour.application.view.activity.user.consultant.ServerItemInfoAct;
import com.velvarel.tour.application.view.activity.user.consultant.UserShowActivity;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class UserShowAdapter extends RecyclerView.Adapter<UserShowAdapter.MyViewHolder> {
  private static final String TAG = "";
  private List<ListServerBean.DataBean> list = new ArrayList<>();
  private Context context;

  public UserShowAdapter(@NonNull Context context) {
    this.context = context;
  }

  /**
   * Takes the caller's list without copying and redraws all rows. The list must not be null, since
   * getItemCount calls size on it.
   */
  public void setData(List<ListServerBean.DataBean> list) {
    this.list = list;
    notifyDataSetChanged();
  }

  @Override
  public int getItemViewType(int position) {

    return super.getItemViewType(position);
  }

  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.usershow_list,
            viewGroup, false);


    return new MyViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {

    ListServerBean.DataBean dataBean = list.get(position);

    // imageUrl holds comma-separated URLs, and only the first is loaded: "a.jpg,b.jpg" shows
    // a.jpg, and a value without commas is used whole.
    String[] split = dataBean.getImageUrl().split(",");
    Glide.with(context).load(split[0]).into(myViewHolder.titleImg);
    myViewHolder.titleTv.setText(dataBean.getManagerName());
    String unit;
    // Service type 0 is priced per order (单) and every other type per hour (小时), so price 80 with
    // type 1 reads ￥80/小时.
    if (dataBean.getServiceType() == 0) {
      unit = "单";
    } else {
      unit = "小时";
    }
    myViewHolder.moneyTv.setText("￥" + dataBean.getPrice() + "/" + unit);
    myViewHolder.typeTv.setText(dataBean.getServiceName());
    String week;
    // An empty or null service date is shown as 全周, the whole week.
    if (TextUtils.isEmpty(dataBean.getServiceDate())) {
      week = "全周";
    } else {
      week = dataBean.getServiceDate();
    }

    // Both times go through TimeUtils.getHourTime, then 星期 and the week text are appended, so an
    // empty date ends the line with 星期全周.
    String time = TimeUtils.getHourTime(dataBean.getServiceStartTime()) + "-" + TimeUtils.getHourTime(dataBean.getServiceEndTime()) + " 星期" + week;
    myViewHolder.timeTv.setText(time);
    // Values travel through static fields of ServerItemInfoAct, set just before the launch. UID is
    // whatever UserShowActivity.uuid holds at tap time, and the last tapped row overwrites earlier
    // values.
    myViewHolder.rn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

//          传值
        ServerItemInfoAct.SERVERID = String.valueOf(dataBean.getId());
        ServerItemInfoAct.PRICES = String.valueOf(dataBean.getPrice());
        ServerItemInfoAct.IMGURI = dataBean.getImageUrl();
        ServerItemInfoAct.UID = UserShowActivity.uuid;
        ServerItemInfoAct.SERVIERNAME = dataBean.getServiceName();
        ServerItemInfoAct.dataBean = dataBean;
        ServerItemInfoAct.SHOW_BUTTON = true;
        IntentUtils.goActivity(context, ServerItemInfoAct.class);
      }
    });

  }


  @Override
  public int getItemCount() {
    return list.size();
  }

  class MyViewHolder extends RecyclerView.ViewHolder {
    TextView titleTv, typeTv, moneyTv, timeTv, remarkTv;
    ImageView titleImg;
    RelativeLayout rn;

    public MyViewHolder(@NonNull View itemView) {
      super(itemView);
      titleTv = itemView.findViewById(R.id.title_tv);
      titleImg = itemView.findViewById(R.id.title_img);
      typeTv = itemView.findViewById(R.id.type_tv);
      moneyTv = itemView.findViewById(R.id.money_edt);
      timeTv = itemView.findViewById(R.id.time_tv);
      rn = itemView.findViewById(R.id.rn);
    }
  }

}
