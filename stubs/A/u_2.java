// Stand-in for the R8 lambda group (id 5) that DisposableEffect's onDispose { player.release() } compiles to: disposing
// it releases the player.
package A;

public final class u_2 implements Runnable {
    private final Object target;

    public u_2(int id, Object target) { this.target = target; }

    @Override public void run() { ((androidx.media3.common.Player) target).release(); }
}
