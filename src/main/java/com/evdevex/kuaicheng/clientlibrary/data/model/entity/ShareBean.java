/*
 * Four public string fields, all null until the caller sets them.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

/**
 * 分享东东，需要标题、描述、小图标、链接
 */
public class ShareBean {


    public String url;
    public String title;
    public String content;
    public String pic;

}
