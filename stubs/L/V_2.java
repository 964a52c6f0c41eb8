// Stand-in for the type of Composer.Empty under an obfuscated name; n is the structural equality mutation policy.
package L;

public final class V_2 extends ComposerEmpty {
    public static final V_2 n = new V_2();

    V_2() {}

    @Override public String toString() { return "Empty"; }
}
