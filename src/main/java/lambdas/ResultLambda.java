/*
 * invoke behaves the same for every kind: it passes -1 to the target and returns Unit.
 */
package lambdas;

import kotlin.jvm.functions.Function0;

/** Kind 6: closes the viewer by setting the viewer-index state back to -1. */
public final class ResultLambda implements Function0<Object> {
    public final int kind;
    /**
     * target must be an L.f0_2; anything else makes invoke throw ClassCastException.
     */
    public final Object target;

    public ResultLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ((L.f0_2) this.target).k(-1);
        return kotlin.Unit.INSTANCE;
    }
}
