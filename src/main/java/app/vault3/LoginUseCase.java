/*
 * Runs one of two suspend jobs picked by mode. Mode 0 signs a user in: it posts the username to
 * prelogin and derives an account session from the password using the returned salt and iteration
 * count. It then posts the derived auth to login and unwraps the master key the server returns,
 * pairing it with Credentials built from the reply. Any other mode casts arg to n.b_2, runs two
 * static calls on it and writes the result into two of its fields. Every throwable from
 * invokeSuspend, checked or not, leaves through sneakyThrow unchanged.
 */
package app.vault3;

import android.util.Base64;

import java.io.IOException;

import javax.crypto.spec.SecretKeySpec;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

import api.ApiClient;
import app.auth.VaultSession;
import app.vault2.Credentials;
import app.vault2.VaultCrypto;
import worker.HttpStatusException;

public final class LoginUseCase extends SuspendLambda implements Function1<Object, Object> {
    public final int mode;
    public final Object arg;
    public final Object secret;

    public LoginUseCase(Object arg, Object secret, Continuation continuation, int mode) {
        super(1, continuation);
        this.mode = mode;
        this.arg = arg;
        this.secret = secret;
    }

    @Override
    public final Object invoke(Object continuation) {
        // The non-zero mode runs invokeSuspend directly and always reports Unit, whatever invokeSuspend returns.
        switch (mode) {
            case 0:
                // A new instance per call keeps arg and secret per invocation, and Unit is passed
                // as result so throwOnFailure lets it through.
                return new LoginUseCase((String) arg, (String) secret, (Continuation) continuation, 0).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                LoginUseCase loginUseCase = new LoginUseCase((n.b_2) arg, secret, (Continuation) continuation, 1);
                loginUseCase.invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (mode) {
                case 0: {
                    kotlin.ResultKt.throwOnFailure(result);
                    ApiClient apiClient = new ApiClient(4, null, false);
                    String username = (String) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "username");
                    // Only the login call below is wrapped, so errors from prelogin propagate as
                    // thrown.
                    JSONObject prelogin = apiClient.request("prelogin", "POST", new JSONObject().put("username", username));
                    // The salt and iteration count come from the server, so the same password
                    // always derives the same session.
                    byte[] salt = Base64.decode(prelogin.getString("salt"), Base64.NO_WRAP);
                    byte[] accountAad = VaultCrypto.accountAad;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(salt);
                    // secret holds the password here. The salt and iteration count must be the
                    // ones used at registration, or the derived key cannot unwrap the master key.
                    VaultSession session = VaultCrypto.deriveAccountSession((String) secret, salt, prelogin.getInt("iterations"));
                    JSONObject login;
                    try {
                        // makes the checked exception catchable; the API does not declare it
                        if (false) {
                            throw (HttpStatusException) null;
                        }
                        String auth = (String) session.auth;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(auth, "auth");
                        login = apiClient.request("login", "POST", new JSONObject().put("username", username).put("auth", auth));
                    } catch (HttpStatusException e) {
                        // Only HTTP status failures of the login call become IOException, and only
                        // the message text is kept.
                        throw new IOException(e.getMessage());
                    }
                    String wrapped = login.getString("wrapped");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wrapped, "getString(...)");
                    byte[] aad = VaultCrypto.accountAad;
                    // The wrapped master key is opened with the session key and accountAad, the
                    // same pair registration uses to wrap it. admin defaults to false when absent.
                    return new kotlin.Pair(VaultCrypto.gcmDecrypt((SecretKeySpec) session.key, wrapped, aad), new Credentials(login.getString("session"), login.getString("username"), login.optBoolean("admin")));
                }
                default: {
                    kotlin.ResultKt.throwOnFailure(result);
                    n.b_2 target = (n.b_2) arg;
                    // n.b_2.b runs before the value is computed, and that same value is then
                    // written to both target.c.j and target.e.
                    n.b_2.b(target);
                    Object value = n.b_2.a(target, secret);
                    target.c.j.setValue(value);
                    target.e.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }
            }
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
