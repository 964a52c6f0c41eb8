/*
 * Renders the content area for the padding its caller passes in. When the list held in items is
 * empty, it places one layout node that shows a fixed hint text. Otherwise it builds a lazy
 * vertical grid whose content lambda is an ItemGridBuilder. The builder is remembered in the
 * composer and handed the same items, selection, view model and click callback this object holds.
 * Nothing is rendered when the flags mark the padding as unchanged and composer.x() returns true;
 * composer.L() is called instead.
 */
package app.vault3;

import I.R1_2;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContentSlot implements Function3<Object, Object, Object, Object> {
    public final L.b0_2 items;
    public final Function1 onItemClick;
    public final VaultViewModel host;
    public final L.b0_2 selection;

    public ContentSlot(L.b0_2 mutableState, L.b0_2 mutableState2, VaultViewModel viewModel, Function1 itemClick) {
        this.items = mutableState;
        this.onItemClick = itemClick;
        this.host = viewModel;
        this.selection = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        t.M_2 paddingValues = (t.M_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // When bits 6 are clear, 4 or 2 is OR'd in from composer.f(paddingValues). The skip path
        // needs flags & 19 to equal 18. For example, caller flags 16 with f returning false give
        // 18 and can skip, while f returning true gives 20, and 20 & 19 is 16, so it renders.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(paddingValues) ? 4 : 2) : intValue) & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            L.b0_2 mutableState = this.items;
            // The list is read through the state here, so a change to items makes this slot render
            // again and can switch between the placeholder and the grid.
            if (((List) mutableState.getValue()).isEmpty()) {
                composer.Q(-928309074);
                X.o_2 padding = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b,
                        paddingValues), 32);
                t0.F boxPolicy = t.r_2.e(X.b_2.m, false);
                // The key hash and local map are taken before the node is opened, because they are
                // written into it right after.
                int keyHash = composer.P;
                L.m0_2 localMap = composer.m();
                X.o_2 materialize = X.a_2.d(composer, padding);
                v0.k_2.h.getClass();
                v0.i_2 nodeFactory = v0.j_2.b;
                composer.U();
                // composer.O selects between creating a node from nodeFactory and calling
                // composer.d0(); the setter writes below run in both cases.
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                L.d_2.S(composer, boxPolicy, v0.j_2.f);
                L.d_2.S(composer, localMap, v0.j_2.e);
                v0.h_2 setKeyHash = v0.j_2.g;
                // The key hash is written only for a new node or when the remembered value differs
                // from keyHash, so an unchanged key is not rewritten.
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash)) {
                    A.b0_2.n(keyHash, composer, keyHash, setKeyHash);
                }
                L.d_2.S(composer, materialize, v0.j_2.d);
                R1_2.b("Noch leer.\nTippe auf +, um Fotos und Videos aus deiner Galerie zu importieren – oder teile sie aus einer anderen App mit Vault.",
                        null, ((I.C_2) composer.k(I.E_2.a)).s, 0L, null, null, null, 0L, null, new P0.i_2(3), 0L, 0, false, 0,
                        0, null, null, composer, 6, 0, 130554);
                // These two calls pair in reverse order with composer.U() and
                // composer.Q(-928309074) above; dropping or swapping one unbalances the others.
                composer.p(true);
                composer.p(false);
            } else {
                composer.Q(-927759444);
                u.b_2 adaptive = new u.b_2(110);
                float f = 2;
                // For example, paddingValues.d() of 24 and c() of 16 give top 26 and bottom 104,
                // and both sides stay at 2.
                float top = paddingValues.d() + f;
                float bottom = paddingValues.c() + 88;
                t.N_2 insets = new t.N_2(f, top, f, bottom);
                t.j_2 spacedBy = t.m_2.g(f);
                t.j_2 spacedBy2 = t.m_2.g(f);
                composer.Q(-2108122774);
                // The builder is rebuilt when mutableState, itemClick or viewModel reports a
                // change, or when nothing is remembered yet (L.l_2.a). The selection state is not
                // part of this check.
                boolean changed = composer.f(mutableState);
                Function1 itemClick = this.onItemClick;
                boolean changed2 = changed | composer.f(itemClick);
                VaultViewModel viewModel = this.host;
                boolean invalid = changed2 | composer.h(viewModel);
                Object rememberedValue = composer.G();
                if (invalid || rememberedValue == L.l_2.a) {
                    rememberedValue = new ItemGridBuilder(mutableState, this.selection, viewModel, itemClick);
                    composer.a0(rememberedValue);
                }
                Function1 gridContent = (Function1) rememberedValue;
                composer.p(false);
                android.support.v4.media.session.b_2.f(adaptive, null, null, insets, false, spacedBy2, spacedBy, null, false, gridContent, composer, 1769472);
                composer.p(false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
