// Stand-in for androidx.compose.runtime.Composer (ComposerImpl) under an obfuscated name. An own composer, not Compose's:
// it keeps groups, remembered values and nodes by group key and position across recompositions and never skips.
// runtime.Composer and L.Composer are its readable aliases (subclasses); one L.Composer serves all three names.
package L;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

public class p_2 {
    public boolean O, inserting; // inserting
    public int P, compoundKeyHash; // compoundKeyHash

    /** A group: key, optional identity (lazy item keys), remembered slots, child groups and, for node groups, the node. */
    public static final class Group {
        final int key; final Object id; final boolean isNode;
        public Object node;
        public final ArrayList<Object> slots = new ArrayList<>();
        public final ArrayList<Group> kids = new ArrayList<>();
        public Group(int key, Object id, boolean isNode) { this.key = key; this.id = id; this.isNode = isNode; }
    }

    static final Object LOCALS = new runtime.LocalMap() {};
    private final standin.Composition composition;
    private Group cur;
    private int slot, kid;
    private boolean ins;
    private final ArrayDeque<Object[]> stack = new ArrayDeque<>();
    private final ArrayList<Object[]> provided = new ArrayList<>();

    public p_2(standin.Composition composition) { this.composition = composition; }

    public standin.Composition composition() { return composition; }

    /** Runs one pass over root; fresh when the root has never been composed. */
    public void run(Group root, boolean fresh, Object content) {
        stack.clear(); provided.clear();
        cur = root; slot = 0; kid = 0; ins = fresh; P = 0; flags();
        standin.Elements.call2(content, this);
        trim();
    }

    /** Starts a group keyed by key (and id) at the current position, reusing a matching one further on. */
    public void enter(int key, Object id, boolean isNode) {
        Group g = null;
        if (!ins) for (int i = kid; i < cur.kids.size(); i++) {
            Group c = cur.kids.get(i);
            if (c.key == key && c.isNode == isNode && Objects.equals(c.id, id)) {
                g = c;
                while (i-- > kid) drop(cur.kids.remove(kid));
                break;
            }
        }
        boolean gi = ins;
        if (g == null) { g = new Group(key, id, isNode); cur.kids.add(kid, g); gi = true; }
        stack.push(new Object[] {cur, slot, kid + 1, ins, P});
        cur = g; slot = 0; kid = 0; ins = gi;
        P = Integer.rotateLeft(P, 3) ^ key ^ Objects.hashCode(id);
        flags();
    }

    public void exit() {
        trim();
        Object[] f = stack.pop();
        cur = (Group) f[0]; slot = (Integer) f[1]; kid = (Integer) f[2]; ins = (Boolean) f[3]; P = (Integer) f[4];
        flags();
    }

    public Object node() { return cur.node; }

    public void setNode(Object node) { cur.node = node; }

    /** Makes value the current provided value of local while block runs. */
    public void provide(Object local, Object value, Runnable block) {
        provided.add(new Object[] {local, value});
        try { block.run(); } finally { provided.remove(provided.size() - 1); }
    }

    private void flags() { O = inserting = ins; compoundKeyHash = P; }

    private void trim() {
        while (cur.kids.size() > kid) drop(cur.kids.remove(cur.kids.size() - 1));
        while (cur.slots.size() > slot) forget(cur.slots.remove(cur.slots.size() - 1));
    }

    private void drop(Group g) {
        for (Object s : g.slots) forget(s);
        for (Group k : g.kids) drop(k);
    }

    private void forget(Object value) {
        if (value instanceof standin.Composition.Effect) ((standin.Composition.Effect) value).stop();
    }

    // --- Composer members under the code's names ---
    public boolean x() { return false; }
    public boolean isSkipping() { return false; }
    public void L() { if (!ins) { kid = cur.kids.size(); slot = cur.slots.size(); } }
    public void skipToGroupEnd() { L(); }
    public void Q(int key) { enter(key, null, false); }
    public void S(int key) { enter(key, null, false); }
    public void startReplaceGroup(int key) { enter(key, null, false); }
    public void startReplaceableGroup(int key) { enter(key, null, false); }
    public void p(boolean node) { exit(); }
    public void end(boolean node) { exit(); }
    public void endGroup(boolean node) { exit(); }
    public void endReplaceableGroup(boolean node) { exit(); }
    /**
     * Always null, so no restart scope is handed out; Compose's endRestartGroup returns one when
     * the group read state.
     */
    public r0_2 r() { exit(); return null; }
    public void U() { enter(125, null, true); }
    public void startNode() { U(); }
    /**
     * Runs the factory at once; Compose only records it and builds the node when changes are
     * applied.
     */
    public void l(kotlin.jvm.functions.Function0 factory) { cur.node = factory.invoke(); }
    public void createNode(kotlin.jvm.functions.Function0 factory) { l(factory); }
    public void d0() {}
    public void useNode() {}

    public Object G() {
        if (ins) return l_2.a;
        if (slot < cur.slots.size()) return cur.slots.get(slot++);
        cur.slots.add(l_2.a); slot++;
        return l_2.a;
    }
    public Object rememberedValue() { return G(); }

    public void a0(Object value) {
        if (ins) { cur.slots.add(value); slot++; return; }
        Object old = cur.slots.set(slot - 1, value);
        if (old != value) forget(old);
    }
    public void updateRememberedValue(Object value) { a0(value); }
    public void updateValue(Object value) { a0(value); }

    public boolean f(Object value) {
        Object old = G();
        if (old != l_2.a && Objects.equals(old, value)) return false;
        a0(value);
        return true;
    }
    public boolean changed(Object value) { return f(value); }
    public boolean changedState(Object value) { return f(value); }
    public boolean d(int value) { return f(value); }

    public boolean h(Object value) {
        Object old = G();
        if (old == value) return false;
        a0(value);
        return true;
    }

    public Object k(V0_2 local) { return consume(local); }
    public Object consume(Object local) {
        for (int i = provided.size() - 1; i >= 0; i--) if (provided.get(i)[0] == local) return provided.get(i)[1];
        return ((V0_2) local).defaultValue();
    }
    /**
     * Always the one fixed LOCALS object, whatever provide has set; in Compose the current map
     * carries the provided values.
     */
    public m0_2 m() { return (m0_2) LOCALS; }
    public runtime.LocalMap currentLocalMap() { return (runtime.LocalMap) LOCALS; }
}
