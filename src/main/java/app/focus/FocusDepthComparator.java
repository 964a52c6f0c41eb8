/*
 * Orders focus modifiers by where their nodes sit in the focus tree. compare looks up each
 * modifier's FocusNode and builds the ancestor chain of both nodes. It then walks the two chains
 * side by side and ranks them by depth() at the first pair that differs. The class holds no state,
 * so the single INSTANCE serves every caller.
 */
package app.focus;

import java.util.Arrays;
import java.util.Comparator;

import j3.ByteUtils;

import v0.FocusNode;
import v0.FocusTree;

import kotlin.jvm.internal.Intrinsics;

public final class FocusDepthComparator implements Comparator {
    public static final FocusDepthComparator INSTANCE = new FocusDepthComparator();

    @Override
    public final int compare(Object first, Object second) {
        FocusModifier focusModifier = (FocusModifier) first;
        FocusModifier focusModifier2 = (FocusModifier) second;
        // Modifiers that fail isFocusModifier sort after those that pass: if only the first passes
        // the result is -1, if only the second passes it is 1, and if neither passes it is 0.
        if (!FocusUtils.isFocusModifier(focusModifier) || !FocusUtils.isFocusModifier(focusModifier2)) {
            if (FocusUtils.isFocusModifier(focusModifier)) {
                return -1;
            }
            return FocusUtils.isFocusModifier(focusModifier2) ? 1 : 0;
        }
        FocusNode node = FocusTree.nodeOf(focusModifier);
        FocusNode otherNode = FocusTree.nodeOf(focusModifier2);
        if (Intrinsics.areEqual(node, otherNode)) {
            return 0;
        }
        // Collect the ancestors of each node, ordered from the root down to the node itself.
        Object[] path = new FocusNode[16];
        int size = 0;
        for (FocusNode focusNode = node; focusNode != null; focusNode = focusNode.getParent()) {
            // Capacity grows to the larger of size + 1 and double the current length, so 16 slots
            // become 32 when a 17th ancestor arrives.
            if (path.length < size + 1) {
                Object[] grown = Arrays.copyOf(path, Math.max(size + 1, path.length * 2));
                Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
                path = grown;
            }
            // Each newly reached ancestor is written at index 0, so the entries already stored
            // must first move up one slot.
            if (size != 0) {
                ByteUtils.copyInto(0 + 1, 0, size, path, path);
            }
            path[0] = focusNode;
            size++;
        }
        Object[] otherPath = new FocusNode[16];
        int size2 = 0;
        for (FocusNode focusNode2 = otherNode; focusNode2 != null; focusNode2 = focusNode2.getParent()) {
            if (otherPath.length < size2 + 1) {
                Object[] otherGrown = Arrays.copyOf(otherPath, Math.max(size2 + 1, otherPath.length * 2));
                Intrinsics.checkNotNullExpressionValue(otherGrown, "copyOf(this, newSize)");
                otherPath = otherGrown;
            }
            if (size2 != 0) {
                ByteUtils.copyInto(0 + 1, 0, size2, otherPath, otherPath);
            }
            otherPath[0] = focusNode2;
            size2++;
        }
        // Only the shorter path's length can be walked. At the first index where the paths differ,
        // the two diverging ancestors are ordered by depth(), their placement among their siblings.
        int last = Math.min(size - 1, size2 - 1);
        for (int i = 0; i <= last; i++) {
            if (!Intrinsics.areEqual(path[i], otherPath[i])) {
                return kotlin.comparisons.ComparisonsKt.compareValues(((FocusNode) path[i]).depth(), ((FocusNode) otherPath[i]).depth());
            }
        }
        // Reached when no index up to the end of the shorter path differs, as when one node is an
        // ancestor of the other.
        throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
    }
}
