/*
 * Keeps String, Integer and Boolean values in one static SharedPreferences file opened by
 * initShared. Until initShared runs, add does nothing and get returns null.
 */
package com.velvarel.tour.common.shared;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Description :SP本地化工具类
 */
public class SharedUtils<T> {
    private static final String TAG="SharedUtils";


    private static SharedPreferences preferences;

    public static void initShared(Context context,String key){
        preferences=context.getSharedPreferences(key,Context.MODE_PRIVATE);
    }

    /**
     * The third check is a separate if, but a String or Integer can never also be a Boolean, so at
     * most one write happens. Values of any other type are dropped without notice.
     */
    public static <T>void add(String key,T v){
        if (preferences==null)
            return;
        if (v instanceof String)
        preferences.edit().putString(key,(String)v).apply();
        else if (v instanceof Integer)
        preferences.edit().putInt(key,(Integer)v).apply();
        if (v instanceof Boolean)
            preferences.edit().putBoolean(key,(Boolean) v).apply();
    }
    /**
     * v is used only for its type. A missing key reads as "" for String, 0 for Integer and true
     * for Boolean, so an unset flag looks like true. Any other type gives null.
     */
    public static <T> Object get(String key,T v){

        if (preferences==null)
            return null;
        if (v instanceof String)
           return  preferences.getString(key,"");
        else if(v instanceof Integer) {
           return  preferences.getInt(key, 0);
        }
        else if(v instanceof Boolean)
           return preferences.getBoolean(key,true);
        else
        return null;
    }

}
