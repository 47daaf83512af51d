/*
 * Reads a whole asset text file into one String.
 */
package com.velvarel.tour.common.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 地址选择数据源
 */

public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            String line;
            // readLine drops line breaks, so the lines are joined with no separator. This is
            // harmless for JSON.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // A missing asset or read error returns whatever was read so far, often "". Text is
            // decoded with the platform default charset.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
