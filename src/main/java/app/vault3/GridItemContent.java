/*
 * Draws one cell of the vault grid for the item at a given index. It shows the item through
 * x3.a_2.g, adds a duration badge for videos and, while any item is selected, adds a tinted
 * overlay and a round marker with a check for selected items. The cell is clickable with two
 * remembered actions, a ToggleSelectionAction and a LongPressAction, and each is rebuilt only when
 * its inputs change. The shared selection state holds a Set of item ids: both actions replace it,
 * and every cell reads it to decide on the overlay and marker.
 */
package app.vault3;

import I.R1_2;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.vault.VaultShapes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import worker.VaultItem;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class GridItemContent extends kotlin.jvm.internal.Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final Function1 onItemClick;
    public final L.b0_2 selection;
    public final VaultViewModel host;

    public GridItemContent(List list, Function1 itemClick, L.b0_2 mutableState, VaultViewModel viewModel) {
        super(4);
        this.items = list;
        this.onItemClick = itemClick;
        this.selection = mutableState;
        this.host = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        u.l_2 lazyItemScope = (u.l_2) obj;
        int intValue = ((Number) obj2).intValue();
        L.p_2 composer = (L.p_2) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int dirty;
        // Bits 6 describe the scope and bits 48 describe the index. When a pair is clear, 4 or 2
        // is OR'd in from composer.f and 32 or 16 from composer.d.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.f(lazyItemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.d(intValue) ? 32 : 16;
        }
        // For example, caller flags 128 with f and d both false give dirty 146, and 146 & 147 is
        // 146, so the cell is skipped if composer.x() is true.
        if ((dirty & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            // intValue must be a valid index into the list passed in; list.get throws otherwise.
            VaultItem vaultItem = (VaultItem) this.items.get(intValue);
            composer.Q(335003329);
            L.b0_2 mutableState = this.selection;
            // Whether this item is selected is read once here and reused for the overlay tint, the
            // marker fill and the check icon below.
            boolean contains = ((Set) mutableState.getValue()).contains(vaultItem.id);
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 fillMaxSize = androidx.compose.foundation.layout.a_2.c();
            L.V0_2 colorsLocal = I.E_2.a;
            long surface = ((I.C_2) composer.k(colorsLocal)).r;
            A2.x_2 shape = graphics.J_2.a;
            X.o_2 background = androidx.compose.foundation.a_2.b(fillMaxSize, surface, shape);
            composer.Q(-959010085);
            boolean changed = composer.f(vaultItem);
            Object rememberedValue = composer.G();
            L.V_2 empty = L.l_2.a;
            // The toggle action is rebuilt only when vaultItem reports a change or nothing is
            // remembered yet.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ToggleSelectionAction(vaultItem, mutableState);
                composer.a0(rememberedValue);
            }
            Function0 action = (Function0) rememberedValue;
            composer.p(false);
            composer.Q(-959017614);
            boolean changed2 = composer.f(vaultItem);
            Function1 itemClick = this.onItemClick;
            boolean changed3 = changed2 | composer.f(itemClick);
            // composer.d(intValue) is consulted unless bits 16 or 32 of dirty already describe the
            // index. dirty & 48 of exactly 32 forces a rebuild on its own. For example, dirty &
            // 112 of 16 gives 32 after the XOR with 48, which is not above 32, so composer.d is
            // not called.
            boolean invalid = (((dirty & 112) ^ 48) > 32 && composer.d(intValue) || (dirty & 48) == 32) | changed3;
            Object rememberedValue2 = composer.G();
            if (invalid || rememberedValue2 == empty) {
                rememberedValue2 = new LongPressAction(vaultItem, itemClick, intValue, mutableState);
                composer.a0(rememberedValue2);
            }
            Function0 action2 = (Function0) rememberedValue2;
            composer.p(false);
            // Both remembered actions go into the same clickable element on top of the background,
            // so the whole cell responds.
            X.o_2 clickable = X.a_2.b(background, new androidx.compose.foundation.c_2(true, null, null, null, action, null, action2));
            t0.F boxPolicy = t.r_2.e(X.b_2.i, false);
            int keyHash = composer.P;
            L.m0_2 localMap = composer.m();
            X.o_2 materialize = X.a_2.d(composer, clickable);
            v0.k_2.h.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            v0.h_2 setMeasurePolicy = v0.j_2.f;
            L.d_2.S(composer, boxPolicy, setMeasurePolicy);
            v0.h_2 setLocalMap = v0.j_2.e;
            L.d_2.S(composer, localMap, setLocalMap);
            v0.h_2 setKeyHash = v0.j_2.g;
            // As in the other node writes, the key hash is written only for a new node or when it
            // differs from the remembered value.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash)) {
                A.b0_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            v0.h_2 setModifier = v0.j_2.d;
            L.d_2.S(composer, materialize, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The item's preview is emitted first, so the badge and overlay come after it among
            // the node's children.
            x3.a_2.g(this.host, vaultItem, null, composer, 0, 4);
            composer.Q(1362262137);
            L.U0_2 selectionState;
            if (vaultItem.isVideo) {
                // The duration is cut to whole seconds. For example, 3,725,400 ms gives 3725 s,
                // which is at least 3600 and prints as 1:02:05, while 125,000 ms prints as 2:05.
                long seconds = vaultItem.durationMs / 1000;
                String format;
                if (seconds >= 3600L) {
                    Object[] args = new Object[3];
                    args[0] = seconds / 3600;
                    // In the hour form, minutes wrap at 60 and are zero-padded, so the leading
                    // field carries the whole hours.
                    long sixty = 60;
                    args[1] = seconds / sixty % sixty;
                    args[2] = seconds % sixty;
                    format = String.format("%d:%02d:%02d", Arrays.copyOf(args, 3));
                } else {
                    Object[] args = new Object[2];
                    long sixty = 60;
                    args[0] = seconds / sixty;
                    args[1] = seconds % sixty;
                    format = String.format("%d:%02d", Arrays.copyOf(args, 2));
                }
                String str = "\u25b6 ".concat(format);
                long fontSize = a.a_2.J(11);
                long textColor = e0.t_2.c;
                X.o_2 align = boxScope.a(X.b_2.q);
                float inset = 4;
                X.o_2 label = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.g(align,
                        inset), graphics.J_2.d(2566914048L), z.e_2.a(inset)), inset, 1);
                // selectionState is assigned on both branches so the read below sees the same
                // state object whether or not the item is a video.
                selectionState = mutableState;
                R1_2.b(str, label, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                        131056);
            } else {
                selectionState = mutableState;
            }
            composer.p(false);
            composer.Q(1362280827);
            // The overlay and marker appear on every cell as soon as any id is selected, not only
            // on the selected cells.
            if (!((Collection) (Set) selectionState.getValue()).isEmpty()) {
                t.r_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b,
                        contains ? graphics.J_2.c(1719442687) : e0.t_2.f, shape), composer, 0);
                X.o_2 sized = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.g(boxScope.a(X.b_2.k),
                        6), 22);
                z.d_2 roundedShape = z.e_2.a;
                X.o_2 clip = VaultShapes.clip(sized, roundedShape);
                composer.Q(1362291095);
                // A selected item's marker is filled with the theme color at field a; an
                // unselected one uses a fixed color.
                long fillColor = contains ? ((I.C_2) composer.k(colorsLocal)).a : graphics.J_2.c(1711276032);
                composer.p(false);
                X.o_2 background2 = androidx.compose.foundation.a_2.b(clip, fillColor, shape);
                long borderColor = e0.t_2.c;
                graphics.Q_2 solidColor = new graphics.Q_2(borderColor);
                // The 2-wide border uses the same rounded shape that clipped the marker, so the
                // outline follows its edge.
                X.o_2 then = background2.e(new BorderModifierNodeElement(2, solidColor, roundedShape));
                t0.F boxPolicy2 = t.r_2.e(X.b_2.m, false);
                int keyHash2 = composer.P;
                L.m0_2 localMap2 = composer.m();
                X.o_2 materialize2 = X.a_2.d(composer, then);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                L.d_2.S(composer, boxPolicy2, setMeasurePolicy);
                L.d_2.S(composer, localMap2, setLocalMap);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash2)) {
                    A.b0_2.n(keyHash2, composer, keyHash2, setKeyHash);
                }
                L.d_2.S(composer, materialize2, setModifier);
                composer.Q(-432980623);
                // The 14-sized check icon is drawn only inside the marker of a selected item.
                if (contains) {
                    k0.e_2 checkIcon = T2.f_2.E();
                    long iconTint = e0.t_2.b;
                    I.m0_2.a(checkIcon, null, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 14), iconTint, composer, 3504, 0);
                }
                composer.p(false);
                composer.p(true);
            }
            // These closing calls pair in reverse order with the outer node and the groups opened
            // above; their order must match.
            composer.p(false);
            composer.p(true);
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
