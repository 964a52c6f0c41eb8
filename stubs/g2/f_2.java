// Stand-in for media3's Mp3Extractor.Seeker (a SeekMap with data end position and bitrate) under an obfuscated name.
package g2;

import N1.SeekPoints;

public interface f_2 {
    /** Whether seeking is possible. */
    boolean a();

    /** Time in microseconds of a byte position. */
    long c(long position);

    /** Position just past the data, or -1 when unknown. */
    long f();

    SeekPoints g(long timeUs);

    /** Average bitrate. */
    int i();

    /** Duration in microseconds. */
    long j();
}
