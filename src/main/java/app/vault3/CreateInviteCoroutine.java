/*
 * Creates an invite from 16 random bytes. The bytes become a dash-grouped Base32 code, and the
 * same bytes also yield an invite id and an AES key, which encrypts master through
 * VaultCrypto.gcmEncrypt. Only the id and the encrypted master are POSTed to invites, and the code
 * is returned as the coroutine's result.
 */
package app.vault3;

import api.ApiClient;
import app.vault2.RandomBytes;
import app.vault2.VaultCrypto;
import java.util.ArrayList;
import javax.crypto.spec.SecretKeySpec;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

public final class CreateInviteCoroutine extends SuspendLambda implements
    Function2<Object, Object, Object> {

    public final byte[] master;

    public final ApiClient keyProvider;

    public CreateInviteCoroutine(byte[] bArr, ApiClient apiClient,
        Continuation continuation) {
        super(2, continuation);
        this.master = bArr;
        this.keyProvider = apiClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateInviteCoroutine(this.master, this.keyProvider,
            continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateInviteCoroutine) create((CoroutineScope) obj,
            (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        try {
            // If the coroutine resumes with a failure value, it is rethrown here, before anything
            // is generated.
            kotlin.ResultKt.throwOnFailure(obj);
            byte[] base32Encode = VaultCrypto.accountAad;
            byte[] master = this.master;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(master, "master");
            byte[] bytes = RandomBytes.randomBytes(16);
            // Base32-encode the random bytes
            StringBuilder sb = new StringBuilder();
            int length = bytes.length;
            // i2 counts the bits buffered in i3 and stays between 0 and 12. The high bits of i3
            // may overflow without harm, because only its low i2 bits are ever read.
            int i2 = 0;
            int i3 = 0;
            for (int i4 = 0; i4 < length; i4++) {
                i3 = (i3 << 8) | (bytes[i4] & 255);
                i2 += 8;
                // Example: a first byte of 0xFF gives i3 = 255 and i2 = 8; (255 >> 3) & 31 is 31,
                // which emits '7' and leaves 3 bits buffered.
                while (i2 >= 5) {
                    sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".charAt(
                        (i3 >> (i2 - 5)) & 31));
                    i2 -= 5;
                }
            }
            // 128 bits give 25 characters with 3 bits left over; those bits are shifted left by 2
            // to form a 26th character, and no '=' padding is added.
            if (i2 > 0) {
                sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".charAt(
                    (i3 << (5 - i2)) & 31));
            }
            // Split into groups of four characters, joined with '-'
            int codeLength = sb.length();
            // The capacity is the ceiling of length / 4: 26 characters give 7 chunks, the last one
            // only two characters long.
            ArrayList<String> chunks = new ArrayList<>(
                codeLength / 4 + (codeLength % 4 == 0 ? 0 : 1));
            for (int i = 0; i >= 0 && i < codeLength; i += 4) {
                int i5 = i + 4;
                CharSequence chunk = sb.subSequence(i, (i5 < 0 || i5 > codeLength)
                    ? codeLength : i5);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chunk, "it");
                chunks.add(chunk.toString());
            }
            // A limit of -1 means no truncation, so the code has the form
            // XXXX-XXXX-XXXX-XXXX-XXXX-XXXX-XX, 32 characters in all.
            String str = CollectionsKt.joinToString(chunks, "-", "", "", -1, "...", null);
            String str2 = VaultCrypto.inviteId(bytes);
            byte[] keyBytes = VaultCrypto.hmacSha256("vault-invite-key", bytes);
            String str3 = VaultCrypto.gcmEncrypt(new SecretKeySpec(keyBytes, "AES"),
                master, VaultCrypto.inviteLabel);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "code");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "id");
            ApiClient apiClient = this.keyProvider;
            // The response is ignored. If request throws, the catch below rethrows the error and
            // no code is returned.
            apiClient.request("invites", "POST",
                new JSONObject().put("id", str2).put("wrapped", str3));
            return str;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
