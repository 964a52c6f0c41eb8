/*
 * Each instance is a no-argument function whose kind, fixed at construction, decides how invoke
 * reads value.
 */
package C3;

import kotlin.jvm.functions.Function0;

/** Progress providers (0..1) for determinate bars: kind 3 storage used of quota (AccountInfo), 4 an import fraction (Float), 5 an update download (DownloadingStatus). */
public class j_2 implements Function0<Object> {
    public final int kind;
    public final Object value;

    public j_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3: {
                app.vault3.AccountInfo info = (app.vault3.AccountInfo) value;
                // The fraction is used divided by quota, passed to p with the bounds 0 and 1. For
                // example, used 250 and quota 1000 give 0.25. A quota of 0 or less returns 0
                // instead of dividing.
                return info.quota > 0 ? K2.H_2.p((float) info.used / info.quota, 0, 1) : 0F;
            }
            case 4:
                return value;
            // Any kind other than 3 or 4 reads value as a DownloadingStatus.
            default:
                return ((app.vault3.DownloadingStatus) value).progress;
        }
    }
}
