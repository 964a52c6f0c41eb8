/*
 * Combines three two-argument functions in one class, and the kind chosen at construction picks
 * which one runs. Kind 0 ignores its Integer argument and returns the VaultItem's id;
 * ItemGridBuilder uses it as the grid key function. Kind 1 appends an element's text to a string
 * accumulator. Any other kind folds one element into an accumulated coroutine context.
 */
package app.vault3;

import kotlin.jvm.functions.Function2;
import worker.VaultItem;

public final class FoldFunction implements Function2<Object, Object, Object> {
    public final int kind;

    public FoldFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj).intValue();
                VaultItem vaultItem = (VaultItem) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vaultItem, "it");
                return vaultItem.id;
            case 1:
                String str = (String) obj;
                m3.f_2 element = (m3.f_2) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "acc");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
                // An accumulator of length 0 yields the element's text alone; otherwise ", " and
                // the element are appended, so folding A and then B gives "A, B".
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            default:
                m3.h_2 coroutineContext = (m3.h_2) obj;
                m3.f_2 element2 = (m3.f_2) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element2, "element");
                // remaining is acc after coroutineContext.k with the element's key. If it equals
                // the empty context m3.i_2.i, the element alone is the result.
                m3.h_2 remaining = coroutineContext.k(element2.getKey());
                m3.i_2 emptyContext = m3.i_2.i;
                if (remaining == emptyContext) {
                    return element2;
                }
                m3.d_2 interceptorKey = m3.d_2.i;
                // If remaining holds an entry under interceptorKey, that entry is moved to the
                // outermost link of the new chain, ahead of the element and whatever else remains.
                m3.e_2 interceptor = (m3.e_2) remaining.q(interceptorKey);
                if (interceptor == null) {
                    return new m3.b_2(element2, remaining);
                }
                m3.h_2 rest = remaining.k(interceptorKey);
                if (rest != emptyContext) {
                    return new m3.b_2(interceptor, new m3.b_2(element2, rest));
                }
                return new m3.b_2(interceptor, element2);
        }
    }
}
