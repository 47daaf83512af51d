/*
 * Draws the home page's two fixed sections, each a title, a header row and a two-column grid of
 * consultants. setTitleData fills section 0 and setScondData fills section 1, and each refreshes
 * only its own row. A row whose data is still null is left unbound. Tapping a grid cell writes the
 * consultant's uuid and picture into static fields of UserShowActivity before opening it. Tapping
 * a header sets the static SecondListActivity.FIRST flag to mark which section was chosen.
 */
package com.velvarel.tour.application.adapter.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvarel.tour.R;
import com.velvarel.tour.application.entity.main.MainGridList;
import com.velvarel.tour.application.view.activity.sortlist.SecondListActivity;
import com.velvarel.tour.application.view.activity.user.consultant.UserShowActivity;
import com.velvarel.tour.common.ILog;
import com.velvarel.tour.common.utils.DpPxUtils;
import com.velvarel.tour.common.utils.IntentUtils;
import com.velvarel.tour.common.view.MyGridView;

public class MainRecyleAdapter extends RecyclerView.Adapter<MainRecyleAdapter.MyViewHolder> {

    private final static String TAG = "MainRecyleAdapter";
    /**
     * Static, so one value is shared by every instance; reSet sets it back to zero.
     */
    private static int CHILD_COUNT;
    /**
     *
     * 数据集   recyleview 2种
     */
    private MainGridList mFirstBeans;
    private MainGridList mSceondDate;


    private Context context;
    private RecycleCallBack callBack;

    public MainRecyleAdapter(Context context, RecycleCallBack callBack) {
        this.context = context;
        this.callBack = callBack;

    }

    /**
     * Row 0 is the first section, and only that row is rebound. Data set before the RecyclerView
     * first binds still shows once binding happens.
     */
    public void setTitleData(MainGridList mFirstBeans) {
        this.mFirstBeans = mFirstBeans;
        notifyItemChanged(0);
    }

    public void setScondData(MainGridList mSceondDate) {
        this.mSceondDate = mSceondDate;
        notifyItemChanged(1);
    }


    //还原CHILD_COUNT

    public void reSet(){

        CHILD_COUNT =0;
    }
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View convertView;

        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycgird_item, parent, false);
        return new MyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {


        if (mFirstBeans != null && position==0) {

                initDate( holder,position,mFirstBeans,true);



        }else if(mSceondDate!= null&&position==1){
            initDate( holder,position,mSceondDate,false);

        }

    }

    /**
     * The first section takes title sy_tjgw and the second takes sy_gwtj. Spacing is 17 dp across
     * and 19 dp down, converted to pixels on each call.
     */
    private void initDate(@NonNull  MyViewHolder holder, final int position, final MainGridList mDate,final boolean isFirst) {
        holder.titletv.setText(isFirst?R.string.sy_tjgw:R.string.sy_gwtj);
        MyGridView gridView = holder.gridView;

            gridView.setNumColumns(2);
        ILog.d(TAG, "onBindViewHolder: " + DpPxUtils.Dp2Px(context, 17));

            gridView.setHorizontalSpacing(DpPxUtils.Dp2Px(context, 17));
            gridView.setVerticalSpacing(DpPxUtils.Dp2Px(context, 19));



            gridView.setAdapter(new RecycleGridAdapter(mDate.getData()));


            gridView.setOnItemClickListener( new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {


                ILog.e(TAG, "--"+position);
                UserShowActivity.uuid = mDate.getData().get(position).getUuid();
                UserShowActivity.imguri = mDate.getData().get(position).getPictureUrl();
                IntentUtils.goActivity(context, UserShowActivity.class);
            }
        });

            holder.head_ln.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the outer row position captured at bind: row 0 sets FIRST to true and row 1
                // sets it to false.
                SecondListActivity.FIRST =(position==0)?true:false;
                IntentUtils.goActivity(context, SecondListActivity.class);
            }
        });
    }


    public   interface  RecycleCallBack{
        void onDrawView();
    }

    @Override
    public int getItemCount() {
        // Fixed at two rows, one per section, whether or not their data has arrived.
        return 2;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private MyGridView gridView;
        private TextView titletv;
        private LinearLayout head_ln;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            gridView = itemView.findViewById(R.id.grid_item);
            titletv = itemView.findViewById(R.id.title_tv);
            head_ln = itemView.findViewById(R.id.head_ln);
        }
    }
}
