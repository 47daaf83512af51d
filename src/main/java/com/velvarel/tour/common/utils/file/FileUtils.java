/*
 * Loads a city list from the raw resource gaode into memory and answers name and city-code lookups
 * against it. One instance is created when the class loads, and getInstance returns it. readRaw
 * must run first; before that, or after it fails, every lookup returns null. Each lookup scans the
 * list in file order and returns the first match. The lookups are synchronized on the instance,
 * but readRaw is not, and it swaps the list reference in one assignment.
 */
package com.velvarel.tour.common.utils.file;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.velvarel.tour.R;
import com.velvarel.tour.application.entity.addr.AddrBean;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取RAW下gaode城市列表工具类
 */
public class FileUtils {
    private static final String TAG = "FileUtils";
    private static FileUtils instance = new FileUtils();

    /**
     * 对外提供线程安全的机制
     */
    public static synchronized FileUtils getInstance() {
        if (instance == null) {
            instance = new FileUtils();
        }
        return instance;
    }

    private FileUtils() {

    }

    private List<AddrBean.DataBean> addrlist = new ArrayList<>();


    public void readRaw(Context context) {
        // try-with-resources closes the stream. A missing resource or bad JSON is caught and
        // leaves the previous list in place. If the parsed data is absent, addrlist becomes null,
        // which the lookups treat as empty.
        try (InputStream is = context.getResources().openRawResource(R.raw.gaode)) {
            String json = readText(is);
            Gson gson = new Gson();
            AddrBean addrBean = gson.fromJson(json, AddrBean.class);
            addrlist = addrBean.getData();//存储
            Log.d(TAG, "readRaw: " + addrlist.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The readers are not closed here; readRaw's try closes the underlying stream. Lines are
     * joined without breaks.
     */
    private String readText(InputStream is) throws Exception {
        InputStreamReader reader = new InputStreamReader(is);
        BufferedReader bufferedReader = new BufferedReader(reader);
        StringBuffer buffer = new StringBuffer("");
        String str;
        while ((str = bufferedReader.readLine()) != null) {
            buffer.append(str);
        }
        return buffer.toString();
    }

    /**
     * 根据城市名称(包含匹配)获取citycode
     *
     * @param cityName
     */
    public synchronized String getCityCodeByCityName(String cityName) {
        if (addrlist == null || addrlist.size() == 0)
            return null;
        for (AddrBean.DataBean dataBean : addrlist) {
            if (dataBean.getName().contains(cityName))
                return dataBean.getCitycode();
        }
        return null;
    }

    /**
     * Uses the same contains match as getCityCodeByCityName but returns the full stored name. This
     * turns a partial name into the listed one.
     */
    public synchronized String getCityName(String cityName) {
        if (addrlist == null || addrlist.size() == 0)
            return null;
        for (AddrBean.DataBean dataBean : addrlist) {
            if (dataBean.getName().contains(cityName))
                return dataBean.getName();
        }
        return null;
    }

    /**
     * 根据citycode获取名称
     * @param cityCode
     */
    public synchronized String getCityNameByCityCode(String cityCode){
        // Exact code match, so a null cityCode matches nothing and returns null.
        if (addrlist == null || addrlist.size() == 0)
            return null;
        for (AddrBean.DataBean dataBean : addrlist) {
            if (dataBean.getCitycode().equals(cityCode))
                return dataBean.getName();
        }
        return null;
    }

    /**
     * city Name->citycode
     * @param cityName
     */
    public synchronized String gecityCodeByCityName(String cityName){
        if (addrlist == null || addrlist.size() == 0)
            return null;
        for (AddrBean.DataBean dataBean : addrlist) {
            if (dataBean.getName().equals(cityName))
                return dataBean.getCitycode();
        }
        return null;
    }

}
