/*
 * Wraps one public mobile-number string and has no behaviour of its own.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

public class SafetyCenterMobile {

    /**
     * 解绑的手机号码
     */
    public String mobile;

}
