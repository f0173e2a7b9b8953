/*
 * Copies the three entries of an Alipay pay result map into fields, so a null map or a missing key
 * reads as an empty string rather than null.
 */
package com.nordavex.mybird.zbpay;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 返回的结果：resultStatus 为 "9000" 表示支付成功；缺少的项为 ""
 */
public class PayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = get(rawResult, "resultStatus");
        result = get(rawResult, "result");
        memo = get(rawResult, "memo");
    }

    /**
     * Package-private so AuthResult reads its entries with the same null-to-empty rule.
     */
    static String get(Map<String, String> rawResult, String key) {
        String value = rawResult == null ? null : rawResult.get(key);
        return value == null ? "" : value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
