/*
 * Stores the arguments of one screen call and repeats that call when invoked with a composer and
 * an Integer. Variant 0 goes to VaultScreens.VaultScreen and any other variant goes to
 * ScreenHost.show. Both receive L.d_2.V of flags with bit 0 set, then the composer, the view model
 * and the three callbacks.
 */
package app.vault3;

import host.ScreenHost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import screens.VaultScreens;

/**
 * Holds the arguments for one of two screen calls. Which one is fixed by the constructor that ran.
 */
public final class VaultScreenRestarter implements Function2<Object, Object, Object> {

    public final VaultViewModel state;

    public final Function0 argOne;

    public final Function1 argTwo;

    public final Function0 argThree;

    public final int flags;

    /**
     * Only 0 or 1, set by whichever constructor ran; invoke sends every non-zero value to the
     * default branch.
     */
    public final int variant;

    /**
     * This overload takes (a_2, a_2, c_2) and sets variant 1. The other takes (a_2, c_2, a_2) and
     * sets variant 0. Argument order alone picks the screen.
     */
    public VaultScreenRestarter(VaultViewModel vaultViewModel, Function0 provider,
        Function0 provider2, Function1 progressListener, int i) {
        // Both constructors take five arguments. Java picks this one when the third argument's
        // static type is Function0 and the fourth's is Function1.
        this.variant = 1;
        this.state = vaultViewModel;
        this.argOne = provider;
        this.argThree = provider2;
        this.argTwo = progressListener;
        this.flags = i;
    }

    // Recomposition entry: forwards to the composable chosen by variant.
    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.variant) {
            case 0: {
                // obj must be a non-null Integer. It is unboxed and dropped, and a null throws
                // NullPointerException.
                L.p_2 composer2 = (L.p_2) composer;
                ((Integer) obj).intValue();
                // flags | 1 always sets bit 0 before forwarding, e.g. 6 becomes 7.
                int updateChangedFlags = L.d_2.V(
                    this.flags | 1);
                Function0 provider = this.argOne;
                VaultViewModel vaultViewModel = this.state;
                Function1 progressListener = this.argTwo;
                // Both branches pass argOne, then argThree, then argTwo, so the two Function0
                // callbacks always come before the Function1, whichever constructor filled them.
                VaultScreens.VaultScreen(updateChangedFlags, composer2,
                    vaultViewModel, provider, this.argThree, progressListener);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                L.p_2 composer3 = (L.p_2) composer;
                ((Integer) obj).intValue();
                // Same flag adjustment as variant 0. Argument order differs from VaultScreen's.
                ScreenHost.show(
                    L.d_2.V(this.flags | 1), composer3,
                    this.state, this.argOne, this.argThree, this.argTwo);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public VaultScreenRestarter(VaultViewModel vaultViewModel, Function0 provider,
        Function1 progressListener, Function0 provider2, int i) {
        // Here the Function1 comes third but still lands in argTwo, so invoke needs no field
        // mapping per variant.
        this.variant = 0;
        this.state = vaultViewModel;
        this.argOne = provider;
        this.argTwo = progressListener;
        this.argThree = provider2;
        this.flags = i;
    }
}
