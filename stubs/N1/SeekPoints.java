// Stand-in for androidx.media3.extractor.SeekMap.SeekPoints: the seek points either side of a time.
package N1;

/**
 * No equals or hashCode, unlike media3's SeekPoints.
 */
public final class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
