/*
 * Checks that ApiClient returns the server's JSON on success and throws HttpStatusException
 * carrying the status code and a German user-facing message on errors.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import worker.HttpStatusException;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Test
    public void answersAndErrorsFromTheServer() throws Exception {
        // This call has to come first, since TestServer.session() starts the server and sets the
        // address that the later requests use.
        assertEquals("anna", new ApiClient(4, TestServer.session(), false).request("me", "GET", null).getString("username"));
        HttpStatusException e = assertThrows(HttpStatusException.class, () -> new ApiClient(4, "abgelaufen", false).request("me", "GET", null));
        assertEquals(401, e.code);
        assertEquals("Sitzung ungültig – bitte neu anmelden", e.getMessage());
        e = assertThrows(HttpStatusException.class, () -> new ApiClient(4, null, false).request("invite/" + "0".repeat(64), "GET", null));
        assertEquals(404, e.code);
        assertEquals("Code ungültig, abgelaufen oder schon benutzt", e.getMessage());
    }
}
