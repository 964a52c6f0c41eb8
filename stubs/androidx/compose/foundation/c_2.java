// Stand-in for the combinedClickable modifier factory under an obfuscated name: (enabled, onClickLabel, role,
// onLongClickLabel, onLongClick, onDoubleClick, onClick). standin.Ui presses through it.
package androidx.compose.foundation;

public final class c_2 implements ui.Modifier {
    public final boolean enabled;
    public final Object onLongClick, onDoubleClick, onClick;

    /**
     * onClickLabel, role and onLongClickLabel are dropped, so no semantics carry them.
     */
    public c_2(boolean enabled, Object onClickLabel, Object role, Object onLongClickLabel, Object onLongClick, Object onDoubleClick, Object onClick) {
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.onDoubleClick = onDoubleClick;
        this.onClick = onClick;
    }
}
