// Stand-in for androidx.compose.runtime.MutableState under a renamed name.
package state;

public interface MutableState extends State, androidx.compose.runtime.MutableState<Object> {
}
