// Stand-in for kotlin.text.Charsets.
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncoding {
    private TextEncoding() {}

    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
