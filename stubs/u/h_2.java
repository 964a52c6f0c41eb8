// Stand-in for the default span lambda of LazyGridScope.items under an obfuscated name: k = the instance.
package u;

public final class h_2 {
    public static final h_2 k = new h_2();
}
