/*
 * Splits Alipay's raw pay answer at semicolons and copies the text inside each key={...} part into
 * resultStatus or result, with getValue doing the brace extraction.
 */
package dalvetro.airbbag.lxm.aliPay;

import android.text.TextUtils;

/**
 * The answer of Alipay's PayTask.pay, which reads
 * resultStatus={9000};memo={...};result={...}. resultStatus 9000 means paid, 8000 still being
 * confirmed; anything else failed or was cancelled. A part that is missing reads as null; memo is
 * not kept.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        // Null or empty input leaves both fields null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            // resultStatus must be tested first because it also starts with "result"; in the other
            // order, the status part would reach the result branch, where getValue finds no
            // "result={" and returns null.
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = getValue(resultParam, "result");
            }
        }
    }

    /**
     * The text between the braces after key={, e.g. "9000" from resultStatus={9000}.
     */
    private static String getValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        // lastIndexOf keeps inner braces intact: in result={{"a":1}} the prefix ends at 8, so the
        // value is {"a":1}.
        int end = content.lastIndexOf("}");
        // A missing key or no closing brace after it gives null; result={} gives "", because end
        // equals the value's start.
        if (start < 0 || end < start + prefix.length()) {
            return null;
        }
        return content.substring(start + prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
