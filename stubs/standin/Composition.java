// Part of the plain Compose stand-in (no real Compose here): one composition, i.e. a root group tree run by one composer.
// It records which states a pass read and recomposes from the root after one of them changes; it runs effects.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public final class Composition {
    /** Something remembered that starts after the pass that made it and stops when forgotten. */
    public abstract static class Effect {
        boolean stopped;
        public abstract void start();
        public void stop() { stopped = true; }
    }

    static final Object LOCK = new Object();
    static final List<Composition> LIVE = new ArrayList<>();
    static Composition active;
    /** How a recomposition is scheduled; by default posted to the main looper when there is one, else left to settle(). */
    public static Consumer<Runnable> scheduler = r -> {
        try {
            android.os.Looper main = android.os.Looper.getMainLooper();
            if (main != null) new android.os.Handler(main).post(r);
        } catch (Throwable ignored) {
            // no Android main looper here: settle() recomposes
        }
    };

    /** Where effects run; null means the main dispatcher. */
    public static kotlin.coroutines.CoroutineContext effectContext;

    public final Object context;
    public final L.Composer composer = new L.Composer(this);
    final L.p_2.Group root = new L.p_2.Group(0, null, false);
    private final Object content;
    private final Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
    private final List<Effect> starting = new ArrayList<>();
    private Thread thread;
    private boolean fresh = true, composing, invalid, scheduled, disposed;
    private kotlinx.coroutines.CoroutineScope scope;
    public int passes;

    public Composition(Object context, Object content) {
        this.context = context;
        this.content = content;
        synchronized (LOCK) { LIVE.add(this); }
    }

    /** Runs a pass over the content now. */
    public void compose() {
        if (composing || disposed) return;
        synchronized (LOCK) { reads.clear(); invalid = false; scheduled = false; }
        Composition outer = active;
        composing = true; thread = Thread.currentThread(); active = this;
        try {
            composer.run(root, fresh, content);
            fresh = false;
            passes++;
        } finally {
            active = outer; composing = false;
        }
        List<Effect> now = new ArrayList<>(starting);
        starting.clear();
        for (Effect e : now) if (!e.stopped) e.start();
        synchronized (LOCK) { if (invalid) schedule(); }
    }

    /** Recomposes if a state read by the last pass has changed since. */
    public boolean recomposeIfNeeded() {
        boolean again;
        synchronized (LOCK) { again = invalid; }
        if (again) compose();
        return again;
    }

    public boolean isInvalid() { synchronized (LOCK) { return invalid; } }

    public void dispose() {
        if (disposed) return;
        disposed = true;
        synchronized (LOCK) { LIVE.remove(this); }
        composer.run(root, false, null); // an empty pass forgets every group
        if (scope != null) kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    /** The scope effects run in: the main dispatcher, cancelled with the composition. */
    public kotlinx.coroutines.CoroutineScope scope() {
        if (scope == null) scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(
                        effectContext != null ? effectContext : kotlinx.coroutines.Dispatchers.getMain()));
        return scope;
    }

    void remembered(Effect e) { starting.add(e); }

    public static Composition active() { return active; }

    /** Called by a state's getter. */
    public static void read(Object state) {
        Composition a = active;
        if (a != null && a.thread == Thread.currentThread()) synchronized (LOCK) { a.reads.add(state); }
    }

    /** Called by a state's setter after its value changed. */
    public static void written(Object state) {
        // Marks readers invalid at the moment of each write, while in Compose a write marks them
        // invalid only once its snapshot's changes are applied.
        synchronized (LOCK) {
            for (Composition c : LIVE) if (c.reads.contains(state)) { c.invalid = true; if (!c.composing) c.schedule(); }
        }
    }

    private void schedule() {
        if (scheduled) return;
        scheduled = true;
        scheduler.accept(this::recomposeIfNeeded);
    }
}
