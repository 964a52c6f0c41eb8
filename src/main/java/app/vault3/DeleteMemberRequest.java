package app.vault3;

import api.ApiClient;

/**
 * Sends a DELETE for "members/<memberId>" and returns the client's response unchanged.
 */
public final class DeleteMemberRequest extends o3.i_2 implements u3.e_2 {
    public final ApiClient api;
    public final String memberId;

    public DeleteMemberRequest(ApiClient api, String memberId, m3.c_2 completion) {
        super(2, completion);
        this.api = api;
        this.memberId = memberId;
    }

    @Override
    public final m3.c_2 e(Object value, m3.c_2 completion) {
        return new DeleteMemberRequest(api, memberId, completion);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((DeleteMemberRequest) e(scope, (m3.c_2) completion)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        n0.c_2.N(result);
        // memberId is appended as given, e.g. "42" gives "members/42"; a null memberId makes
        // concat throw NullPointerException.
        return api.request("members/".concat(memberId), "DELETE", null);
    }
}
