/*
 * Supplies result strings, plain or JSON, for success, cancel and failure.
 */
package org.mivefen.game;

public class ApiResult {
    public static String successed = "successed";
    public static String cancel = "cancel";
    public static String failure = "failure";

    public static String json_successed = "{\"result\" : \"successed\"}";
    public static String json_cancel = "{\"result\" : \"cancel\"}";
    public static String json_failure = "{\"result\" : \"failure\"}";

    /**
     * msg goes in as-is. For example, "oops" gives {"result" : "failure", "msg" : "oops"}.
     */
    public static String failure(String msg) {
        return String.format("{\"result\" : \"failure\", \"msg\" : \"%s\"}", msg);
    }

    public static String failure() {
        return json_failure;
    }
}
