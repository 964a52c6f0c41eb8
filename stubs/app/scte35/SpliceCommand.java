// Stand-in for media3's SpliceCommand: the Parcelable base of the SCTE-35 splice commands.
package app.scte35;

import android.os.Parcelable;

public abstract class SpliceCommand implements Parcelable {
    @Override
    public int describeContents() { return 0; }
}
