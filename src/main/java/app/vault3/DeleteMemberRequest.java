/*
 * Coroutine body that sends a DELETE for one member through the ApiClient and returns whatever
 * api.request gives back. invoke uses create to build a fresh instance bound to the given
 * completion, then runs invokeSuspend on it at once with Unit.
 */
package app.vault3;

import api.ApiClient;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeleteMemberRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiClient api;
    public final String memberId;

    public DeleteMemberRequest(ApiClient api, String memberId, Continuation completion) {
        super(2, completion);
        this.api = api;
        this.memberId = memberId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteMemberRequest(api, memberId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeleteMemberRequest) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before any request is sent.
        kotlin.ResultKt.throwOnFailure(result);
        // The path is "members/" followed by memberId as given, so id 42 gives "members/42".
        return api.request("members/".concat(memberId), "DELETE", null);
    }
}
