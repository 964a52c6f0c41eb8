// Stand-in for androidx.compose.runtime statics under a readable name: rememberStateOf = StateFlow.collectAsState,
// observeStateValue = LaunchedEffect(key, block).
package L;

public final class StateHelpers {
    private StateHelpers() {}

    public static MutableState rememberStateOf(Object flow, Composer composer) { return standin.Elements.collect(flow, composer); }

    public static void observeStateValue(Composer composer, Object key, Object block) { standin.Elements.launchedEffect(key, block, composer); }
}
