/*
 * Fills the lazy grid. It reads the current item list once and registers one interval with that
 * many entries. The interval is keyed by FoldFunction(0), which returns each item's id, and its
 * content comes from GridItemContent. The list read here, the click callback, the selection state
 * and the view model are all handed to GridItemContent, so every cell indexes into that same list.
 */
package app.vault3;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemGridBuilder implements Function1<Object, Object> {
    public final L.b0_2 items;
    public final Function1 onItemClick;
    public final L.b0_2 selection;
    public final VaultViewModel host;

    public ItemGridBuilder(L.b0_2 mutableState, L.b0_2 mutableState2, VaultViewModel viewModel, Function1 itemClick) {
        this.items = mutableState;
        this.onItemClick = itemClick;
        this.selection = mutableState2;
        this.host = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        u.i_2 lazyGridScope = (u.i_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
        // The list is read each time the builder runs, so the interval size and the list the cells
        // index into always come from the same read.
        List list = (List) this.items.getValue();
        FoldFunction foldFunction = new FoldFunction(0);
        int size = list.size();
        A.W_2 itemKeys = new A.W_2(foldFunction, 22, list);
        A.a_2 itemTypes = new A.a_2(25, list);
        GridItemContent gridItemContent = new GridItemContent(list, this.onItemClick, this.selection, this.host);
        T.a_2 itemContent = new T.a_2(1229287273, true, gridItemContent);
        u.h_2 span = u.h_2.k;
        u.g_2 interval = new u.g_2(itemKeys, span, itemTypes, itemContent);
        lazyGridScope.c.d(size, interval);
        return kotlin.Unit.INSTANCE;
    }
}
