// Part of the plain Compose stand-in: one UI element of the tree a composition emits (kind, text or description,
// a field's value, enabled, its handlers). Nothing is drawn or measured.
package standin;

import java.util.ArrayList;
import java.util.List;

public final class Node {
    public String kind;
    public String text, description, value;
    public boolean enabled = true, selected;
    public Object onClick, onLongClick, onValueChange, modifier, extra;
    public final List<Node> children = new ArrayList<>();
    public Node parent;

    public Node(String kind) { this.kind = kind; }

    /** Kinds whose children make up their label and are not listed on their own. */
    boolean compact() {
        return kind.equals("Button") || kind.equals("IconButton") || kind.equals("Tab") || kind.equals("FAB") || kind.equals("TextField")
                || layout() && clickable();
    }

    boolean clickable() { return click(false) != null || click(true) != null; }

    boolean layout() { return kind.equals("Box") || kind.equals("Row") || kind.equals("Column") || kind.equals("Layout"); }

    /** The text a person would read for this element: its text, description or, for compact kinds, its children's. */
    public String label() {
        if (text != null) return text;
        if (description != null) return description;
        if (!compact()) return null;
        StringBuilder b = new StringBuilder();
        collect(this, b);
        return b.length() == 0 ? null : b.toString();
    }

    private static void collect(Node n, StringBuilder b) {
        for (Node c : n.children) {
            String s = c.text != null ? c.text : c.description;
            if (s != null) b.append(b.length() == 0 ? "" : " ").append(s);
            else collect(c, b);
        }
    }

    /** The click handler: its own or the clickable modifier's. */
    public Object click(boolean longPress) {
        if (longPress ? onLongClick != null : onClick != null) return longPress ? onLongClick : onClick;
        for (Object e : Chain.elements(modifier))
            if (e instanceof androidx.compose.foundation.c_2) {
                androidx.compose.foundation.c_2 c = (androidx.compose.foundation.c_2) e;
                if (!c.enabled) return null;
                return longPress ? c.onLongClick : c.onClick;
            }
        return null;
    }

    /** Layout nodes appear only when they are clickable. */
    String shownKind() { return layout() ? (clickable() ? "Clickable" : null) : kind; }

    public String line() {
        String k = layout() ? "Clickable" : kind, l = label();
        StringBuilder b = new StringBuilder(k);
        if (l != null) b.append(" \"").append(l).append('"');
        if (value != null) b.append(" = \"").append(value).append('"');
        if (!enabled) b.append(" (disabled)");
        if (selected) b.append(" (selected)");
        if (extra instanceof androidx.media3.ui.PlayerView && ((androidx.media3.ui.PlayerView) extra).getPlayer() != null)
            b.append(playback(((androidx.media3.ui.PlayerView) extra).getPlayer()));
        for (Object e : Chain.elements(modifier))
            if (e instanceof Elements.Layer && ((Elements.Layer) e).scale() != 1) b.append(" x").append(((Elements.Layer) e).scale());
        return b.toString();
    }

    /** A player view's state, position and length, e.g. " (playing, 0:01 / 0:02)". */
    static String playback(androidx.media3.common.Player p) {
        String state = p.isPlaying() ? "playing" : new String[] {"", "idle", "buffering", "paused", "ended"}[p.getPlaybackState()];
        return " (" + state + ", " + time(p.getCurrentPosition()) + " / " + time(p.getDuration()) + ")";
    }

    static String time(long millis) { return millis < 0 ? "-:--" : millis / 60000 + ":" + String.format("%02d", millis / 1000 % 60); }

    void print(StringBuilder out, int depth) {
        String k = shownKind();
        if (k != null) {
            out.append("  ".repeat(depth)).append(line()).append('\n');
            if (compact()) return;
            depth++;
        }
        for (Node c : children) c.print(out, depth);
    }

    void walk(List<Node> out) {
        out.add(this);
        for (Node c : children) c.walk(out);
    }
}
