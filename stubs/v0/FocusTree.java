// Stand-in for compose-ui's lookup of a focus modifier's node in the tree.
package v0;

import app.focus.FocusModifier;

public final class FocusTree {
    private FocusTree() {}

    /** The node the modifier is attached to, null while detached. */
    public static FocusNode nodeOf(FocusModifier modifier) { return modifier.node; }
}
