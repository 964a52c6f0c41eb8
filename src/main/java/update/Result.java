/*
 * Holds the update offer parsed from one server JSON object, reading each field with a default so
 * a missing key never throws.
 */
package update;

import org.json.JSONObject;

/** A newer app version the server offers: version name, version code, APK name and size. */
public final class Result {
    public final String version;
    public final int code;
    public final String name;
    public final long size;

    public Result(JSONObject json) {
        // Missing keys give empty text for version, 0 for code and size, and update.apk for name.
        this.version = json.optString("version");
        this.code = json.optInt("code");
        this.name = json.optString("name", "update.apk");
        this.size = json.optLong("size");
    }

    @Override
    public String toString() {
        return "Result(version=" + version + ", code=" + code + ")";
    }
}
