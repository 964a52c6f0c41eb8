// Stand-in for androidx.lifecycle.ViewModelKt under an obfuscated name: g = viewModelScope.
package androidx.lifecycle;

public final class K_2 {
    private K_2() {}

    public static kotlinx.coroutines.CoroutineScope g(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
}
