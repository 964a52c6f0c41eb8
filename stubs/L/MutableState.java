// Stand-in for androidx.compose.runtime.MutableState under a readable name.
package L;

public interface MutableState extends androidx.compose.runtime.MutableState {
}
