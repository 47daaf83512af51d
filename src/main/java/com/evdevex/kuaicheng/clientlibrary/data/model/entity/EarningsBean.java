/*
 * Income or expense record with a signed display amount.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

import android.text.TextUtils;

public class EarningsBean {
    public String amount;
    public String type;
    public String descr;
    public String ctime_str;
    public String id;

    /**
     * @return 获取金额显示  正负值
     */
    public String amountString() {
        // A type of "in" gives "+", and anything else, including null, gives "-"; amount "8.00"
        // with type "out" becomes "-8.00".
        return (isIn() ? "+" : "-") + amount;
    }

    public boolean isIn() {
        return TextUtils.equals("in", type);
    }
}
