/*
 * Checks that SlowMotionData refuses overlapping segments and that it, SlowMotionSegment,
 * MotionPhotoMetadata and SmtaMetadata come back equal after a Parcel round trip.
 */
package app.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlowMotionDataTest {
    static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is reset to 0 before createFromParcel
        // reads.
        parcel.setDataPosition(0);
        T back = creator.createFromParcel(parcel);
        // The parcel is recycled only after the copy is built, since createFromParcel reads from
        // it.
        parcel.recycle();
        return back;
    }

    @Test
    public void overlapIsRefusedAndMetadataSurvivesParcel() {
        SlowMotionSegment first = new SlowMotionSegment(8, 0, 100);
        // Touching segments pass, overlapping ones do not.
        SlowMotionData data = new SlowMotionData(new ArrayList<>(Arrays.asList(first, new SlowMotionSegment(4, 100, 200))));
        assertThrows(IllegalArgumentException.class,
                () -> new SlowMotionData(new ArrayList<>(Arrays.asList(first, new SlowMotionSegment(4, 50, 150)))));
        // A segment whose start equals its end is refused.
        assertThrows(IllegalArgumentException.class, () -> new SlowMotionSegment(8, 100, 100));

        assertEquals(data, roundTrip(data, SlowMotionData.CREATOR));
        assertEquals(first, roundTrip(first, SlowMotionSegment.CREATOR));
        MotionPhotoMetadata photo = new MotionPhotoMetadata(100, 2000, 500000, 2100, 300000);
        assertEquals(photo, roundTrip(photo, MotionPhotoMetadata.CREATOR));
        // A fixed expected value for these fields, so any change in how hashCode combines them
        // fails here.
        assertEquals(1119494767, photo.hashCode());
        SmtaMetadata smta = new SmtaMetadata(240f, 4);
        assertEquals(smta, roundTrip(smta, SmtaMetadata.CREATOR));
    }
}
