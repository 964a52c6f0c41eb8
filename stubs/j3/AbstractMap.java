// Stand-in for kotlin.collections.AbstractMap under a readable name.
package j3;

public abstract class AbstractMap extends kotlin.collections.AbstractMap<Object, Object> {
}
