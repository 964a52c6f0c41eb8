// Stand-in for a merged Parcelable.Creator of media3's motion metadata: 23 MotionPhotoMetadata, 24 SlowMotionData,
// 25 SlowMotionSegment (parcel order start, end, divisor), 26 SmtaMetadata.
package J2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.motion.MotionPhotoMetadata;
import app.motion.SlowMotionData;
import app.motion.SlowMotionSegment;
import app.motion.SmtaMetadata;

@SuppressWarnings("rawtypes")
public final class BundleableCreator implements Parcelable.Creator {
    public final int kind;

    public BundleableCreator(int kind) { this.kind = kind; }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 23: return new MotionPhotoMetadata(parcel);
            case 24: {
                ArrayList segments = new ArrayList();
                parcel.readList(segments, SlowMotionSegment.class.getClassLoader());
                return new SlowMotionData(segments);
            }
            case 25: {
                long start = parcel.readLong(), end = parcel.readLong();
                return new SlowMotionSegment(parcel.readInt(), start, end);
            }
            default: return new SmtaMetadata(parcel);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 23: return new MotionPhotoMetadata[size];
            case 24: return new SlowMotionData[size];
            case 25: return new SlowMotionSegment[size];
            default: return new SmtaMetadata[size];
        }
    }
}
