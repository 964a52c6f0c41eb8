// Stand-in for the vault server the app talks to (JDK only): accounts, sessions, invites, members, blobs, app update.
// Usage: java server.VaultServer [dataDir (default target/vault-server-data)] [port (or -Dvault.port, default 8787)]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.Executors;

public final class VaultServer {
    static final long WEEK = 7L * 24 * 3600 * 1000;
    static final SecureRandom RANDOM = new SecureRandom();
    final File dir, accounts, sessions, invites, blobs, update;
    final long quota = Long.getLong("vault.quota", 1L << 30);
    final HttpServer http;
    String setupCode;

    /** Thrown by a handler: answered with this status and {"error": message}. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    VaultServer(File dir, int port) throws IOException {
        this.dir = dir;
        accounts = sub("accounts"); sessions = sub("sessions"); invites = sub("invites"); blobs = sub("blobs"); update = sub("update");
        if (names(accounts).isEmpty()) setupCode = mintSetupInvite();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public static VaultServer start(File dataDir, int port) throws IOException { return new VaultServer(dataDir, port); }
    public int port() { return http.getAddress().getPort(); }
    public String setupCode() { return setupCode; }
    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        File dir = new File(args.length > 0 ? args[0] : "target/vault-server-data");
        VaultServer s = start(dir, args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("vault.port", 8787));
        System.out.println("Vault server: http://127.0.0.1:" + s.port() + "  (data in " + dir + ")");
        if (s.setupCode != null) System.out.println("Setup invite code: " + s.setupCode);
    }

    File sub(String name) { File f = new File(dir, name); f.mkdirs(); return f; }

    /** A fresh setup code (16 random bytes, Base32, groups of four); only its id is kept. */
    String mintSetupInvite() throws IOException {
        for (String n : names(invites)) if ("true".equals(load(new File(invites, n)).getProperty("setup"))) new File(invites, n).delete();
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder code = new StringBuilder();
        int bits = 0, acc = 0;
        for (byte b : bytes) {
            acc = acc << 8 | (b & 255); bits += 8;
            for (; bits >= 5; bits -= 5) code.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".charAt(acc >> (bits - 5) & 31));
        }
        code.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".charAt(acc << (5 - bits) & 31));
        for (int i = 24; i > 0; i -= 4) code.insert(i, '-');
        Properties p = new Properties();
        p.setProperty("setup", "true");
        p.setProperty("expires", "" + (System.currentTimeMillis() + WEEK));
        save(new File(invites, hex(sha256("vault-invite-id".getBytes(StandardCharsets.UTF_8), bytes)) + ".properties"), p);
        return code.toString();
    }

