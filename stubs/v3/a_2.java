// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under an obfuscated name (i = the bound receiver); two
// references are equal when receiver, owner, name and signature are (the real class cannot be a Java supertype
// beside a typed FunctionN).
package v3;

import java.util.Objects;

public abstract class a_2 {
    public final int arity;
    public final Class<?> owner;
    public final Object i;
    public final String name, signature;

    public a_2(int arity, Class<?> owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.owner = owner;
        this.i = receiver;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        // Receivers compare by identity here, whereas Kotlin's function references compare them
        // with equals.
        return other instanceof a_2 && ((a_2) other).i == i && ((a_2) other).owner == owner && ((a_2) other).name.equals(name) && ((a_2) other).signature.equals(signature);
    }

    @Override
    public int hashCode() { return Objects.hash(System.identityHashCode(i), owner, name, signature); }
}
