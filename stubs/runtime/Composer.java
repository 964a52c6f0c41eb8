// Stand-in for androidx.compose.runtime.Composer under a readable name (members in L.p_2).
package runtime;

public class Composer extends L.p_2 {
    public Composer(standin.Composition composition) { super(composition); }
}
