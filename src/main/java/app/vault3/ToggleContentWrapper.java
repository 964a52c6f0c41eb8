/*
 * Callback that calls VaultComponents.ToggleContent again with the captured enabled flag and click
 * handler. The first argument is cast to the composer, the second is ignored.
 */
package app.vault3;

import app.vault.VaultComponents;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContentWrapper implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final Function1 onClick;
    public final int flags;

    public ToggleContentWrapper(boolean enabled, Function1 onClick, int flags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // flags is ORed with 1 before going through L.d_2.V, so 2 becomes 3.
        VaultComponents.ToggleContent(enabled, onClick, (L.p_2) composer, L.d_2.V(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
