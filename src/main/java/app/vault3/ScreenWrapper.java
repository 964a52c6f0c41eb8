/*
 * Callback that calls VaultPreviews.ThemePreview again with the captured style. The first argument
 * is the composer and the second is ignored; flags is ORed with 1 and passed through L.d_2.V.
 */
package app.vault3;

import kotlin.jvm.functions.Function2;

public final class ScreenWrapper implements Function2<Object, Object, Object> {
    public final T.a_2 style;
    public final int flags;

    public ScreenWrapper(T.a_2 style, int flags) {
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        VaultPreviews.ThemePreview(style, (L.p_2) composer, L.d_2.V(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