    void handle(HttpExchange ex) throws IOException {
        try (ex) {
            try {
                String path = ex.getRequestURI().getPath().replaceFirst("^/+", ""), method = ex.getRequestMethod();
                String head = path.contains("/") ? path.substring(0, path.indexOf('/')) : path, rest = path.substring(head.length()).replaceFirst("^/", "");
                if (head.equals("blob") && method.equals("GET")) { user(ex); sendBlob(ex, blobFile(rest)); return; }
                if (head.equals("blob") && method.equals("PUT")) { user(ex); putBlob(ex, blobFile(rest)); return; }
                if (path.equals("update.apk")) { sendBlob(ex, existing(new File(update, "update.apk"))); return; }
                Map<String, String> body = method.equals("POST") ? parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)) : Map.of();
                String answer;
                synchronized (this) { answer = route(ex, method + " " + head, rest, body); }
                send(ex, 200, answer);
            } catch (Fail f) {
                send(ex, f.code, json("error", f.getMessage()));
            } catch (RuntimeException e) {
                send(ex, 400, json("error", "Ungültige Anfrage"));
            } catch (IOException e) {
                send(ex, 500, json("error", "Serverfehler"));
            }
        }
    }

    String route(HttpExchange ex, String call, String arg, Map<String, String> b) throws IOException {
        switch (call) {
            case "POST prelogin": {
                Properties a = account(b.get("username"));
                return json("salt", a.getProperty("salt"), "iterations", Integer.valueOf(a.getProperty("iterations")));
            }
            case "POST login": {
                Properties a = account(b.get("username"));
                byte[] want = Base64.getDecoder().decode(a.getProperty("hash"));
                byte[] got = sha256(Base64.getDecoder().decode(a.getProperty("hashSalt")), need(b, "auth").getBytes(StandardCharsets.UTF_8));
                if (!MessageDigest.isEqual(want, got)) throw new Fail(401, "Benutzername oder Passwort falsch");
                String user = b.get("username");
                return json("session", newSession(user), "username", user, "admin", Boolean.valueOf(a.getProperty("admin")), "wrapped", a.getProperty("wrapped"));
            }
            case "GET invite": {
                Properties i = invite(arg);
                return "true".equals(i.getProperty("setup")) ? json("setup", true) : json("setup", false, "wrapped", i.getProperty("wrapped"));
            }
            case "POST register": {
                String id = need(b, "invite").toLowerCase(Locale.ROOT), user = need(b, "username");
                Properties i = invite(id);
                if (!user.matches("[A-Za-z0-9._-]{3,32}")) throw new Fail(400, "Benutzername: 3–32 Zeichen aus A–Z, a–z, 0–9, . _ -");
                if (new File(accounts, user + ".properties").exists()) throw new Fail(409, "Benutzername schon vergeben");
                int iterations = Integer.parseInt(need(b, "iterations"));
                if (iterations < 100000 || iterations > 5000000 || Base64.getDecoder().decode(need(b, "salt")).length < 16
                        || Base64.getDecoder().decode(need(b, "wrapped")).length < 28) throw new Fail(400, "Ungültige Kontodaten");
                byte[] hashSalt = new byte[16];
                RANDOM.nextBytes(hashSalt);
                boolean admin = "true".equals(i.getProperty("setup"));
                Properties a = new Properties();
                a.setProperty("salt", b.get("salt")); a.setProperty("iterations", "" + iterations); a.setProperty("wrapped", b.get("wrapped"));
                a.setProperty("hashSalt", Base64.getEncoder().encodeToString(hashSalt)); a.setProperty("admin", "" + admin);
                a.setProperty("hash", Base64.getEncoder().encodeToString(sha256(hashSalt, need(b, "auth").getBytes(StandardCharsets.UTF_8))));
                new File(invites, id + ".properties").delete();
                save(new File(accounts, user + ".properties"), a);
                if (admin) setupCode = null;
                return json("session", newSession(user), "admin", admin);
            }
            case "POST invites": {
                String by = user(ex), id = need(b, "id").toLowerCase(Locale.ROOT);
                if (!id.matches("[0-9a-f]{64}") || new File(invites, id + ".properties").exists()) throw new Fail(400, "Ungültige Einladung");
                Properties i = new Properties();
                i.setProperty("wrapped", need(b, "wrapped")); i.setProperty("by", by);
                i.setProperty("expires", "" + (System.currentTimeMillis() + WEEK));
                save(new File(invites, id + ".properties"), i);
                return "{}";
            }
            case "POST logout":
                user(ex);
                new File(sessions, tokenFile(ex)).delete();
                return "{}";
            case "GET me": {
                String u = user(ex);
                return json("username", u, "admin", isAdmin(u), "used", used(), "quota", quota);
            }
            case "GET members": {
                user(ex);
                List<String> list = new ArrayList<>();
                for (String n : names(accounts)) list.add(json("username", n.replace(".properties", ""), "admin", isAdmin(n.replace(".properties", ""))));
                return json("members", list);
            }
            case "DELETE members": {
                String u = user(ex);
                if (!isAdmin(u)) throw new Fail(403, "Nur Administratoren dürfen Mitglieder entfernen");
                if (arg.equals(u)) throw new Fail(400, "Du kannst dich nicht selbst entfernen");
                if (!arg.matches("[A-Za-z0-9._-]+") || !new File(accounts, arg + ".properties").delete()) throw new Fail(404, "Mitglied nicht gefunden");
                for (String n : names(sessions)) if (read(new File(sessions, n)).equals(arg)) new File(sessions, n).delete();
                return "{}";
            }
            case "GET list": {
                user(ex);
                List<String> list = new ArrayList<>();
                for (String n : names(blobs)) if (!n.endsWith(".part")) list.add(json("name", n, "size", new File(blobs, n).length()));
                return json("files", list);
            }
            case "DELETE blob":
                user(ex);
                if (!existing(blobFile(arg)).delete()) throw new Fail(500, "Löschen fehlgeschlagen");
                return "{}";
            case "GET update": {
                File info = new File(update, "update.properties"), apk = new File(update, "update.apk");
                if (!info.exists() || !apk.exists()) return "{}";
                Properties p = load(info);
                return json("version", p.getProperty("version"), "code", Integer.valueOf(p.getProperty("code")), "name", "update.apk", "size", apk.length());
            }
            default:
                throw new Fail(404, "Unbekannte Anfrage");
        }
    }

    // ---- accounts, sessions, invites

    Properties account(String user) throws IOException {
        File f = new File(accounts, user + ".properties");
        if (user == null || !user.matches("[A-Za-z0-9._-]+") || !f.exists()) throw new Fail(401, "Benutzername oder Passwort falsch");
        return load(f);
    }

    boolean isAdmin(String user) throws IOException { return "true".equals(load(new File(accounts, user + ".properties")).getProperty("admin")); }

    Properties invite(String id) throws IOException {
        File f = new File(invites, id.toLowerCase(Locale.ROOT) + ".properties");
        Properties i = id.matches("[0-9a-fA-F]{64}") && f.exists() ? load(f) : null;
        if (i == null || Long.parseLong(i.getProperty("expires")) < System.currentTimeMillis()
                || "true".equals(i.getProperty("setup")) && !names(accounts).isEmpty()) throw new Fail(404, "Code ungültig, abgelaufen oder schon benutzt");
        return i;
    }

    String newSession(String user) throws IOException {
        byte[] t = new byte[32];
        RANDOM.nextBytes(t);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(t);
        Files.writeString(new File(sessions, hex(sha256(token.getBytes(StandardCharsets.UTF_8)))).toPath(), user);
        return token;
    }

    /** The session file named by the hash of the token in "Authorization: Bearer <token>". */
    String tokenFile(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return h == null || !h.startsWith("Bearer ") ? "-" : hex(sha256(h.substring(7).trim().getBytes(StandardCharsets.UTF_8)));
    }

    /** The signed-in user, or 401. */
    String user(HttpExchange ex) throws IOException {
        File f = new File(sessions, tokenFile(ex));
        if (!f.isFile()) throw new Fail(401, "Sitzung ungültig – bitte neu anmelden");
        return read(f);
    }

    // ---- blobs

    File blobFile(String name) {
        if (!name.matches("[0-9a-f]{32}(\\.m|\\.t)?")) throw new Fail(400, "Ungültiger Dateiname");
        return new File(blobs, name);
    }

    static File existing(File f) { if (!f.isFile()) throw new Fail(404, "Datei nicht gefunden"); return f; }

    long used() { long n = 0; for (String s : names(blobs)) if (!s.endsWith(".part")) n += new File(blobs, s).length(); return n; }

    /** Whole file (200) or, for "Range: bytes=a-[b]", the part (206 with Content-Range). */
    void sendBlob(HttpExchange ex, File f) throws IOException {
        long len = existing(f).length(), from = 0, to = len - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range == null ? "" : range.trim());
        boolean partial = m.matches() && Long.parseLong(m.group(1)) < len;
        if (partial) {
            from = Long.parseLong(m.group(1));
            if (!m.group(2).isEmpty()) to = Math.min(to, Long.parseLong(m.group(2)));
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + len);
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(partial ? 206 : 200, to - from + 1 == 0 ? -1 : to - from + 1);
        try (RandomAccessFile in = new RandomAccessFile(f, "r"); OutputStream out = ex.getResponseBody()) {
            in.seek(from);
            byte[] buf = new byte[65536];
            for (long left = to - from + 1; left > 0; ) {
                int n = in.read(buf, 0, (int) Math.min(buf.length, left));
                if (n < 0) break;
                out.write(buf, 0, n);
                left -= n;
            }
        }
    }

    /** Stores the body under a temporary name, then publishes it in one move if the quota allows. */
    void putBlob(HttpExchange ex, File f) throws IOException {
        File tmp = new File(blobs, f.getName() + "." + Long.toHexString(RANDOM.nextLong()) + ".part");
        try (InputStream in = ex.getRequestBody()) {
            Files.copy(in, tmp.toPath());
            synchronized (this) {
                if (used() - f.length() + tmp.length() > quota) throw new Fail(507, "Speicherplatz voll");
                Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            }
        } finally {
            tmp.delete();
        }
        send(ex, 200, "{}");
    }

    // ---- small helpers: files, hashing, JSON

    static List<String> names(File d) { String[] n = d.list(); List<String> l = new ArrayList<>(n == null ? List.of() : Arrays.asList(n)); Collections.sort(l); return l; }
    static String read(File f) throws IOException { return Files.readString(f.toPath()).trim(); }
    static Properties load(File f) throws IOException { Properties p = new Properties(); try (Reader r = new FileReader(f, StandardCharsets.UTF_8)) { p.load(r); } return p; }

    static void save(File f, Properties p) throws IOException {
        File tmp = new File(f.getPath() + ".tmp");
        try (Writer w = new FileWriter(tmp, StandardCharsets.UTF_8)) { p.store(w, null); }
        Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest d = MessageDigest.getInstance("SHA-256");
            for (byte[] p : parts) d.update(p);
            return d.digest();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String hex(byte[] b) { StringBuilder s = new StringBuilder(); for (byte x : b) s.append(String.format("%02x", x & 255)); return s.toString(); }

    static String need(Map<String, String> body, String key) {
        String v = body.get(key);
        if (v == null || v.isEmpty()) throw new Fail(400, "Feld fehlt: " + key);
        return v;
    }

    static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
    }

    /** {"k":v,...}: Strings are quoted, Lists hold already written JSON values, anything else is written as is. */
    @SuppressWarnings("unchecked")
    static String json(Object... kv) {
        StringBuilder s = new StringBuilder("{");
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            s.append(i == 0 ? "" : ",").append(quote((String) kv[i])).append(':');
            s.append(v instanceof String ? quote((String) v) : v instanceof List ? "[" + String.join(",", (List<String>) v) + "]" : String.valueOf(v));
        }
        return s.append('}').toString();
    }

    static String quote(String v) {
        StringBuilder s = new StringBuilder("\"");
        for (char c : v.toCharArray()) s.append(c == '"' || c == '\\' ? "\\" + c : c < 32 ? String.format("\\u%04x", (int) c) : "" + c);
        return s.append('"').toString();
    }

    /** A flat JSON object (the app only sends strings, numbers and booleans) as key → text of the value. */
    static Map<String, String> parse(String s) {
        Map<String, String> map = new HashMap<>();
        int[] p = {s.indexOf('{') + 1};
        if (p[0] == 0) throw new Fail(400, "JSON erwartet");
        while (true) {
            skip(s, p);
            if (s.charAt(p[0]) == '}') return map;
            if (s.charAt(p[0]) == ',') { p[0]++; continue; }
            String key = string(s, p);
            skip(s, p);
            p[0]++; // ':'
            skip(s, p);
            if (s.charAt(p[0]) == '"') map.put(key, string(s, p));
            else { int e = p[0]; while (",} \t\r\n".indexOf(s.charAt(e)) < 0) e++; map.put(key, s.substring(p[0], e)); p[0] = e; }
        }
    }

    static void skip(String s, int[] p) { while (Character.isWhitespace(s.charAt(p[0]))) p[0]++; }

    static String string(String s, int[] p) {
        StringBuilder b = new StringBuilder();
        for (int i = p[0] + 1; ; i++) {
            char c = s.charAt(i);
            if (c == '"') { p[0] = i + 1; return b.toString(); }
            if (c != '\\') { b.append(c); continue; }
            c = s.charAt(++i);
            if (c == 'u') { b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; }
            else b.append(c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c);
        }
    }
}
