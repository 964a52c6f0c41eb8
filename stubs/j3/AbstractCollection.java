// Stand-in for kotlin.collections.AbstractCollection under a readable name.
package j3;

public abstract class AbstractCollection extends kotlin.collections.AbstractCollection<Object> {
}
