/*
 * Static helper that configures and starts a Banner from a MainBanner reply, loading each image
 * URL through Glide.
 */
package com.velvarel.tour.application.view.fragment.main;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velvarel.tour.application.entity.main.MainBanner;
import com.velvarel.tour.common.utils.CodeUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MainModel {

    private static final String TAG="MainViewModel";

    public static void bannerSet(int bannertype, Banner banner, MainBanner mainBanner, boolean showIndictor){
        banner.setImageLoader(new GlideImageLoader());
        // images returns null when it collects no URLs, and setImages is skipped in that case; the
        // list is built twice here.
        if(images(mainBanner)!=null){
            banner.setImages(images(mainBanner));
        }
        if(showIndictor){
        banner.setIndicatorGravity(BannerConfig.CENTER);
        }
        banner.setBannerAnimation(Transformer.ScaleInOut);
        // Ad banners do not auto-play; every other type does, with a 5000 ms delay per slide.
        if(bannertype==CodeUtils.BANNER_AD){
            banner.isAutoPlay(false);
        }else {
            banner.isAutoPlay(true);
        }
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(BannerConfig.CENTER);

        banner.start();

    }

    private static  List<String> images(MainBanner mainBanner){
        List<String> stringList=new ArrayList<>();

        for(MainBanner.DataBean item:mainBanner.getData()){
                // Null entries are skipped; each non-null item's URL is added as it is.
                if(item==null)continue;
                stringList.add(item.getImgUrl());
        }
        return stringList.size()==0?null:stringList;
    }


    public static class GlideImageLoader extends ImageLoader{
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path is one entry of the list given to setImages, here an image URL string.
            Glide.with(context).load(path).into(imageView);
        }
    }



}
