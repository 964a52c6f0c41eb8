// Part of the plain Compose stand-in: what the start command and the tests use. setContent shows a composable; screen()
// prints the current screen as text, one element a line (kind, "text or label", = "field value", (disabled), (selected));
// press / longPress an element by its text or description, type into a text field by its label, back, swipe a pager.
package standin;

import java.util.ArrayList;
import java.util.List;

public final class Ui {
    private static Composition current;

    private Ui() {}

    /** Composes content (a composable lambda taking (composer, changed)) as the screen; the one before is disposed. */
    public static Composition setContent(Object context, Object content) {
        if (current != null) current.dispose();
        current = new Composition(context, content);
        current.compose();
        return current;
    }

    public static Composition current() { return current; }

    /** Recomposes while a state the screen read has changed. */
    public static void settle() {
        for (int i = 0; current != null && i < 20 && current.recomposeIfNeeded(); i++) { /* again */ }
    }

    /** The element tree of the current screen. */
    public static Node root() {
        settle();
        Node root = new Node("Screen");
        if (current != null) build(current.root, root);
        return root;
    }

    private static void build(L.p_2.Group g, Node parent) {
        if (g.node instanceof Node) {
            Node n = (Node) g.node;
            n.children.clear(); n.parent = parent;
            parent.children.add(n);
            parent = n;
        }
        for (L.p_2.Group k : g.kids) build(k, parent);
    }

    /** Every element in screen order. */
    public static List<Node> nodes() {
        List<Node> all = new ArrayList<>();
        root().walk(all);
        return all;
    }

    public static String screen() {
        StringBuilder b = new StringBuilder();
        for (Node n : root().children) n.print(b, 0);
        return b.toString();
    }

    /** The first shown element whose label is text, else the first whose label contains it. */
    public static Node find(String text) { return find(null, text); }

    /** The same among elements of one kind (as printed: Button, Tab, Text, Clickable, ...). */
    public static Node find(String kind, String text) {
        List<Node> all = nodes();
        for (int pass = 0; pass < 2; pass++)
            for (Node n : all) {
                String k = n.shownKind(), l = k == null || kind != null && !kind.equals(k) ? null : n.label();
                if (l != null && (pass == 0 ? l.equals(text) : l.contains(text))) return n;
            }
        return null;
    }

    public static boolean has(String text) { return find(text) != null; }

    public static void press(String text) { click(null, text, false); }

    public static void press(String kind, String text) { click(kind, text, false); }

    public static void longPress(String text) { click(null, text, true); }

    private static void click(String kind, String text, boolean longPress) {
        Node n = need(kind, text);
        Object handler = null;
        for (Node m = n; m != null && handler == null; m = m.parent) {
            if (!m.enabled) throw new IllegalStateException("\"" + text + "\" is disabled:\n" + screen());
            handler = m.click(longPress);
        }
        if (handler == null) throw new IllegalStateException("\"" + text + "\" cannot be pressed:\n" + screen());
        ((kotlin.jvm.functions.Function0) handler).invoke();
        settle();
    }

    /** Double-taps the element with this text or description (or the nearest one around it that takes double taps). */
    public static void doubleTap(String text) {
        // Each handler found here gets a d0.c_2 built from 0, not the position of the tap that
        // detectTapGestures hands to onDoubleTap.
        for (Node m = need(null, text); m != null; m = m.parent)
            for (Object e : Chain.elements(m.modifier))
                if (e instanceof Elements.DoubleTap) {
                    ((kotlin.jvm.functions.Function1) ((Elements.DoubleTap) e).handler).invoke(new d0.c_2(0));
                    settle();
                    return;
                }
        throw new IllegalStateException("\"" + text + "\" takes no double tap:\n" + screen());
    }

    /** Sets the text of the field labelled label (onValueChange with the whole new text). */
    public static void type(String label, String text) {
        Node n = null;
        for (Node m : nodes()) if (m.kind.equals("TextField") && label.equals(m.label())) { n = m; break; }
        if (n == null) throw new IllegalStateException("no text field \"" + label + "\":\n" + screen());
        if (!n.enabled) throw new IllegalStateException("text field \"" + label + "\" is disabled:\n" + screen());
        ((kotlin.jvm.functions.Function1) n.onValueChange).invoke(text);
        settle();
    }

    /** Dismisses the top dialog; false when none is shown. */
    public static boolean back() {
        Node dialog = null;
        for (Node m : nodes()) if (m.kind.equals("Dialog")) dialog = m;
        if (dialog == null || dialog.extra == null) return false;
        ((kotlin.jvm.functions.Function0) dialog.extra).invoke();
        settle();
        return true;
    }

    /** Moves the first pager by pages (positive: forward), within its page count. */
    public static void swipe(int pages) {
        for (Node m : nodes())
            if (m.kind.equals("Pager")) {
                w.d_2 s = (w.d_2) m.extra;
                s.k(Math.max(0, Math.min(s.count - 1, s.j() + pages)));
                settle();
                return;
            }
        throw new IllegalStateException("no pager:\n" + screen());
    }

    private static Node need(String kind, String text) {
        Node n = find(kind, text);
        if (n == null) throw new IllegalStateException("no element \"" + text + "\" on the screen:\n" + screen());
        return n;
    }
}
