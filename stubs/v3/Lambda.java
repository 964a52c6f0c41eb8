// Stand-in for kotlin.jvm.internal.Lambda under a renamed name.
package v3;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
