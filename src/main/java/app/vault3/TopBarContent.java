/*
 * Supplies the action buttons of a top bar, switching on whether the Set in selectionState is
 * empty. With a non-empty Set it shows one button whose handler is a FixedStateSetter on
 * countState. Otherwise it shows three: a VaultCallback with code 0 whose third argument follows
 * sizeState, the sourceState function as given, and a VaultCallback with code 1.
 */
package app.vault3;

import kotlin.Unit;

import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TopBarContent implements Function3<Object, Object, Object, Object> {
    public final VaultViewModel vault;
    public final Function0 sourceState;
    public final L.b0_2 selectionState;
    public final L.b0_2 countState;
    public final L.b0_2 sizeState;

    public TopBarContent(VaultViewModel vault, Function0 sourceState, L.b0_2 selectionState, L.b0_2 countState, L.b0_2 sizeState) {
        this.vault = vault;
        this.sourceState = sourceState;
        this.selectionState = selectionState;
        this.countState = countState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2)composerArg;
        int changed = ((Number)changedArg).intValue();
        // This lambda takes a scope first, so the skip test masks changed with 0x11 and compares
        // the result to 16.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            boolean empty = ((Set)this.selectionState.getValue()).isEmpty();
            L.V_2 emptyMarker = L.l_2.a;
            if (!empty) {
                // Selection active: single action on the selection.
                composer.Q(-455454304);
                composer.Q(400951435);
                // The FixedStateSetter is created once and then reused from the slot. The test
                // checks only for the L.l_2.a marker, so a later change to countState does not
                // rebuild it.
                Object remembered = composer.G();
                if (remembered == emptyMarker) {
                    remembered = new FixedStateSetter(this.countState, 9);
                    composer.a0(remembered);
                }
                Function0 onClick = (Function0)remembered;
                composer.p(false);
                I.O0_2.e(onClick, null, false, null, null, ActionRoutes.actionTwo, composer, 196614, 30);
                composer.p(false);
            } else {
                composer.Q(-455299552);
                composer.Q(400956195);
                VaultViewModel vault = this.vault;
                // Each VaultCallback is rebuilt when h(vault) reports a change, so both handlers
                // stay bound to the current vault.
                boolean vaultChanged = composer.h(vault);
                Object remembered = composer.G();
                if (vaultChanged || remembered == emptyMarker) {
                    remembered = new VaultCallback(vault, 0);
                    composer.a0(remembered);
                }
                Function0 firstAction = (Function0)remembered;
                composer.p(false);
                // The third argument is the negation of sizeState's Boolean where the other
                // buttons pass false, and a null value would throw on unboxing.
                I.O0_2.e(firstAction, null, !(Boolean)this.sizeState.getValue(), null, null, ActionRoutes.actionThree, composer, 196608, 26);
                T.a_2 icon = ActionRoutes.actionFour;
                I.O0_2.e(this.sourceState, null, false, null, null, icon, composer, 196608, 30);
                composer.Q(400963776);
                boolean vaultChangedAgain = composer.h(vault);
                Object rememberedSecond = composer.G();
                if (vaultChangedAgain || rememberedSecond == emptyMarker) {
                    rememberedSecond = new VaultCallback(vault, 1);
                    composer.a0(rememberedSecond);
                }
                Function0 secondAction = (Function0)rememberedSecond;
                composer.p(false);
                I.O0_2.e(secondAction, null, false, null, null, ActionRoutes.actionFive, composer, 196608, 30);
                composer.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
