// Stand-in for androidx.compose.runtime.State: a value that can be read.
package state;

public interface State {
    Object getValue();
}
