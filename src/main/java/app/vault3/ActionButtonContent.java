package app.vault3;

import ui.Widgets;

/**
 * Re-invokes Widgets.ActionButton with the captured arguments; the changed argument is ignored and
 * flags are passed with the lowest bit set.
 */
public final class ActionButtonContent implements u3.e_2 {
    public final boolean enabled;
    public final String label;
    public final u3.e_2 onClick;
    public final u3.f_2 content;
    public final int flags;

    public ActionButtonContent(boolean enabled, String label, u3.e_2 onClick, u3.f_2 content, int flags) {
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        Widgets.ActionButton(enabled, label, onClick, content, (L.p_2) composer, L.d_2.V(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
