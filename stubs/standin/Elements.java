// Part of the plain Compose stand-in: calling composable lambdas, emitting element nodes, and the elements and effects
// the first commit names nowhere (text field, dialog, scaffold, pager, image, Android view, effects, produceState,
// collectAsState, LocalContext), for the screens still to be written.
package standin;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class Elements {
    static final Object EMPTY = L.l_2.a, SCOPE = new Object() {};

    private Elements() {}

    public static void call2(Object f, L.p_2 c) { if (f != null) ((Function2) f).invoke(c, 0); }

    public static void call3(Object f, Object scope, L.p_2 c) { if (f != null) ((Function3) f).invoke(scope, c, 0); }

    /** Starts the node group of an element of this kind and returns its node, cleared for this pass. */
    public static Node open(L.p_2 c, String kind) {
        c.enter(kind.hashCode(), null, true);
        Node n = (Node) c.node();
        if (n == null) c.setNode(n = new Node(kind));
        n.text = n.description = n.value = null;
        n.enabled = true; n.selected = false;
        n.onClick = n.onLongClick = n.onValueChange = n.modifier = null;
        return n;
    }

    public static void close(L.p_2 c) { c.exit(); }

    /** A leaf element with a text (Text) or a description (Icon, Image). */
    public static Node leaf(L.p_2 c, String kind, String text, String description, Object modifier) {
        Node n = open(c, kind);
        n.text = text; n.description = description; n.modifier = modifier;
        close(c);
        return n;
    }

    /** A pressable element whose label is its content's text: Button, IconButton, Tab, FAB. */
    public static void pressable(L.p_2 c, String kind, Object onClick, boolean enabled, Object content, boolean rowScope) {
        Node n = open(c, kind);
        n.onClick = onClick; n.enabled = enabled;
        if (rowScope) call3(content, t.U_2.SCOPE, c); else call2(content, c);
        close(c);
    }

    /** remember(key) { init() } */
    public static Object remember(Object key, Function0 init, L.p_2 c) {
        c.enter(-1, null, false);
        boolean changed = c.f(key);
        Object r = c.G();
        if (changed || r == EMPTY) c.a0(r = init.invoke());
        c.exit();
        return r;
    }

    public static Object context(L.p_2 c) { return c.composition().context; }

    /** TextField; label is a text or a composable lambda (its text becomes the field's label). */
    public static void textField(String value, Object onValueChange, Object label, boolean enabled, L.p_2 c) {
        Node n = open(c, "TextField");
        n.value = value; n.onValueChange = onValueChange; n.enabled = enabled;
        if (label instanceof String) n.description = (String) label; else call2(label, c);
        close(c);
    }

    /** AlertDialog; Ui.back() calls onDismissRequest. */
    public static void dialog(Object onDismissRequest, Object confirm, Object dismiss, Object title, Object text, L.p_2 c) {
        Node n = open(c, "Dialog");
        n.extra = onDismissRequest;
        call2(title, c); call2(text, c); call2(confirm, c); call2(dismiss, c);
        close(c);
    }

    /** Scaffold; content is called with PaddingValues. */
    public static void scaffold(Object topBar, Object snackbarHost, Object fab, Object content, L.p_2 c) {
        call2(topBar, c);
        // Content always gets zero padding, unlike Scaffold, which passes padding that keeps
        // content clear of the top bar and the window insets; no node of its own is emitted
        // either.
        call3(content, new t.N_2(0, 0, 0, 0), c);
        call2(fab, c);
        call2(snackbarHost, c);
    }

    public static w.d_2 rememberPagerState(int initialPage, L.p_2 c) {
        // Kept with plain remember, whereas rememberPagerState uses rememberSaveable; the page
        // count is not taken here but set by pager on every pass.
        return (w.d_2) remember(null, () -> new w.d_2(initialPage), c);
    }

    /** HorizontalPager: composes the current page only; Ui.swipe moves it. page is (scope, index, composer, changed). */
    public static void pager(w.d_2 state, int count, Object page, L.p_2 c) {
        Node n = open(c, "Pager");
        state.count = count;
        int i = state.j();
        n.extra = state; n.value = (i + 1) + "/" + count;
        if (i >= 0 && i < count) {
            c.enter(1, i, false);
            ((Function4) page).invoke(SCOPE, i, c, 0);
            c.exit();
        }
        close(c);
    }

    public static void image(Object bitmap, String description, Object modifier, L.p_2 c) {
        Node n = open(c, "Image");
        n.description = description; n.modifier = modifier; n.extra = bitmap;
        close(c);
    }

    /** AndroidView: the view is made once by factory(context) and kept in Node.extra. */
    public static void androidView(Object factory, Object modifier, L.p_2 c) {
        Node n = open(c, "View");
        if (n.extra == null) n.extra = ((Function1) factory).invoke(context(c));
        // Named after its Android class (a renamed subclass goes by the class it extends).
        Class<?> k = n.extra.getClass();
        while (!k.getName().startsWith("android")) k = k.getSuperclass();
        n.modifier = modifier; n.description = k.getSimpleName();
        close(c);
    }

    /** A modifier element: pointerInput's detectTapGestures(onDoubleTap = handler(Offset)); Ui.doubleTap calls it. */
    public static final class DoubleTap implements ui.Modifier {
        final Object handler;
        DoubleTap(Object handler) { this.handler = handler; }
    }

    /** A modifier element: graphicsLayer(block), block taking a graphics.GraphicsLayerScope; printed as the scale it sets. */
    public static final class Layer implements ui.Modifier {
        final Object block;
        Layer(Object block) { this.block = block; }

        float scale() {
            graphics.GraphicsLayerScope s = new graphics.GraphicsLayerScope();
            ((Function1) block).invoke(s);
            return s.scaleX;
        }
    }

    public static X.o_2 onDoubleTap(Object modifier, Object handler) { return Chain.of(modifier, new DoubleTap(handler)); }

    public static X.o_2 graphicsLayer(Object modifier, Object block) { return Chain.of(modifier, new Layer(block)); }

    /** LaunchedEffect(key) { block } with block a suspend (CoroutineScope) -> Unit. */
    public static void launchedEffect(Object key, Object block, L.p_2 c) {
        c.enter(-2, null, false);
        boolean changed = c.f(key);
        Object r = c.G();
        if (changed || r == EMPTY) {
            Composition comp = c.composition();
            Composition.Effect e = new Composition.Effect() {
                kotlinx.coroutines.Job job;
                public void start() {
                    job = kotlinx.coroutines.BuildersKt.launch(comp.scope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) block);
                }
                public void stop() { super.stop(); if (job != null) job.cancel(null); }
            };
            c.a0(e);
            comp.remembered(e);
        }
        c.exit();
    }

    /** DisposableEffect(key) { effect }: effect(scope) returns what is disposed (a Runnable or a Function0). */
    public static void disposableEffect(Object key, Object effect, L.p_2 c) {
        c.enter(-3, null, false);
        boolean changed = c.f(key);
        Object r = c.G();
        if (changed || r == EMPTY) {
            Composition.Effect e = new Composition.Effect() {
                Object result;
                public void start() { result = ((Function1) effect).invoke(SCOPE); }
                public void stop() {
                    super.stop();
                    if (result instanceof Runnable) ((Runnable) result).run();
                    else if (result instanceof Function0) ((Function0) result).invoke();
                }
            };
            c.a0(e);
            c.composition().remembered(e);
        }
        c.exit();
    }

    /** produceState(initial, key) { block } with block a suspend (ProduceStateScope) -> Unit. */
    public static L.b0_2 produceState(Object initial, Object key, Object block, L.p_2 c) {
        ProduceScope s = (ProduceScope) remember(null, () -> new ProduceScope(initial, c.composition()), c);
        launchedEffect(key, (Function2) (scope, cont) -> ((Function2) block).invoke(s, cont), c);
        return s;
    }

    /** collectAsState() of a StateFlow (any other Flow starts at null). */
    public static L.b0_2 collect(Object flow, L.p_2 c) {
        L.b0_2 s = (L.b0_2) remember(flow, () -> new L.b0_2(flow instanceof kotlinx.coroutines.flow.StateFlow
                ? ((kotlinx.coroutines.flow.StateFlow) flow).getValue() : null), c);
        launchedEffect(flow, (Function2) (scope, cont) -> ((kotlinx.coroutines.flow.Flow) flow).collect(
                (v, k) -> { s.setValue(v); return kotlin.Unit.INSTANCE; }, (Continuation) cont), c);
        return s;
    }
}
