/*
 * Uploads 2 000 000 random bytes to the test server and opens an HttpByteSource on the same name.
 * It then checks the length and two 5000-byte reads, at 1 500 000 and then back at 1000, against
 * the local data.
 */
package worker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.ApiClient;
import api.TestServer;

@RunWith(RobolectricTestRunner.class)
public class HttpByteSourceTest {
    @Test
    public void readsFromTheMiddleAndAfterSeekingBack() throws Exception {
        ApiClient api = new ApiClient(4, TestServer.session(), false);
        byte[] data = new byte[2_000_000];
        // Seed 7 makes the data the same on every run.
        new Random(7).nextBytes(data);
        File file = File.createTempFile("blob", ".vlt");
        Files.write(file.toPath(), data);
        api.upload("00112233445566778899aabbccddeeff", file);
        try (HttpByteSource source = new HttpByteSource(api, "00112233445566778899aabbccddeeff")) {
            assertEquals(data.length, source.length());
            for (int pos : new int[] {1_500_000, 1000}) {
                byte[] got = new byte[5000];
                // Each readAt result advances n, and reads repeat until all 5000 bytes are in.
                for (int n = 0; n < got.length; ) n += source.readAt(pos + n, got, n, got.length - n);
                assertArrayEquals(Arrays.copyOfRange(data, pos, pos + got.length), got);
            }
        }
    }
}
