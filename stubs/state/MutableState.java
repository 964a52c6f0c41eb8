// Stand-in for androidx.compose.runtime.MutableState (LambdaAdapter only reads it, through State).
package state;

public interface MutableState extends State {
}
