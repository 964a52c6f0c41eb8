/*
 * Maps between playback time and byte offset for a stream described by a 100-entry table whose
 * values run from 0 to 256. It interpolates linearly inside each one-percent segment. Without a
 * table, a() reports false, every position maps to time 0, and every seek goes to the first byte
 * after the header at time 0.
 */
package g2;

import N1.SeekPoint;
import N1.SeekPoints;

import v1.Assertions;
import v1.Util;

public final class h_2 implements f_2 {
    public final long a;
    public final long f;
    public final long c;
    public final int b;
    public final int d;
    public final long e;
    public final long[] g;

    public h_2(long dataStart, int headerSize, long durationUs, int averageBitrate, long dataSize, long[] tableOfContents) {
        this.a = dataStart;
        this.b = headerSize;
        this.c = durationUs;
        this.d = averageBitrate;
        this.e = dataSize;
        this.g = tableOfContents;
        // Holds the absolute end of the data, or -1 when dataSize is -1.
        this.f = dataSize != -1 ? dataStart + dataSize : -1;
    }

    @Override
    public final boolean a() {
        return this.g != null;
    }

    @Override
    public final long c(long position) {
        long relativePos = position - this.a;
        if (!this.a() || relativePos <= (long)this.b) {
            return 0L;
        }
        long[] table = this.g;
        Assertions.i(table);
        // Position scaled to the 0..256 range used by the table entries.
        double scaledPos = (double)relativePos * 256.0 / (double)this.e;
        int index = (int)Util.d(table, (long)scaledPos, true);
        // Each entry covers 1% of the duration. With a duration of 10,000,000 µs and index 10, the
        // segment spans 1,000,000 to 1,100,000 µs, and a point halfway between table[10] and
        // table[11] returns 1,050,000.
        long segmentStartTimeUs = this.c * (long)index / 100L;
        long segmentStartPos = table[index];
        long segmentEndTimeUs = this.c * (long)(index + 1) / 100L;
        long segmentEndPos = index == 99 ? 256L : table[index + 1];
        double fraction = segmentStartPos == segmentEndPos ? 0.0 : (scaledPos - (double)segmentStartPos) / (double)(segmentEndPos - segmentStartPos);
        return segmentStartTimeUs + Math.round(fraction * (double)(segmentEndTimeUs - segmentStartTimeUs));
    }

    @Override
    public final long f() {
        return this.f;
    }

    @Override
    public final SeekPoints g(long timeUs) {
        if (!this.a()) {
            SeekPoint point = new SeekPoint(0L, this.a + (long)this.b);
            return new SeekPoints(point, point);
        }
        long constrainedTimeUs = Util.h(timeUs, 0L, this.c);
        double percent = (double)constrainedTimeUs * 100.0 / (double)this.c;
        double scaledPos = 0.0;
        if (!(percent <= 0.0)) {
            if (percent >= 100.0) {
                scaledPos = 256.0;
            } else {
                int index = (int)percent;
                long[] table = this.g;
                Assertions.i(table);
                double lower = table[index];
                // Index 99 interpolates toward 256, the top of the scaled range. For example, 25.5
                // percent lands halfway between table[25] and table[26].
                double upper = index == 99 ? 256.0 : (double)table[index + 1];
                scaledPos = lower + (percent - (double)index) * (upper - lower);
            }
        }
        // The scaled value is converted back to bytes and passed to Util.h together with
        // headerSize and dataSize - 1. Both seek points use that single offset.
        long position = Util.h(Math.round(scaledPos / 256.0 * (double)this.e), this.b, this.e - 1L);
        SeekPoint point = new SeekPoint(constrainedTimeUs, this.a + position);
        return new SeekPoints(point, point);
    }

    @Override
    public final int i() {
        return this.d;
    }

    @Override
    public final long j() {
        return this.c;
    }
}
