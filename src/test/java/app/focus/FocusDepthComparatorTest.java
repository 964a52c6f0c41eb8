/*
 * Checks how FocusDepthComparator orders focus modifiers by their nodes' places in a small tree,
 * and how FocusDispatchTask takes a requested modifier to dirty and then to focused.
 */
package app.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import v0.FocusNode;

public class FocusDepthComparatorTest {
    static FocusModifier at(FocusNode node) {
        FocusModifier modifier = new FocusModifier();
        modifier.node = node;
        return modifier;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void ordersModifiersByPlaceInTree() {
        // root -> a (-> a1, a2), b (-> b1)
        FocusNode root = new FocusNode(null), a = new FocusNode(root), a1 = new FocusNode(a), a2 = new FocusNode(a);
        FocusNode b = new FocusNode(root), b1 = new FocusNode(b);
        FocusModifier mA1 = at(a1), mA2 = at(a2), mB = at(b), mB1 = at(b1), detached = at(null);
        // The list starts out of order, with the detached modifier first, so the sort has to move
        // every element.
        List<FocusModifier> list = new ArrayList<>(Arrays.asList(detached, mB1, mA2, mA1));
        list.sort(FocusDepthComparator.INSTANCE);
        // Siblings go in placement order, subtrees with their ancestors; a detached modifier comes last.
        assertEquals(Arrays.asList(mA1, mA2, mB1, detached), list);
        // a2 and b part below root at a and b; a was created under root first, so a2 sorts before
        // b.
        assertEquals(-1, FocusDepthComparator.INSTANCE.compare(mA2, mB));
        // An ancestor and its descendant share no diverging ancestor.
        assertThrows(IllegalStateException.class, () -> FocusDepthComparator.INSTANCE.compare(mB, mB1));

        // Dispatch: kind 0 refreshes (a request marks the state dirty), kind 1 commits only a dirty state.
        mA1.requested = true;
        new FocusDispatchTask(mA1, 0).invoke();
        assertTrue(mA1.state.dirty);
        new FocusDispatchTask(mA1, 1).invoke();
        assertTrue(mA1.state.focused);
        assertFalse(mA1.state.dirty);
    }
}
