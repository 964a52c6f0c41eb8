/*
 * Click handler for one keypad key that edits the PIN text held in pinState. The backspace key
 * drops the last character. "OK" hands the text to onSubmit and clears the state. Any other key
 * appends its text while the PIN is shorter than 12 characters.
 */
package app.vault3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class KeypadKeyAction implements Function0<Object> {
    public final String key;
    public final L.b0_2 pinState;
    public final boolean enabled;
    public final Function1 onSubmit;

    public KeypadKeyAction(String key, L.b0_2 pinState, boolean enabled, Function1 onSubmit) {
        this.key = key;
        this.pinState = pinState;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke() {
        String key = this.key;
        boolean backspace = kotlin.jvm.internal.Intrinsics.areEqual(key, "⌫");
        L.b0_2 pinState = this.pinState;
        if (backspace) {
            String value = (String) pinState.getValue();
            // On an empty PIN the index is -1 and is clamped to 0, so backspace leaves ""
            // unchanged.
            int index = value.length() - 1;
            pinState.setValue(StringsKt.take(value, index < 0 ? 0 : index));
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(key, "OK")) {
            // OK does nothing when the PIN is empty or the keypad is disabled.
            if (((String) pinState.getValue()).length() != 0 && enabled) {
                String free = (String) pinState.getValue();
                // The state is cleared before onSubmit runs, so the callback gets the PIN only
                // through its argument.
                pinState.setValue("");
                onSubmit.invoke(free);
            }
        } else if (((String) pinState.getValue()).length() < 12) {
            pinState.setValue((String) pinState.getValue() + key);
        }
        return kotlin.Unit.INSTANCE;
    }
}
