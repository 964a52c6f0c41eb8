// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under an obfuscated name (a default value factory).
package L;

public final class V0_2 {
    private final kotlin.jvm.functions.Function0 defaultValue;

    public V0_2(kotlin.jvm.functions.Function0 defaultValue) { this.defaultValue = defaultValue; }

    /**
     * Runs the factory on every call; Compose computes the default once.
     */
    public Object defaultValue() { return defaultValue.invoke(); }
}
