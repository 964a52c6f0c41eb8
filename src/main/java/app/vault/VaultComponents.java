/*
 * Builds the PIN pad screens from calls on a composer. ToggleContent and LabeledContent both
 * delegate to ListItem. Setup passes a PinInputHandler as the submit callback and no lockout.
 * Unlock passes the caller's unlock function and the lockout end. ListItem keeps the typed PIN and
 * a tick value in slots it creates on its first pass, starts clockPoller while lockedUntil is
 * positive, and builds one KeypadKeyAction per entry of KEYS. Each function ends by storing a
 * wrapper with its own arguments on the scope the composer returns, if there is one.
 */
package app.vault;

import I.R1_2;

import app.vault3.ClockPollerKt;
import app.vault3.KeypadKeyAction;
import app.vault3.LabeledContentWrapper;
import app.vault3.ListItemWrapper;
import app.vault3.PinInputHandler;
import app.vault3.ToggleContentWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The PIN screens: PIN setup (ToggleContent), unlock (LabeledContent) and the keypad body both use
 * (ListItem).
 */
public final class VaultComponents {
    /**
     * Key labels in order: nine digits, then backspace, zero and OK. Each label goes to its
     * KeypadKeyAction and, through hashCode, to its group key.
     */
    static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "⌫", "0", "OK"};

    private VaultComponents() {}

    /** PIN setup: the PIN twice; PinInputHandler checks the length and the match, then calls onSubmit (setupPin). */
    public static void ToggleContent(boolean busy, Function1 onSubmit, L.p_2 composer, int changed) {
        composer.S(-1519452140);
        L.V_2 empty = L.l_2.a;
        composer.Q(-1519450011);
        Object first = composer.G();
        // first starts as null; once it is non-null, ListItem gets the second prompt instead of
        // the first.
        if (first == empty) {
            first = L.d_2.K(null, L.V_2.n);
            composer.a0(first);
        }
        Object error = composer.G();
        // error also starts null, so ListItem skips its hint branch until a message is stored.
        if (error == empty) {
            error = L.d_2.K(null, L.V_2.n);
            composer.a0(error);
        }
        // Rebuilt when onSubmit changes; the first entry and the error stay.
        boolean submitChanged = composer.f(onSubmit);
        Object handler = composer.G();
        if (submitChanged || handler == empty) {
            handler = new PinInputHandler(onSubmit, (L.b0_2) first, (L.b0_2) error, 0);
            composer.a0(handler);
        }
        composer.p(false);
        boolean again = ((L.b0_2) first).getValue() != null;
        ListItem(again ? "PIN wiederholen" : "PIN festlegen", again ? "Zur Bestätigung noch einmal" : "Die PIN entsperrt den Tresor auf diesem Gerät",
                (String) ((L.b0_2) error).getValue(), !busy, 0L, (Function1) handler, composer, 0);
        L.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ToggleContentWrapper(busy, onSubmit, changed);
        }
    }

    /** Unlock: the keypad calls unlock; error is the wrong-PIN message, lockedUntil the end of a lockout. */
    public static void LabeledContent(boolean busy, String error, long lockedUntil, Function1 unlock, L.p_2 composer, int changed) {
        composer.S(1893457104);
        // The caller's error becomes the hint and unlock is passed on directly, so no match check
        // runs here.
        ListItem("Tresor gesperrt", "PIN eingeben", error, !busy, lockedUntil, unlock, composer, 0);
        L.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LabeledContentWrapper(busy, error, lockedUntil, unlock, changed);
        }
    }

    /**
     * The PIN pad: title, subtitle, the digits typed as dots, the hint (an error), a countdown while
     * locked out, and the keys; OK hands the PIN to onSubmit. The keys are disabled while not enabled
     * (busy) or locked out.
     */
    public static void ListItem(String title, String subtitle, String hint, boolean enabled, long lockedUntil, Function1 onSubmit, L.p_2 composer, int changed) {
        composer.S(-306210757);
        L.V_2 empty = L.l_2.a;
        composer.Q(-306208826);
        Object pin = composer.G();
        if (pin == empty) {
            // The typed PIN starts empty; only the key actions receive this state object.
            pin = L.d_2.K("", L.V_2.n);
            composer.a0(pin);
        }
        // The clock's ticks only make the countdown recompose; the time left is read below.
        Object tick = composer.G();
        if (tick == empty) {
            tick = L.d_2.K(0L, L.V_2.n);
            composer.a0(tick);
        }
        composer.p(false);
        L.b0_2 pinState = (L.b0_2) pin;
        L.b0_2 tickState = (L.b0_2) tick;
        composer.Q(-306203377);
        // Only a positive lockedUntil starts clockPoller; ToggleContent passes 0L, so setup never
        // does.
        if (lockedUntil > 0) {
            standin.Elements.launchedEffect(lockedUntil, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) ->
                    ClockPollerKt.clockPoller(lockedUntil, now -> tickState.setValue(now), (kotlin.coroutines.Continuation) cont), composer);
        }
        composer.p(false);
        // The value read is dropped; left below comes from System.currentTimeMillis, so a late
        // tick costs no accuracy.
        tickState.getValue();
        long left = lockedUntil - System.currentTimeMillis();
        // Both conditions are needed. With lockedUntil 0, left is negative and enabled alone
        // decides.
        boolean open = enabled && left <= 0;
        R1_2.b(title, null, 0L, a.a_2.J(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131062);
        R1_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        String typed = (String) pinState.getValue();
        composer.Q(-306190204);
        if (typed.length() > 0) {
            // One dot per typed character; with an empty PIN this call is skipped.
            R1_2.b("•".repeat(typed.length()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        composer.p(false);
        composer.Q(-306186511);
        if (hint != null) {
            long red = ((I.C_2) composer.k(I.E_2.a)).w;
            R1_2.b(hint, null, red, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        composer.p(false);
        composer.Q(-306181372);
        if (left > 0) {
            // (left + 999) / 1000 rounds up: 4200 ms gives 5, 1001 ms gives 2 and 1 ms gives 1, so
            // the count never shows 0 while this branch runs.
            R1_2.b("Gesperrt – noch " + (left + 999) / 1000 + " s", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        composer.p(false);
        composer.Q(-306176923);
        // Runs only while enabled is false, that is while busy; a lockout alone does not reach it.
        if (!enabled) {
            I.M0_2.a(androidx.compose.foundation.layout.c_2.f(X.l_2.a, 22), null, 2, 0L, 0, composer, 390, 24);
        }
        composer.p(false);
        for (String key : KEYS) {
            composer.Q(key.hashCode());
            // | rather than || makes both composer.f calls run for every key on every pass. The
            // action is replaced when open or onSubmit changes, because KeypadKeyAction takes open
            // as a fixed constructor value.
            boolean keyChanged = composer.f(open) | composer.f(onSubmit);
            Object action = composer.G();
            if (keyChanged || action == empty) {
                action = new KeypadKeyAction(key, pinState, open, onSubmit);
                composer.a0(action);
            }
            I.O0_2.b((Function0) action, null, open, null, null, null, null, null, null, T.f_2.b(key.hashCode(), (Function3) (row, c, f) -> {
                R1_2.b(key, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (L.p_2) c, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }, composer), composer, 805306368, 506);
            composer.p(false);
        }
        L.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ListItemWrapper(title, subtitle, hint, enabled, lockedUntil, onSubmit, changed);
        }
    }
}
