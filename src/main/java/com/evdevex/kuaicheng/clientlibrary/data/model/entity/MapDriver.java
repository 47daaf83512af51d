package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

/**
 * 地图上查看司机
 */

public class MapDriver {
    public String uid; // 用户uid
    public String realname; // 姓名
    public String nickname; // 昵称
    public String direction; // 车头方向
    public String lng; // 经度
    public String lat; // 纬度
    public String juli; // 距离
}
