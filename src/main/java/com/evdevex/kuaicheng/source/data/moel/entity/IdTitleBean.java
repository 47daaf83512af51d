/*
 * Plain id and title strings, both null until assigned.
 */
package com.evdevex.kuaicheng.source.data.moel.entity;

public class IdTitleBean {
    public String id;
    public String title;
}
