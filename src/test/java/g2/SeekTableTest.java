/*
 * Checks a seeker built from a 100-entry table against expected times and positions, then one with
 * the same arguments and a null table. assertPoint needs both points of a result to be the same
 * and to carry the expected time and position.
 */
package g2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric because v1.Util reads the SDK level when loaded.
@RunWith(RobolectricTestRunner.class)
public class SeekTableTest {
    static void assertPoint(long timeUs, long position, N1.SeekPoints points) {
        assertEquals(timeUs, points.first.timeUs);
        assertEquals(position, points.first.position);
        assertEquals(points.first, points.second);
    }

    @Test
    public void mapsTimeAndPositionThroughTable() {
        long[] toc = new long[100];
        for (int i = 0; i < 100; i++) toc[i] = i * 256 / 100; // toc[10]=25, toc[11]=28, toc[25]=64, toc[26]=66
        h_2 seeker = new h_2(1000, 100, 10_000_000, 128_000, 25_600, toc);
        // 26_600 is 1000 + 25_600, the first and fifth constructor arguments.
        assertEquals(26_600, seeker.f());
        // Position 3650 scales to 26.5, between entries 25 and 28: fraction 0.5 of 1 000 000..1 100 000 us.
        assertEquals(1_050_000, seeker.c(3650));
        assertEquals(0, seeker.c(1050));
        // Percent 25.5 between entries 64 and 66 gives 65/256 of the data size.
        assertPoint(2_550_000, 1000 + 6500, seeker.g(2_550_000));
        // 1100 is 1000 + 100, the first two constructor arguments, and 26_599 is one below 26_600.
        assertPoint(0, 1100, seeker.g(-5));
        assertPoint(10_000_000, 26_599, seeker.g(20_000_000));

        h_2 noTable = new h_2(1000, 100, 10_000_000, 128_000, 25_600, null);
        assertEquals(false, noTable.a());
        assertEquals(0, noTable.c(5000));
        assertPoint(0, 1100, noTable.g(4_000_000));
    }
}
