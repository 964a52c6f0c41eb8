// Stand-in for the Parcelable.Creator of TimeSignalCommand (kind 1): reads ptsTime, then playbackPositionUs.
package app.scte35;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeSignalCommandCreator implements Parcelable.Creator<TimeSignalCommand> {
    public final int kind;

    public TimeSignalCommandCreator(int kind) { this.kind = kind; }

    @Override
    public TimeSignalCommand createFromParcel(Parcel parcel) {
        long ptsTime = parcel.readLong();
        return new TimeSignalCommand(ptsTime, parcel.readLong());
    }

    @Override
    public TimeSignalCommand[] newArray(int size) { return new TimeSignalCommand[size]; }
}
