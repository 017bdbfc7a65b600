/*
 * Test-time stand-in for the Alipay SDK's PayTask (alipaysdk-android). The real class can't be
 * loaded under Robolectric (its bytecode breaks the instrumentation's frame computation), and a
 * run here has neither the Alipay app nor a network. This stand-in, first on the test class path,
 * makes no payment: payV2 answers as the cashier does when the user leaves it (6001).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
