/*
 * Stand-in for the Alipay SDK's PayTask (a billing service, not rebuilt): no payment can be made
 * here, so every payment answers unpaid ("4000", payment failed). Nothing makes it pay.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Returns the result map (resultStatus, result, memo) of a payment that did not take place. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
