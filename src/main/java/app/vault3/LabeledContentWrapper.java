/*
 * Callback that calls VaultComponents.LabeledContent again with the captured enabled flag, label,
 * width and click handler. The first argument is used as the composer and the second is ignored.
 */
package app.vault3;

import app.vault.VaultComponents;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabeledContentWrapper implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final String label;
    public final long width;
    public final Function1 onClick;
    public final int flags;

    public LabeledContentWrapper(boolean enabled, String label, long width, Function1 onClick, int flags) {
        this.enabled = enabled;
        this.label = label;
        this.width = width;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // flags is ORed with 1 before going through L.d_2.V, so an even value gains its lowest
        // bit.
        VaultComponents.LabeledContent(enabled, label, width, onClick, (L.p_2) composer, L.d_2.V(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
