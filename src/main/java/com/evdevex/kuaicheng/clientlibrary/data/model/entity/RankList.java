/*
 * Wraps an untyped object list with an int type flag, set through the two-argument constructor or
 * directly.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

import java.util.List;

public class RankList {

    public RankList() {
    }

    public RankList(int type, List<Object> list) {
        this.type = type;
        this.list = list;
    }

    public int type; // 数据类型  1：名称  0：标题
    public List<Object> list;

}
