/*
 * One Function1 that serves two roles, chosen by kind. For kind 0 it runs a two-step PIN setup:
 * valueState holds the first accepted entry, or null, and errorState holds the message text. A
 * confirming entry that matches goes to the callback. For any other kind it switches zoom on a
 * double tap, with valueState holding the pan offset and errorState a packed size value.
 */
package app.vault3;

import kotlin.jvm.functions.Function1;
import zoom.ZoomMath;

/**
 * kind 0 handles PIN entry, with callback a Function1. Any other kind handles a double tap, with
 * callback an L.e0_2 and errorState holding the size.
 */
public final class PinInputHandler implements Function1<Object, Object> {
    public final int kind;
    public final Object callback;
    public final L.b0_2 valueState;
    public final L.b0_2 errorState;

    public PinInputHandler(Object callback, L.b0_2 valueState, L.b0_2 errorState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.valueState = valueState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                // first entry stores the PIN, second entry must confirm it
                String pin = (String) arg;
                // Only the first entry has a length check; for example "123" on a null valueState
                // sets the error and stores nothing.
                if ((String) valueState.getValue() == null && pin.length() < 4) {
                    errorState.setValue("Mindestens 4 Ziffern");
                } else if ((String) valueState.getValue() == null) {
                    // Storing the first PIN clears any earlier error, and the next call is treated
                    // as the confirmation.
                    valueState.setValue(pin);
                    errorState.setValue(null);
                } else if (pin.equals((String) valueState.getValue())) {
                    ((Function1) callback).invoke(pin);
                } else {
                    // On a match, valueState stays set and the callback receives the PIN. On a
                    // mismatch the stored PIN is dropped, so the next entry is treated as a first
                    // entry again.
                    valueState.setValue(null);
                    errorState.setValue("PINs stimmen nicht überein – nochmal von vorn");
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // double tap toggles between normal and zoomed view around the tap position
                d0.c_2 offset = (d0.c_2) arg;
                L.e0_2 zoom = (L.e0_2) callback;
                float scale = zoom.j();
                L.b0_2 offsetState = valueState;
                // If zoom.j() is above 1.0, it is set back to 1.0 and the offset is reset to a
                // value built from 0L. Otherwise it is set to 2.5 and the offset is recomputed.
                if (scale > 1.0F) {
                    zoom.k(1.0F);
                    offsetState.setValue(new d0.c_2(0L));
                } else {
                    zoom.k(2.5F);
                    L.b0_2 sizeState = errorState;
                    // zoom.k(2.5F) has already run, so zoom.j() is read after the change. The
                    // packed size is split into its upper and lower 32 bits and each is halved;
                    // for example 1000 and 600 give 500.0 and 300.0. These are combined with the
                    // tap offset and 1.5, then clamped by ZoomMath.clampOffset.
                    long target = ZoomMath.clampOffset(sizeState,
                            d0.c_2.j(1.5F,
                            d0.c_2.h(x3.a_2.f((int) (((Q0.j_2) sizeState.getValue()).a >> 32) / 2.0F,
                            (int) (((Q0.j_2) sizeState.getValue()).a & 0xffffffffL) / 2.0F), offset.a)), zoom.j());
                    offsetState.setValue(new d0.c_2(target));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
