/*
 * Checks TimeSignalCommand.decodePts, which reads a splice time from a bit reader and adds an
 * offset, and the command's Parcel round trip and text form.
 */
package app.scte35;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parsing.ScteBitReader;

@RunWith(RobolectricTestRunner.class)
public class TimeSignalCommandTest {
    @Test
    public void decodesSpliceTimeAndSurvivesParcel() {
        byte[] ff = {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff};
        ScteBitReader reader = new ScteBitReader(ff);
        // The comment's example: PTS 0x1FFFFFFFF plus offset 2 wraps to 1; all five bytes are read.
        assertEquals(1L, TimeSignalCommand.decodePts(2, reader));
        assertEquals(5, reader.getPosition());
        // A clear top bit means no time is given: only that first byte is used up and the result
        // is Long.MIN_VALUE + 1, whatever the offset.
        reader = new ScteBitReader(new byte[]{0x7f, 1, 2, 3, 4});
        assertEquals(-9223372036854775807L, TimeSignalCommand.decodePts(123, reader));
        assertEquals(1, reader.getPosition());
        // 0xfe sets the flag bit, then six skipped bits, then a 0 as bit 32 of the time; the next
        // four bytes 00 01 5f 90 are 0x15F90 = 90000.
        assertEquals(90000L, TimeSignalCommand.decodePts(0, new ScteBitReader(new byte[]{(byte) 0xfe, 0, 1, 0x5f, (byte) 0x90})));

        Parcel parcel = Parcel.obtain();
        new TimeSignalCommand(90000, 1000000).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TimeSignalCommand back = TimeSignalCommand.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(90000L, back.ptsTime);
        assertEquals(1000000L, back.playbackPositionUs);
        // The expected text is matched exactly, including the space after playbackPositionUs=.
        assertEquals("SCTE-35 TimeSignalCommand { ptsTime=90000, playbackPositionUs= 1000000 }", back.toString());
    }
}
