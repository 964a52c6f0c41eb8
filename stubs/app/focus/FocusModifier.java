// Stand-in for compose-ui's focus modifier (target node): attached node, requested focus and the committed state.
package app.focus;

import v0.FocusNode;

public final class FocusModifier {
    /** The node this modifier is attached to; null while detached. */
    public FocusNode node;
    /** Focus the owner asks for; it takes effect when committed. */
    public boolean requested;
    public final State state = new State();

    public static final class State {
        public boolean focused;
        /** Set while the requested focus differs from the committed one. */
        public boolean dirty;
    }

    /** Compares the request with the committed focus and marks the state dirty when they differ. */
    public void refreshFocus() { state.dirty = state.focused != (requested && node != null); }
}
