/*
 * Asks the server for its update offer and turns the answer into a Result, or returns null when
 * the answer has no version key, whatever other keys it holds.
 */
package util;

import org.json.JSONObject;

import api.ApiClient;

/** The update check: the server's offer (GET update), or null when it offers none. */
public final class MathUtil {
    private MathUtil() {}

    public static update.Result run() {
        JSONObject answer = new ApiClient(4, null, false).request("update", "GET", null);
        return answer.has("version") ? new update.Result(answer) : null;
    }
}
