/*
 * Loads account data inside a coroutine by making two GET requests through the ApiClient, one to
 * "me" and one to "members", and builds an AccountInfo from the JSON. The "me" object supplies the
 * username, the admin flag, and the used and quota values. Each entry of the members array becomes
 * a Member with its username and admin flag, kept in array order. Any exception, checked or not,
 * leaves invokeSuspend unchanged because it passes through sneakyThrow.
 */
package app.vault3;

import api.ApiClient;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

public final class FetchAccountInfo extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiClient client;

    public FetchAccountInfo(ApiClient apiClient, Continuation continuation) {
        super(2, continuation);
        this.client = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            ApiClient apiClient = this.client;
            // Both requests finish before any field is read, so if the members call fails, the
            // "me" response is discarded and nothing is returned.
            JSONObject request = apiClient.request("me", "GET", null);
            JSONArray jSONArray = apiClient.request("members", "GET", null).getJSONArray("members");
            // getString throws when "username" is missing. The opt reads below fall back to false
            // or 0 when their keys are absent, so a missing quota comes back as 0.
            String string = request.getString("username");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            boolean optBoolean = request.optBoolean("admin");
            long optLong = request.optLong("used");
            long optLong2 = request.optLong("quota");
            A3.b_2 until = K2.H_2.Q(0, jSONArray.length());
            // collectionSizeOrDefault uses the size of until if it is a Collection and 10
            // otherwise, which only presizes the list.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(until, 10));
            Iterator it = until.iterator();
            while (((A3.c_2) it).k) {
                // Each index from until is used directly with getJSONObject, which throws if an
                // entry is not a JSON object.
                JSONObject jSONObject = jSONArray.getJSONObject(((A3.c_2) it).a());
                String string2 = jSONObject.getString("username");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                boolean optBoolean2 = jSONObject.optBoolean("admin");
                arrayList.add(new Member(string2, optBoolean2));
            }
            return new AccountInfo(string, optBoolean, optLong, optLong2, arrayList);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchAccountInfo(this.client, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create returns a new instance bound to the given continuation and keeps only the client,
        // so the scope argument is used just for the cast.
        return ((FetchAccountInfo) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
