/*
 * Stores a PIN-protected copy of the master key and the session credentials in the key store's
 * SharedPreferences. invokeSuspend draws a 16-byte salt and derives a key from the PIN and salt
 * with 200000 iterations. It passes the master key through KeyVault.gcmCrypt in encrypt mode and
 * serialises the credentials to JSON. It then writes salt, iteration count and both blobs, each
 * through FileCrypto.wrapMaster and Base64. Any exception, checked or not, leaves through
 * sneakyThrow unchanged.
 */
package app.vault3;

import android.util.Base64;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

import app.vault2.Credentials;
import app.vault2.FileCrypto;
import app.vault2.KeyVault;
import app.vault2.RandomBytes;

public final class StoreCredentialsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultViewModel deviceStore;
    public final String pin;
    public final byte[] masterKey;
    public final Credentials creds;

    public StoreCredentialsTask(VaultViewModel deviceStore, String pin, byte[] masterKey, Credentials creds, Continuation completion) {
        super(2, completion);
        this.deviceStore = deviceStore;
        this.pin = pin;
        this.masterKey = masterKey;
        this.creds = creds;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StoreCredentialsTask(deviceStore, pin, masterKey, creds, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        StoreCredentialsTask task = (StoreCredentialsTask) create(scope, (Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is discarded; invoke always returns the value it passed in.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The try also covers throwOnFailure, so a failed resume value leaves through sneakyThrow
        // too.
        try {
            kotlin.ResultKt.throwOnFailure(result);
            KeyVault keyStore = deviceStore.keyStore;
            // A new salt is drawn on every call, so repeated stores with the same PIN write
            // different salts and wrapped keys.
            byte[] salt = RandomBytes.randomBytes(16);
            // the master key is wrapped with a key derived from the PIN
            byte[] wrapped = KeyVault.gcmCrypt(javax.crypto.Cipher.ENCRYPT_MODE, KeyVault.deriveAesKey(pin, salt, 200000), masterKey);
            // The session blob is JSON carrying the session, username and admin flag, encoded as
            // UTF-8.
            String sessionTxt = new JSONObject().put("session", creds.session).put("username", creds.username).put("admin", creds.admin).toString();
            // Unlike the master key, the session bytes skip gcmCrypt and are only passed through
            // FileCrypto.wrapMaster below.
            byte[] session = sessionTxt.getBytes(kotlin.text.Charsets.UTF_8);
            // clear() applies to all existing entries regardless of its position in the chain, so
            // after commit only salt, iterations, wrapped_master and session remain. commit writes
            // synchronously. The stored 200000 is a separate literal from the one passed to
            // deriveAesKey, so the two must be kept equal. NO_WRAP keeps each Base64 string on one
            // line.
            keyStore.prefs.edit().clear().putString("salt", Base64.encodeToString(salt, Base64.NO_WRAP)).putInt("iterations", 200000)
                    .putString("wrapped_master", Base64.encodeToString(FileCrypto.wrapMaster(wrapped), Base64.NO_WRAP))
                    .putString("session", Base64.encodeToString(FileCrypto.wrapMaster(session), Base64.NO_WRAP)).commit();
            return kotlin.Unit.INSTANCE;
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, including checked exceptions, be thrown without
     * a throws clause and without being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
