// Stand-in for the Alipay SDK (com.alipay.sdk, not served here). Billing is not served: payV2 never pays and always
// answers the unpaid result Alipay gives when the user leaves the cashier, resultStatus "6001".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Always cancelled, unlike Alipay, which pays.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
