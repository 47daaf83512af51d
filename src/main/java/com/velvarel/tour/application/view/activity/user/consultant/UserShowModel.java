/*
 * Collects the image URL of each PhotoTitle entry and gives the list to the banner. The other two
 * methods have empty bodies.
 */
package com.velvarel.tour.application.view.activity.user.consultant;

import android.view.ViewGroup;

import com.velvarel.tour.application.entity.counsellor.PhotoTitle;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class UserShowModel {
    private static final String TAG = "UserShowModel";

    public static void setBg(Banner banner, PhotoTitle title){
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < title.getData().size(); i++) {
            strings.add(title.getData().get(i).getImgurl());
        }
        // With no URLs, the banner keeps the images it already shows.
        if(strings.size() != 0){
            banner.setImages(strings);
            banner.start();
        }
    }

    public static void setUerInfo(ViewGroup view , Object o){
    }

    public static void onRefreshData(){
    }
}
