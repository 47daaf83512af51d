/*
 * Plain holder for a button's label, action and colour strings, with preset default colours.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

public class ButtonListBean {
    public String name;
    public String action;
    public String color = "#ffffff";
    public String background = "#014099";
}
