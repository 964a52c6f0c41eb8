// Stand-in for a Function1 target taking an int (MutableIntState.setIntValue) under a readable name.
package L;

public interface IntReceiver {
    void accept(int value);
}
