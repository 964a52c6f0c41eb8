/*
 * Keeps the server and the session in static fields, so the first caller in the test JVM pays for
 * start-up and registration and later callers only read the stored session.
 */
package api;

import java.nio.file.Files;
import java.util.Base64;

import org.json.JSONObject;

import app.vault2.RandomBytes;
import app.vault2.VaultCrypto;
import server.VaultServer;

/** Test setup: the server stand-in in-process on a free port, ApiClient pointed at it, one account. */
public final class TestServer {
    static VaultServer server;
    static String session;

    /** Starts the server on first use and returns the session of "anna", registered with the setup code. */
    public static synchronized String session() throws Exception {
        // synchronized together with this null check means concurrent first calls still start only
        // one server.
        if (server == null) {
            // Port 0 lets the system pick a free port, which port() then reports.
            server = VaultServer.start(Files.createTempDirectory("vault-server").toFile(), 0);
            System.setProperty("vault.server", "http://127.0.0.1:" + server.port());
            byte[] code = new byte[16];
            int bits = 0, n = 0;
            long acc = 0;
            // Each character of the dash-free setup code adds 5 bits, and whenever 8 or more are
            // pending the top 8 become the next byte, so 26 characters (130 bits) fill the 16
            // bytes with 2 bits left over.
            for (char ch : server.setupCode().replace("-", "").toCharArray()) {
                acc = acc << 5 | "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(ch);
                // Only the bits of acc below bits are read here, so older bits shifting out of the
                // long do no harm.
                if ((bits += 5) >= 8 && n < 16) code[n++] = (byte) (acc >> (bits -= 8));
            }
            session = new ApiClient(4, null, false).request("register", "POST", new JSONObject()
                    .put("invite", VaultCrypto.inviteId(code)).put("username", "anna").put("iterations", 300000).put("auth", "0".repeat(64))
                    .put("salt", Base64.getEncoder().encodeToString(RandomBytes.randomBytes(16)))
                    .put("wrapped", Base64.getEncoder().encodeToString(RandomBytes.randomBytes(60)))).getString("session");
        }
        return session;
    }
}
