/*
 * Immutable value holding the start positions and sizes of the photo and video parts of a motion
 * photo, plus the photo's presentation timestamp, so it can be passed as a Parcelable. Equality
 * and hashing use all five fields. writeToParcel and the Parcel constructor exchange them as five
 * longs in one fixed order.
 */
package app.motion;

import K2.MathUtil;

import J2.BundleableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import s1.Bundleable;

public final class MotionPhotoMetadata implements Bundleable {
    public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR = new BundleableCreator(23);
    public final long photoPresentationTimestampUs;
    public final long photoSize;
    public final long photoStartPosition;
    public final long videoSize;
    public final long videoStartPosition;

    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override
    public final int describeContents() {
        // Returning 0 reports that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MotionPhotoMetadata.class != obj.getClass()) {
            return false;
        }
        MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata) obj;
        return this.photoStartPosition == motionPhotoMetadata.photoStartPosition && this.photoSize == motionPhotoMetadata.photoSize && this.photoPresentationTimestampUs == motionPhotoMetadata.photoPresentationTimestampUs && this.videoStartPosition == motionPhotoMetadata.videoStartPosition && this.videoSize == motionPhotoMetadata.videoSize;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order: start from 527, add hash(photoStartPosition),
        // multiply by 31, and repeat for each following field; videoSize is added last, with no
        // final multiply.
        int hash = (MathUtil.hash(this.videoStartPosition) + ((MathUtil.hash(this.photoPresentationTimestampUs) + ((MathUtil.hash(this.photoSize) + ((MathUtil.hash(this.photoStartPosition) + 527) * 31)) * 31)) * 31)) * 31;
        return MathUtil.hash(this.videoSize) + hash;
    }

    @Override
    public final String toString() {
        return "Motion photo metadata: photoStartPosition=" + this.photoStartPosition + ", photoSize=" + this.photoSize + ", photoPresentationTimestampUs=" + this.photoPresentationTimestampUs + ", videoStartPosition=" + this.videoStartPosition + ", videoSize=" + this.videoSize;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This write order must match the reads in the Parcel constructor; swapping two lines
        // would silently exchange field values on the receiving side.
        parcel.writeLong(this.photoStartPosition);
        parcel.writeLong(this.photoSize);
        parcel.writeLong(this.photoPresentationTimestampUs);
        parcel.writeLong(this.videoStartPosition);
        parcel.writeLong(this.videoSize);
    }

    /**
     * Reads the five longs back in exactly the order writeToParcel wrote them.
     */
    public MotionPhotoMetadata(Parcel parcel) {
        this.photoStartPosition = parcel.readLong();
        this.photoSize = parcel.readLong();
        this.photoPresentationTimestampUs = parcel.readLong();
        this.videoStartPosition = parcel.readLong();
        this.videoSize = parcel.readLong();
    }
}
