/*
 * Holds shared integer codes and key strings: advertising slot indexes, request codes, home-page
 * list indexes, collect and cancel flags, and stored-value keys.
 */
package com.velvarel.tour.common.utils;

/**
 * 标志作用
 */
public class CodeUtils {
    /**
     * 分类label广告位index
     */
    public static final int BANNER_LABEL=2;
    /**
     * 主页广告位index
     */
    public static final int BANNER_MAIN=1;
    /**
     * 其他广告位
     */
    public static final int BANNER_AD=3;
    /**
     * These four codes carry only their number; their meaning comes from the callers that compare
     * against them.
     */
    public static final int CODE_100=100;
    public static final int CODE_200=200;
    public static final int CODE_101=101;
    public static final int CODE_401=401;
    //图库跳转request
    public static final int CODE_GALLERY_REQUEST=0xa0;
    public static final int CODE_CAMERA_REQUEST=0xa1;
    public static final int CODE_RESULT_REQUEST=0xa2;
    //主页的recycler(热门推荐)index
    public static final int MAIN_RECOM=1;
    //主页的recycler(分类)
    public static final int MAIN_COUN=2;
    //主页的recycler(grid)
    public static final int MAIN_GRIDLIST=3;
    //收藏标志
    public static final int COLLECT_CODE=1;
    public static final int CANCEL_COLLECT_CODE=2;

    /**
     * These key strings are static but not final, so any caller can reassign them at run time.
     */
    public static String KEY_TOKEN="user_token";
    public static String KEY_UID="user_uuid";
    public static String KEY_CITYCODE="citycode";
    public static String KEY_LUANCHER="first_launcher";
    public static String KEY_RYTOKEN="ry_token";

}
