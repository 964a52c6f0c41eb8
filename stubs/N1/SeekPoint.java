// Stand-in for androidx.media3.extractor.SeekPoint: a time in microseconds and its byte position.
package N1;

/**
 * No equals or hashCode, unlike media3's SeekPoint.
 */
public final class SeekPoint {
    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
