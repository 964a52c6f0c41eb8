// Stand-in for ComposableLambdaKt under a readable name: composableLambda = rememberComposableLambda.
package T;

public final class ComposableLambdas {
    public static a_2 composableLambda(int key, Object block, L.Composer composer) { return f_2.b(key, block, composer); }
}
