// Stand-in for kotlin.text.Charsets under a renamed name (a = UTF_8).
package D3;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private Charsets() {}
}
