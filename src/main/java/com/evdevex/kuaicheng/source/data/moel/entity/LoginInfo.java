package com.evdevex.kuaicheng.source.data.moel.entity;

/**
 * The logged-in user; both fields are null when nobody is logged in.
 */
public class LoginInfo {
    public String uid;
    public String token;
}
