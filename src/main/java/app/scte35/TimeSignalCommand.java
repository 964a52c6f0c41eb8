/*
 * Holds a SCTE-35 time-signal command as a PTS value plus a playback position in microseconds. It
 * writes both longs to a Parcel and decodes a splice time from a bit reader.
 */
package app.scte35;

import android.os.Parcel;
import android.os.Parcelable;

import parsing.ScteBitReader;

public final class TimeSignalCommand extends SpliceCommand {
    public static final Parcelable.Creator<TimeSignalCommand> CREATOR = new TimeSignalCommandCreator(1);
    public final long ptsTime;
    public final long playbackPositionUs;

    // Reads a splice time: 33-bit PTS plus the given offset if the time-specified flag is set, otherwise the unset marker
    public static long decodePts(long pts, ScteBitReader scteBitReader) {
        long firstByte = (long) scteBitReader.readUnsignedByte();
        if ((firstByte & 128) != 0) {
            // Bit 0 of the flag byte becomes PTS bit 32, above the next 32 bits. The other
            // flag-byte bits are dropped. Adding pts and masking to 2^33 − 1 wraps the sum: 0x81
            // then 0xFFFFFFFF with pts 1 gives 0.
            return (((1 & firstByte) << 32) | scteBitReader.readUnsignedInt()) + pts & 8589934591L;
        }
        // Long.MIN_VALUE + 1 marks an unspecified time; no further bytes are read.
        return -9223372036854775807L;
    }

    @Override
    public final String toString() {
        return "SCTE-35 TimeSignalCommand { ptsTime=" + this.ptsTime + ", playbackPositionUs= " + this.playbackPositionUs + " }";
    }

    public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
        this.ptsTime = ptsTime;
        this.playbackPositionUs = playbackPositionUs;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.ptsTime);
        parcel.writeLong(this.playbackPositionUs);
    }
}
