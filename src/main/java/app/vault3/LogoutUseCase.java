/*
 * Posts an empty JSON body to the logout endpoint inside a coroutine and hands back the response,
 * or a value built from the failure. create copies the API client into a new instance and stores
 * the scope, and invoke runs that copy at once.
 */
package app.vault3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

import api.ApiClient;

public final class LogoutUseCase extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiClient api;
    public Object scope;

    public LogoutUseCase(ApiClient api, Continuation continuation) {
        super(2, continuation);
        this.api = api;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LogoutUseCase) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        LogoutUseCase logoutUseCase = new LogoutUseCase(this.api, continuation);
        logoutUseCase.scope = scope;
        return logoutUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ApiClient apiClient = this.api;
        Object response;
        // With no client no request is made and null is passed on. Any throwable from the request
        // is caught and turned into a value instead of escaping.
        if (apiClient != null) {
            try {
                response = apiClient.request("logout", "POST", new JSONObject());
            } catch (Throwable e) {
                response = n0.c_2.q(e);
            }
        } else {
            response = null;
        }
        return i3.k_2.box(response);
    }
}
