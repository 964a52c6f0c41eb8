/*
 * Callback that calls VaultComponents.ListItem again with the captured title, subtitle, hint,
 * enabled flag, width and click handler. The first argument is cast to L.p_2 as the composer and
 * the second argument is ignored.
 */
package app.vault3;

import app.vault.VaultComponents;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemWrapper implements Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final String hint;
    public final boolean enabled;
    public final long width;
    public final Function1 onClick;
    public final int flags;

    public ListItemWrapper(String title, String subtitle, String hint, boolean enabled, long width, Function1 onClick, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.enabled = enabled;
        this.width = width;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored flags are ORed with 1 before going through L.d_2.V, so 6 becomes 7.
        VaultComponents.ListItem(title, subtitle, hint, enabled, width, onClick, (L.p_2) composer, L.d_2.V(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
