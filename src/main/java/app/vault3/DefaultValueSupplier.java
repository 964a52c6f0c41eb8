/*
 * Builds a new default value, picked by kind, each time it is invoked.
 */
package app.vault3;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0<Object> {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 and 2 make the same call with an empty string, and kind 3 passes null. Any kind
        // outside 0 to 5, negatives included, falls to the Boolean.FALSE default.
        switch (this.kind) {
            case 0:
                return L.d_2.J(0);
            case 1:
                return L.d_2.K("", L.V_2.n);
            case 2:
                return L.d_2.K("", L.V_2.n);
            case 3:
                return L.d_2.K(null, L.V_2.n);
            case 4:
                return kotlin.Unit.INSTANCE;
            case 5:
                return L.d_2.J(-1);
            default:
                return L.d_2.K(Boolean.FALSE, L.V_2.n);
        }
    }
}
