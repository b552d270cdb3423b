/*
 * The constructor does all the parsing once, and the getters only return its results. For a result
 * text of result_code="200"&auth_code="abc" with removeBrackets true, resultCode becomes 200 and
 * authCode becomes abc, without the quotes.
 */
package com.torvivo.home.login.qq;

import java.util.Map;

/**
 * What the Alipay client hands back from a sign-in authorisation: the status, and from the
 * result text ("key=value&..." pairs) the result code and the auth code.
 */
public class AuthResult {
    private final String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves all three values null and skips parsing.
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        String result = rawResult == null ? null : rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without '=' are skipped.
            if (eq < 0) {
                continue;
            }
            // The value is everything after the first '=', so "a=b=c" gives "b=c".
            String value = pair.substring(eq + 1);
            // The length test keeps a lone quote character, which both starts and ends with a
            // quote, from reaching substring(1, 0), which would throw.
            if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                value = value.substring(1, value.length() - 1);
            }
            // Keys are matched as prefixes of the whole pair, and a later pair with the same key
            // overwrites an earlier one.
            if (pair.startsWith("result_code=")) {
                resultCode = value;
            } else if (pair.startsWith("auth_code=")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};resultCode={" + resultCode + "};authCode={" + authCode + "}";
    }
}
