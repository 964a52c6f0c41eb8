/*
 * Supplies slot lambdas for a selection screen, all reading one MutableState that holds a Set.
 * invoke switches on kind to draw one of three things: a text button, a title that counts the
 * selected items, or an icon button shown only while something is selected. Each click handler is
 * a StateAction over that same state. It is created once per composition position through the
 * composer's remembered slot and reused on later recompositions.
 */
package app.vault3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.Buttons;
import material.Texts;
import runtime.Composer;
import runtime.MutableState;
import runtime.SlotMarkers;

import java.util.Set;

// Composable content lambdas that act on the current selection; the variant is chosen by kind.
public final class AccountDialogContent implements Function2<Object, Object, Object>
{

    /**
     * Kinds 0 to 4 have their own cases; every other value takes the default branch.
     */
    public final int kind;
    /**
     * Shared with every StateAction handler built here. Its value is cast to Set when read, so it
     * must hold a Set.
     */
    public final MutableState selectedItems;

    public AccountDialogContent(MutableState state, int kind)
    {
        this.kind = kind;
        selectedItems = state;
    }

    /**
     * Expects the Composer first and a Number of change flags second; returns Unit. The skip check
     * on the flags matches the one used by the label lambdas.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        Object unit = Unit.INSTANCE;
        switch (kind)
        {
        // The default case is written first in the switch but only runs for kinds other than 0 to
        // 4.
        default:
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // The replace group, opened with its fixed key, scopes the remembered slot. It
                // must be closed by endGroup before the button is emitted, or the button's own
                // slots would be recorded inside this group.
                composer.startReplaceGroup(1692117788);
                // Remember pattern: SlotMarkers.EMPTY marks a slot that has never been written.
                // The handler is therefore created and stored only on the first composition, and
                // later passes reuse it, keeping the state instance that was passed in at that
                // time.
                Object remembered = composer.rememberedValue();
                Object empty = SlotMarkers.EMPTY;
                if (remembered == empty)
                {
                    // Each branch hands StateAction a different kind: 15 here, and 4, 5, 7 and 8
                    // elsewhere. The buttons share one state but get separate handlers.
                    remembered = new StateAction(selectedItems, 15);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0)remembered;
                composer.endGroup(false);
                // The button content comes from ExportRoutes.exportFour. The trailing numbers are
                // the same in all four text-button branches.
                Buttons.textButton(onClick, null, false, null, null, null, null, null, null, ExportRoutes.exportFour, composer, 0x30000006, 510);
            }
            return unit;
        }

        case 0: // '\0'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                composer.startReplaceGroup(-19141977);
                Object remembered = composer.rememberedValue();
                Object empty = SlotMarkers.EMPTY;
                if (remembered == empty)
                {
                    remembered = new StateAction(selectedItems, 4);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0)remembered;
                composer.endGroup(false);
                Buttons.textButton(onClick, null, false, null, null, null, null, null, null, NavRoutes.routeTen, composer, 0x30000006, 510);
            }
            return unit;
        }

        case 1: // '\001'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                composer.startReplaceGroup(-964906391);
                Object remembered = composer.rememberedValue();
                Object empty = SlotMarkers.EMPTY;
                if (remembered == empty)
                {
                    remembered = new StateAction(selectedItems, 5);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0)remembered;
                composer.endGroup(false);
                Buttons.textButton(onClick, null, false, null, null, null, null, null, null, NavRoutes.routeTwelve, composer, 0x30000006, 510);
            }
            return unit;
        }

        case 2: // '\002'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                composer.startReplaceGroup(-2108033234);
                Object remembered = composer.rememberedValue();
                Object empty = SlotMarkers.EMPTY;
                if (remembered == empty)
                {
                    remembered = new StateAction(selectedItems, 7);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0)remembered;
                composer.endGroup(false);
                Buttons.textButton(onClick, null, false, null, null, null, null, null, null, ActionRoutes.actionEight, composer, 0x30000006, 510);
            }
            return unit;
        }

        case 3: // '\003'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                // The title is built from the current selection size. For example, a Set of 3
                // items gives "3 Element(e) löschen?", and an empty set gives "0 Element(e)
                // löschen?".
                String title = (new StringBuilder()).append(((Set)selectedItems.getValue()).size()).append(" Element(e) löschen?").toString();
                Texts.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
            }
            return unit;
        }

        case 4: // '\004'
        {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 3) == 2 && composer.isSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                MutableState state = selectedItems;
                // The group, the remembered handler and the icon button are emitted only while the
                // set is non-empty. With an empty selection this branch draws nothing.
                if (!((Set)state.getValue()).isEmpty())
                {
                    composer.startReplaceGroup(400913261);
                    Object remembered = composer.rememberedValue();
                    Object empty = SlotMarkers.EMPTY;
                    if (remembered == empty)
                    {
                        remembered = new StateAction(state, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0)remembered;
                    composer.endGroup(false);
                    // The icon button content comes from ActionRoutes.actionOne.
                    Buttons.iconButton(onClick, null, false, null, null, ActionRoutes.actionOne, composer, 0x30006, 0x1e);
                }
            }
            return unit;
        }
        }
    }
}
