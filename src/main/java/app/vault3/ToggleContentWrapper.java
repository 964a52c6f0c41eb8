package app.vault3;

import app.vault.VaultComponents;

/**
 * Re-invokes VaultComponents.ToggleContent with the captured arguments; the changed argument is
 * ignored and flags are passed with the lowest bit set.
 */
public final class ToggleContentWrapper implements u3.e_2 {
    public final boolean enabled;
    public final u3.c_2 onClick;
    public final int flags;

    public ToggleContentWrapper(boolean enabled, u3.c_2 onClick, int flags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        VaultComponents.ToggleContent(enabled, onClick, (L.p_2) composer, L.d_2.V(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
