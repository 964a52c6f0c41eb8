// Stand-in for androidx.compose.runtime.MutableIntState under an obfuscated name: j() = intValue, k(int) = set.
package L;

public class f0_2 extends b0_2 implements IntReceiver {
    public f0_2(int value) { super(value); }

    public int j() { return ((Number) getValue()).intValue(); }

    public void k(int value) { setValue(value); }

    @Override public void accept(int value) { k(value); }
}
