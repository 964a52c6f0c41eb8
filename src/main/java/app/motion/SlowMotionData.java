/*
 * List of slow-motion segments whose constructor rejects any segment that starts before the
 * previous one ends. Equality, hashing and toString delegate to the list, and writeToParcel writes
 * it with writeList.
 */
package app.motion;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import J2.BundleableCreator;

import s1.Bundleable;

import v1.Preconditions;

public final class SlowMotionData implements Bundleable {
    public static final Parcelable.Creator<SlowMotionData> CREATOR = new BundleableCreator(24);
    public final ArrayList segments;

    public SlowMotionData(ArrayList segments) {
        // The given list is stored as-is, so later changes to it are not checked again.
        this.segments = segments;
        // Each segment has to start at or after the end of the previous one.
        boolean overlapping = false;
        if (!segments.isEmpty()) {
            long previousEnd = ((SlowMotionSegment) segments.get(0)).endTimeMs;
            // Only neighbouring segments are compared, so the list must already be sorted by start
            // time. Example: [0,100) then [100,200) passes because 100 < 100 is false, while
            // [0,100) then [50,150) fails. Empty and one-element lists pass.
            for (int i = 1; i < segments.size(); i++) {
                if (((SlowMotionSegment) segments.get(i)).startTimeMs < previousEnd) {
                    overlapping = true;
                    break;
                }
                previousEnd = ((SlowMotionSegment) segments.get(i)).endTimeMs;
            }
        }
        Preconditions.checkArgument(!overlapping);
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
        return obj != null && SlowMotionData.class == obj.getClass() && this.segments.equals(((SlowMotionData) obj).segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.segments);
    }
}
