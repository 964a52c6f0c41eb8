package app.vault3;

import org.json.JSONObject;

import api.ApiClient;

public final class LogoutUseCase extends o3.i_2 implements u3.e_2 {
    public final ApiClient api;
    public Object scope;

    public LogoutUseCase(ApiClient api, m3.c_2 continuation) {
        super(2, continuation);
        this.api = api;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((LogoutUseCase) e((E3.x_2) scope, (m3.c_2) continuation)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final m3.c_2 e(Object scope, m3.c_2 continuation) {
        LogoutUseCase logoutUseCase = new LogoutUseCase(this.api, continuation);
        logoutUseCase.scope = scope;
        return logoutUseCase;
    }

    @Override
    public final Object k(Object result) {
        n0.c_2.N(result);
        E3.x_2 coroutineScope = (E3.x_2) this.scope;
        ApiClient apiClient = this.api;
        Object response;
        // With no API client, no request is sent and the result wraps null.
        if (apiClient != null) {
            try {
                response = apiClient.request("logout", "POST", new JSONObject());
            } catch (Throwable e) {
                // A failing logout request does not throw here. The throwable is passed to
                // n0.c_2.q, and that result is returned.
                response = n0.c_2.q(e);
            }
        } else {
            response = null;
        }
        return i3.k_2.box(response);
    }
}
