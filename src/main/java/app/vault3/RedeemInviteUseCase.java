/*
 * Redeems an invite code to create an account. The code is normalized and base32-decoded to 16
 * bytes, which give the invite id to fetch. For an invite that is not a setup invite, the same
 * bytes also give the key that unwraps the existing master key; a setup invite gets a new random
 * 32-byte master key instead. A fresh salt and a fixed 300000 iterations derive the account
 * session from the password, the master key is wrapped under that session's key, and everything is
 * posted to register. The result pairs the master key with the new Credentials.
 */
package app.vault3;

import android.util.Base64;

import java.io.IOException;
import java.util.Locale;

import javax.crypto.AEADBadTagException;
import javax.crypto.spec.SecretKeySpec;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import org.json.JSONObject;

import api.ApiClient;
import app.auth.VaultSession;
import app.vault2.Credentials;
import app.vault2.RandomBytes;
import app.vault2.VaultCrypto;
import worker.HttpStatusException;

public final class RedeemInviteUseCase extends SuspendLambda implements Function1<Object, Object> {
    public final String code;
    public final String password;
    public final String username;

    public RedeemInviteUseCase(String code, String password, String username, Continuation continuation) {
        super(1, continuation);
        this.code = code;
        this.password = password;
        this.username = username;
    }

    @Override
    public final Object invoke(Object continuation) {
        return new RedeemInviteUseCase(this.code, this.password, this.username, (Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
            byte[] accountAad = VaultCrypto.accountAad;
            String inviteCode = this.code;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inviteCode, "code");
            // Locale.ROOT keeps case rules independent of the device locale. Characters outside
            // the base32 alphabet, such as dashes, spaces, 0, 1, 8 and 9, are then dropped, so
            // "abcd-efgh" becomes "ABCDEFGH".
            String upper = inviteCode.toUpperCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
            StringBuilder builder = new StringBuilder();
            int length = upper.length();
            for (int index = 0; index < length; index++) {
                char ch = upper.charAt(index);
                if (StringsKt.contains("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567", ch, false)) {
                    builder.append(ch);
                }
            }
            String cleaned = builder.toString();
            JSONObject invite = null;
            byte[] codeBytes;
            // Only exactly 26 kept characters are accepted; any other count, an empty code
            // included, ends in the format IOException below.
            if (cleaned.length() != 26) {
                codeBytes = null;
            } else {
                // base32-decodes the 26 characters into 16 bytes
                codeBytes = new byte[16];
                int cleanedLength = cleaned.length();
                long bits = 0L;
                int bitCount = 0;
                int byteIndex = 0;
                for (int index = 0; index < cleanedLength; index++) {
                    // After cleaning, every character is in the alphabet, so indexOf never returns
                    // -1 here.
                    bits = bits << 5 | StringsKt.indexOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567", cleaned.charAt(index), 0, false);
                    int nextCount = bitCount + 5;
                    // bitCount is the number of pending bits. Once 8 or more are buffered,
                    // bitCount -= 3 leaves nextCount - 8, and the top 8 pending bits become a
                    // byte. Trace: char 1 leaves 5 pending; char 2 makes 10, emits a byte and
                    // leaves 2; char 3 makes 7; char 4 makes 12, emits and leaves 4. Char 26 emits
                    // byte 16, and the last 2 of the 130 bits go unused.
                    if (nextCount >= 8 && byteIndex < 16) {
                        bitCount -= 3;
                        // Bits shifted past the top of the long do not matter, since the cast
                        // keeps only the low 8 bits of bits >> bitCount.
                        codeBytes[byteIndex] = (byte) (int) (bits >> bitCount);
                        byteIndex++;
                    } else {
                        bitCount = nextCount;
                    }
                }
            }
            if (codeBytes == null) {
                throw new IOException("Code hat das falsche Format");
            }
            String inviteId = VaultCrypto.inviteId(codeBytes);
            ApiClient apiClient = new ApiClient(4, null, false);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inviteId, "id");
            try {
                // makes the checked exception catchable; the API does not declare it
                if (false) {
                    throw (HttpStatusException) null;
                }
                invite = apiClient.request("invite/" + inviteId, "GET", null);
            } catch (HttpStatusException e) {
                // A 404 leaves invite null, which becomes the invalid, expired or already used
                // IOException below. Any other HTTP status is rethrown as is.
                if (e.code != 404) {
                    throw e;
                }
            }
            if (invite == null) {
                throw new IOException("Code ung\u00fcltig, abgelaufen oder schon benutzt");
            }
            byte[] masterKey;
            // optBoolean yields false when setup is absent, so such an invite takes the unwrap
            // path.
            if (invite.optBoolean("setup")) {
                masterKey = RandomBytes.randomBytes(32);
            } else {
                try {
                    byte[] aad = VaultCrypto.accountAad;
                    String wrapped = invite.getString("wrapped");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wrapped, "getString(...)");
                    // The invite key comes from the decoded code bytes. A wrong key or altered
                    // data fails the GCM tag check and becomes the damaged-invite IOException.
                    byte[] inviteKey = VaultCrypto.hmacSha256("vault-invite-key", codeBytes);
                    masterKey = VaultCrypto.gcmDecrypt(new SecretKeySpec(inviteKey, "AES"), wrapped, VaultCrypto.inviteLabel);
                } catch (AEADBadTagException e) {
                    throw new IOException("Einladung besch\u00e4digt");
                }
            }
            byte[] salt = RandomBytes.randomBytes(16);
            byte[] aad2 = VaultCrypto.accountAad;
            // The iteration count sent to register must match the one used here, since login reads
            // it back from prelogin to derive the same session.
            VaultSession session = VaultCrypto.deriveAccountSession(this.password, salt, 300000);
            String saltBase64 = Base64.encodeToString(salt, Base64.NO_WRAP);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(saltBase64, "encodeToString(...)");
            byte[] aad3 = VaultCrypto.accountAad;
            String wrappedMaster = VaultCrypto.gcmEncrypt((SecretKeySpec) session.key, masterKey, aad3);
            String name = this.username;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "username");
            String auth = (String) session.auth;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(auth, "auth");
            JSONObject registered = apiClient.request("register", "POST", new JSONObject().put("invite", inviteId).put("username", name).put("salt", saltBase64).put("iterations", 300000).put("auth", auth).put("wrapped", wrappedMaster));
            String sessionToken = registered.getString("session");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sessionToken, "getString(...)");
            // The caller gets the plain master key together with the server's session token, the
            // chosen username and the admin flag, which is false when absent.
            return new kotlin.Pair(masterKey, new Credentials(sessionToken, name, registered.optBoolean("admin")));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
