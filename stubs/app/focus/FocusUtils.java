// Stand-in for compose-ui's focus helpers: whether a modifier takes part in focus, and committing its focus.
package app.focus;

public final class FocusUtils {
    private FocusUtils() {}

    /** Only a modifier attached to a node takes part in focus. */
    public static boolean isFocusModifier(FocusModifier modifier) { return modifier.node != null; }

    /** Applies the requested focus (a detached modifier cannot hold focus) and clears dirty. */
    public static void commitFocus(FocusModifier modifier) {
        modifier.state.focused = modifier.requested && modifier.node != null;
        modifier.state.dirty = false;
    }
}
