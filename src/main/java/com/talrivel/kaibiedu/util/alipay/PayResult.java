/*
 * Copies the three entries of the payment result map into fields; a missing key leaves its field
 * null.
 */
package com.talrivel.kaibiedu.util.alipay;

import java.util.Map;

/**
 * The result map of PayTask.payV2: resultStatus "9000" is paid, "6001" cancelled by the user.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Renders all three values in braces, a null field showing as "null", for logging or
        // display.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
