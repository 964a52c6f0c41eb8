/*
 * Compose-style callback that calls Widgets.ActionButton again with the captured enabled flag,
 * label, click handler, content slot and flags. The first argument is cast to L.p_2 and used as
 * the composer; the second argument is ignored.
 */
package app.vault3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import ui.Widgets;

public final class ActionButtonContent implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final String label;
    public final Function2 onClick;
    public final Function3 content;
    public final int flags;

    public ActionButtonContent(boolean enabled, String label, Function2 onClick, Function3 content, int flags) {
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags are ORed with 1 before being passed through L.d_2.V, so a stored 4 becomes 5
        // and a stored 5 stays 5.
        Widgets.ActionButton(enabled, label, onClick, content, (L.p_2) composer, L.d_2.V(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
