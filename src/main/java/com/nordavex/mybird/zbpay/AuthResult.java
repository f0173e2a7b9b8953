/*
 * Parses an Alipay auth result map. The status is read as given, and result_code is pulled from
 * the ampersand-separated result string, optionally without its surrounding double quotes.
 */
package com.nordavex.mybird.zbpay;

import java.util.Map;

/**
 * 支付宝授权返回的结果：resultStatus 为 "9000" 且 result 中 result_code 为 "200" 表示授权成功。
 * result 形如 success=true&result_code=200&auth_code=xxx；removeBrackets 时去掉取值两端的引号
 */
public class AuthResult {
    private final String resultStatus;
    /**
     * Stays "" when no result_code pair exists; a later pair overwrites an earlier one.
     */
    private String resultCode = "";

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = PayResult.get(rawResult, "resultStatus");
        for (String pair : PayResult.get(rawResult, "result").split("&")) {
            if (pair.startsWith("result_code=")) {
                String value = pair.substring("result_code=".length());
                // A length of 2 or more is required so a lone quote is kept; "\"200\"" becomes
                // 200.
                if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                resultCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
