// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (field element named value).
package ref;

public final class ValueRef {
    public Object value;
}
