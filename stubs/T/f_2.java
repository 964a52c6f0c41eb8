// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under an obfuscated name:
// b(key, block, composer) = rememberComposableLambda.
package T;

public final class f_2 {
    private f_2() {}

    public static a_2 b(int key, Object block, L.p_2 composer) {
        composer.enter(key, null, false);
        Object r = composer.G();
        if (r == L.l_2.a) composer.a0(r = new a_2(key, true, block));
        else ((a_2) r).block = block;
        composer.exit();
        return (a_2) r;
    }
}
