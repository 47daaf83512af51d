/*
 * Distributor entry of id and title, read from getdistributor answers.
 */
package com.evdevex.kuaicheng.source.data.moel.entity;

/**
 * 经销商
 */
public class AgentBean {
    public String id;
    public String title;
}
