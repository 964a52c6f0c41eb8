/*
 * create makes a fresh instance for each invocation, and invoke runs its invokeSuspend at once.
 * The body never suspends, so invoke ignores that result and returns Unit.
 */
package app.vault3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtime.MutableState;
import worker.VaultItem;

/** Drops selected ids that no longer belong to an item of the list. */
public final class SelectionPruner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState items;
    public final MutableState selectedIds;

    public SelectionPruner(MutableState items, MutableState selectedIds, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectionPruner(this.items, this.selectedIds, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SelectionPruner pruner = (SelectionPruner) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        pruner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        Iterable itemList = (List) this.items.getValue();
        // Capacity is the list's size when it is a Collection, otherwise 10.
        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
        for (VaultItem item : (Iterable<VaultItem>) itemList) {
            ids.add(item.id);
        }
        // Duplicate ids collapse into one entry.
        Set existingIds = CollectionsKt.toSet(ids);
        MutableState selection = this.selectedIds;
        Iterable selected = (Set) selection.getValue();
        // LinkedHashSet keeps the selection's order. An empty item list empties the selection.
        Collection kept = new LinkedHashSet<>();
        for (Object id : selected) {
            if (existingIds.contains((String) id)) {
                kept.add(id);
            }
        }
        // A new set is written back every time, even when nothing was removed.
        selection.setValue(kept);
        return Unit.INSTANCE;
    }
}
