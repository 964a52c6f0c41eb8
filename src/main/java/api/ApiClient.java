/*
 * Builds HttpURLConnections from the vault.server property and a path, and wraps three exchanges
 * on them: a JSON request, a blob download into a file and a blob upload from a file. All three
 * get the base address, timeouts and bearer header from openConnection. All three read the result
 * through answer, which returns the body for a 2xx status and otherwise throws HttpStatusException
 * with the server's error text. request and download pass every throwable on unchanged through
 * sneakyThrow, while upload declares IOException. Each connection is disconnected in a finally
 * block.
 */
package api;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import worker.HttpStatusException;

/**
 * Talks to the vault server, whose address is the system property "vault.server" (e.g.
 * http://127.0.0.1:8787). A non-null session goes along as "Authorization: Bearer". Errors:
 * HttpStatusException with the server's status and its "error" text; no connection: IOException.
 */
public final class ApiClient {
    /**
     * Fixed at construction; a null session sends no Authorization header.
     */
    public final String session;

    /** The int and boolean are what every caller passes (4, false); they carry nothing. */
    public ApiClient(int defaults, String session, boolean unused) {
        this.session = session;
    }

    /** A connection to path, not yet connected, so the caller can still add headers. */
    public HttpURLConnection openConnection(String path, String method) throws IOException {
        String base = System.getProperty("vault.server");
        if (base == null || base.isEmpty()) throw new IOException("Keine Server-Adresse eingestellt");
        // Trailing slashes are stripped from the base before "/" and the path are added, so a base
        // with or without a final slash yields exactly one slash before the path.
        HttpURLConnection connection = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + "/" + path).openConnection();
        connection.setRequestMethod(method);
        // Connecting may take up to 15 s, and each read may wait up to 60 s.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(60000);
        // "identity" asks the server for an unencoded body, so the bytes read are the answer as
        // sent.
        connection.setRequestProperty("Accept-Encoding", "identity");
        if (session != null) connection.setRequestProperty("Authorization", "Bearer " + session);
        return connection;
    }

    /** Sends body (or nothing) as JSON and returns the JSON answer; an empty answer gives {}. */
    public JSONObject request(String path, String method, JSONObject body) {
        try {
            HttpURLConnection connection = openConnection(path, method);
            try {
                // With a null body nothing is written, and the request goes out without content.
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
                String text;
                try (InputStream in = answer(connection)) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                // A blank answer, such as the empty body of a 204, becomes an empty object instead
                // of a parse error.
                return text.isBlank() ? new JSONObject() : new JSONObject(text);
            } finally {
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves request as it is, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** GET blob/name into target, through target.part so a broken transfer leaves no partial target. */
    public void download(String name, File target) {
        try {
            HttpURLConnection connection = openConnection("blob/" + name, "GET");
            // The part file sits next to the target with ".part" appended, so the rename stays
            // within one directory.
            File part = new File(target.getPath() + ".part");
            try (InputStream in = answer(connection); OutputStream out = new FileOutputStream(part)) {
                in.transferTo(out);
            } catch (Throwable thrown) {
                // Any failure while opening, reading or writing deletes the part file before the
                // throwable is passed on.
                part.delete();
                throw thrown;
            } finally {
                connection.disconnect();
            }
            // The target appears only through the rename after a complete copy; a failed rename
            // throws IOException.
            if (!part.renameTo(target)) throw new IOException("Konnte " + target.getName() + " nicht speichern");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** PUT blob/name with the file's bytes. */
    public void upload(String name, File file) throws IOException {
        HttpURLConnection connection = openConnection("blob/" + name, "PUT");
        try {
            connection.setDoOutput(true);
            // Fixed-length streaming sends file.length() as Content-Length and streams the bytes
            // without buffering the whole file, so the file has to keep that length while it is
            // sent.
            connection.setFixedLengthStreamingMode(file.length());
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                in.transferTo(out);
            }
            // Only the status matters here: answer throws on a non-2xx status, and a 2xx body is
            // closed unread.
            answer(connection).close();
        } finally {
            connection.disconnect();
        }
    }

    /** The body of a 2xx answer; otherwise HttpStatusException with the server's message. */
    static InputStream answer(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        // code / 100 == 2 accepts every status from 200 to 299.
        if (code / 100 == 2) return connection.getInputStream();
        String message = "Server antwortet " + code;
        try (InputStream error = connection.getErrorStream()) {
            // The JSON field "error" replaces the message when present; otherwise "Server
            // antwortet" plus the code stays.
            if (error != null) message = new JSONObject(new String(error.readAllBytes(), StandardCharsets.UTF_8)).optString("error", message);
        } catch (Exception ignored) {
            // not JSON: keep the status text
        }
        throw new HttpStatusException(message, code);
    }

    // rethrows checked exceptions without declaring them, as the Kotlin original did
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is. The declared
        // RuntimeException is never returned; it only lets callers write throw sneakyThrow(...)
        // where an expression is needed.
        throw (T) thrown;
    }
}
