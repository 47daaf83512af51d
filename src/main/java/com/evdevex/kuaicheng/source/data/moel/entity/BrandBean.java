/*
 * Brand entry of id and title, read from getbrand answers.
 */
package com.evdevex.kuaicheng.source.data.moel.entity;

/**
 * 品牌
 */
public class BrandBean {
    public String id;
    public String title;
}
