/*
 * Immutable pair of a capture frame rate and an SVC temporal layer count, parcelled as a float
 * followed by an int and read back in that order by the Parcel constructor.
 */
package app.motion;

import android.os.Parcel;
import android.os.Parcelable;

import J2.BundleableCreator;

import s1.Bundleable;

public final class SmtaMetadata implements Bundleable {
    public static final Parcelable.Creator<SmtaMetadata> CREATOR = new BundleableCreator(26);
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public SmtaMetadata(float captureFrameRate, int svcTemporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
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
        // Rates are compared with ==, so two separate instances with a NaN rate are never equal.
        return obj != null && SmtaMetadata.class == obj.getClass() && this.captureFrameRate == ((SmtaMetadata) obj).captureFrameRate && this.svcTemporalLayerCount == ((SmtaMetadata) obj).svcTemporalLayerCount;
    }

    @Override
    public final int hashCode() {
        // Example: a rate of 0.0f hashes to 0, which gives (0 + 527) * 31 + 2 = 16339 for a layer
        // count of 2.
        return ((Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31) + this.svcTemporalLayerCount;
    }

    @Override
    public final String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.svcTemporalLayerCount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This float-then-int order must match the reads in the Parcel constructor.
        parcel.writeFloat(this.captureFrameRate);
        parcel.writeInt(this.svcTemporalLayerCount);
    }

    public SmtaMetadata(Parcel parcel) {
        this.captureFrameRate = parcel.readFloat();
        this.svcTemporalLayerCount = parcel.readInt();
    }
}
