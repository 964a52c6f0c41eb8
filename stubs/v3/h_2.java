// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl's (arity, receiver, owner, name, signature, flags) form under
// an obfuscated name; the flags carry nothing here.
package v3;

public abstract class h_2 extends a_2 {
    public h_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        // Drops flags, which Kotlin's function references keep and compare in equals.
        super(arity, owner, receiver, name, signature);
    }
}
