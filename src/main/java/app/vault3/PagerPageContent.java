/*
 * Emits one pager page. p2 is the page index into the list held in items. If the VaultItem at that
 * index has isVideo set, it is shown with a.a_2.f, together with whether pagerState.j() equals
 * this index. Otherwise it is shown with a.a_2.e.
 */
package app.vault3;

import java.util.List;

import kotlin.jvm.functions.Function4;
import worker.VaultItem;

public final class PagerPageContent implements Function4<Object, Object, Object, Object, Object> {
    public final VaultViewModel viewModel;
    public final w.d_2 pagerState;
    public final L.b0_2 items;

    public PagerPageContent(VaultViewModel viewModel, w.d_2 pagerState, L.b0_2 items) {
        this.viewModel = viewModel;
        this.pagerState = pagerState;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int intValue = ((Number) p2).intValue();
        L.p_2 composer = (L.p_2) p3;
        // An index at or beyond the list size throws IndexOutOfBoundsException, so items must hold
        // an entry for every index the pager passes in.
        VaultItem item = (VaultItem) ((List) this.items.getValue()).get(intValue);
        if (item.isVideo) {
            composer.Q(914406055);
            a.a_2.f(this.viewModel, item, this.pagerState.j() == intValue, composer, 0);
            composer.p(false);
        } else {
            composer.Q(914497195);
            a.a_2.e(this.viewModel, item, composer, 0);
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
