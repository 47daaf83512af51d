/*
 * Describes one share option: a drawable resource id, a label and a type taken from ShareType.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

public class ShareIconBean {

    public ShareIconBean() {
    }

    public ShareIconBean(int drawableId, String title, @ShareType int type) {
        this.drawableId = drawableId;
        this.title = title;
        this.type = type;
    }

    public int drawableId;
    public String title;
    @ShareType
    public int type;

    /**
     * Groups the two int type values that the type field and constructor are marked with.
     */
    public @interface ShareType {
        int TYPE_WECHAT_FRIEND = 2;
        int TYPE_WECHAT = 1;
    }
}
