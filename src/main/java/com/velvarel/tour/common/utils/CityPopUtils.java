/*
 * Builds a three-level province, city and area picker from the asset province.json and reports the
 * confirmed choice as text to a PickerListener. The constructor posts loading to a Handler bound
 * to the creating thread's Looper, so parsing and picker creation run later on that thread.
 * initJsonData fills three parallel lists indexed by province, and initPickerView then hands them
 * to the picker. If showPickerView runs before the posted work, mOptionsPickerView is still null;
 * the failure is caught and a "too fast, try again" toast is shown. After cloase, selections are
 * no longer reported.
 */
package com.velvarel.tour.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.velvarel.tour.R;
import com.velvarel.tour.application.entity.JsonBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * @describe 动画弹窗选择器 初始化时通过Handler加载数据
 * <p>
 * 调用 showPickerView()
 */
public class CityPopUtils {
    private static final String TAG="CityPopUtils";
    private Context context;
    private OptionsPickerView mOptionsPickerView;
    private PickerListener listener;
    /**
     * 通过Handler投递到创建线程执行数据加载
     */
    public CityPopUtils(Context context,PickerListener listener) {
        this.context = context;
        this.listener=listener;
        // handler is assigned by its field initializer before this constructor body runs, so it is
        // ready here. The Runnable runs only after the current message returns to the Looper.
        handler.post(new Runnable() {
            @Override
            public void run() {
                long time=System.currentTimeMillis();
                initJsonData();
                // Integer division gives whole seconds, so a 1500 ms parse logs 1 and anything
                // under a second logs 0.
                Log.e(TAG, "parse: "+(System.currentTimeMillis()-time)/1000 );
                mOptionsPickerView=initPickerView();
            }
        });
    }


    /**
     * show 方法 在主线程调用
     */
    public synchronized void showPickerView() {
        try{
            mOptionsPickerView.show();
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(context, "操作太快了，再试下！", Toast.LENGTH_SHORT).show();
        }
    }


    //置空
    public void cloase() {
        context = null;
        listener=null;
    }

    /**
     * options1Items holds the provinces. options2Items.get(i) holds the city names of province i.
     * options3Items.get(i).get(c) holds the area names of city c in province i. All three share
     * the province index.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private Handler handler=new Handler();
    private OptionsPickerView initPickerView() {
        // The result is joined as "province-city-area", and each part falls back to "" when its
        // list is empty. For example, a city with no areas gives "province-city-", ending with a
        // bare dash.
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx =
                        (options1Items.size() > 0 ?
                                options1Items.get(options1).getPickerViewText() : "")
                                + "-" +
                                (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                                        options2Items.get(options1).get(option2) : "")
                                + "-" +
                                (options2Items.size() > 0
                                        && options3Items.get(options1).size() > 0
                                        && options3Items.get(options1).get(option2).size() > 0 ?
                                        options3Items.get(options1).get(option2).get(options3) : "");

                // listener is null after cloase, so the chosen text is then discarded.
                if (listener != null)
                    listener.pickerShow(tx);
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).setSubmitColor(ContextCompat.getColor(context,R.color.yellow_1)).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        pickerView.setPicker(options1Items);//一级选择器
        pickerView.setPicker(options1Items, options2Items);//二级选择器
        // This three-list call comes last, so it is the one that supplies all three levels the
        // picker uses.
        pickerView.setPicker(options1Items, options2Items, options3Items);//三级选择器
        return pickerView;
    }

    /**
     * 读取文件并解析json数据
     */
    private void initJsonData() {//解析数据

        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         * */
        String JsonData = new GetJsonDataUtil().getJson(context, "province.json");//获取assets目录下的json文件数据

        // parseData returns an empty or partial list on bad JSON, which leaves the picker with
        // fewer or no provinces.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // Each pass appends exactly one city list and one area list per province. This keeps
        // options2Items and options3Items aligned with the province index.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表(第三级)

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                // The areas are copied into a new list, so the picker does not hold the bean's own
                // list.
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    private void readOver() {
        mOptionsPickerView=initPickerView();
    }

    /**
     * Parses result as a JSON array and converts each element to a JsonBean with Gson. Any
     * exception stops the loop at that element, so the entries parsed up to that point are still
     * returned.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }

        } catch (Exception e) {
            e.printStackTrace();


        }
        return detail;
    }


    //callback
    public interface PickerListener{
        /**
         * Receives the joined "province-city-area" text when the user confirms.
         */
        void pickerShow(String text);
    }
}
