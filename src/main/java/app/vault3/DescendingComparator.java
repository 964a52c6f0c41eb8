/*
 * Orders VaultItem objects by passing their added values to x3.a_2.m in swapped order, the second
 * argument's value first.
 */
package app.vault3;

import worker.VaultItem;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return x3.a_2.m(((VaultItem) obj2).added, ((VaultItem) obj).added);
    }
}
