// Stand-in for Alipay SDK (com.alipay.sdk): billing without Alipay, so every payment ends unpaid ("6001").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /**
     * SET BY TESTS ONLY; main code never sets it. A resultStatus to answer instead of the unpaid "6001",
     * e.g. "9000" for paid. Null (the default) keeps every payment unpaid.
     */
    public static volatile String testResultStatus;

    public PayTask(Activity activity) {
    }

    /** Answers at once: resultStatus, memo and result, as the app reads them. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = testResultStatus != null ? testResultStatus : "6001";
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "9000".equals(status) ? "支付成功" : "支付未完成");
        result.put("result", "");
        return result;
    }
}
