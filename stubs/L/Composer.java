// Stand-in for androidx.compose.runtime.Composer under a readable name; the one concrete composer (see L.p_2).
package L;

public class Composer extends runtime.Composer {
    public Composer(standin.Composition composition) { super(composition); }
}
