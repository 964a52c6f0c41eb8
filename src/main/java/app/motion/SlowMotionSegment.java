/*
 * One slow-motion interval with a speed divisor, validated on construction and written to a Parcel
 * as start, then end, then divisor. Equality and hashing cover all three fields.
 */
package app.motion;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Locale;

import J2.BundleableCreator;

import v1.Preconditions;
import v1.Util;

public final class SlowMotionSegment implements Parcelable {
    public static final Parcelable.Creator<SlowMotionSegment> CREATOR = new BundleableCreator(25);
    public final long endTimeMs;
    public final int speedDivisor;
    public final long startTimeMs;

    /**
     * The parameter order (divisor, start, end) differs from the parcel order, so code that
     * rebuilds a segment from a parcel must reorder the values.
     */
    public SlowMotionSegment(int speedDivisor, long startTimeMs, long endTimeMs) {
        // End must be strictly after start, so a zero-length interval such as 100 to 100 is
        // rejected; speedDivisor is not checked.
        Preconditions.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SlowMotionSegment.class != obj.getClass()) {
            return false;
        }
        SlowMotionSegment slowMotionSegment = (SlowMotionSegment) obj;
        return this.startTimeMs == slowMotionSegment.startTimeMs && this.endTimeMs == slowMotionSegment.endTimeMs && this.speedDivisor == slowMotionSegment.speedDivisor;
    }

    @Override
    public final int hashCode() {
        // Boxing the three fields into Arrays.hashCode keeps the hash in line with equals, which
        // compares the same three fields.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor)});
    }

    @Override
    public final String toString() {
        int i = Util.VERSION;
        Locale locale = Locale.US;
        return "Segment: startTimeMs=" + this.startTimeMs + ", endTimeMs=" + this.endTimeMs + ", speedDivisor=" + this.speedDivisor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.startTimeMs);
        parcel.writeLong(this.endTimeMs);
        parcel.writeInt(this.speedDivisor);
    }
}
