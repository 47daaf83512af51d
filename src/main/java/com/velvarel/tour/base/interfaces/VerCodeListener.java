/*
 * Callback pair that reports a verification-code result or an error message.
 */
package com.velvarel.tour.base.interfaces;

/**
 * @package: com.velvarel.tour.base.interfaces
 * @class: VerCodeListener
 */

public interface VerCodeListener {
    public void vcodeSuccess(String result);
    public void vcodeFails(String errorMessage); }
