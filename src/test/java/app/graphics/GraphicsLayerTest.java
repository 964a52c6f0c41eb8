/*
 * Exercises GraphicsLayer over a RenderNodeLayerHost: how setSize turns a fractional rectangle
 * into a rounded outline and clip flags, how drawLayer records through the host at the host's
 * size, and how unref releases child layers.
 */
package app.graphics;

import static android.support.v4.media.session.b_2.d;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import collection.LayerSet;
import draw.DrawScope;
import geometry.Sizes;
import graphics.RoundedOutline;
import sizes.IntSizes;

@RunWith(RobolectricTestRunner.class)
public class GraphicsLayerTest {
    /**
     * Keeps the DrawScope it is called with and still delegates to DrawBlock.clipDraw, so the test
     * can read the size the layer drew at.
     */
    static final class Recorder extends Lambda<Object> implements Function1<Object, Object> {
        DrawScope scope;

        /**
         * Arity 1 matches the single DrawScope argument of Function1.
         */
        Recorder() { super(1); }

        @Override
        public Object invoke(Object scope) {
            this.scope = (DrawScope) scope;
            DrawBlock.clipDraw.invoke(scope);
            return kotlin.Unit.INSTANCE;
        }
    }

    @Test
    public void outlineAndClipFollowSetSizeAndDrawGoesThroughHost() {
        RenderNodeLayerHost host = new RenderNodeLayerHost();
        // The host is 12 x 20, wider than the 10 x 20 later passed to setSize, so the draw size
        // checked further down shows which of the two drawLayer uses.
        host.setPositionAndSize(0, 0, IntSizes.of(12, 20));
        GraphicsLayer layer = new GraphicsLayer(host);
        layer.clipEnabled = true;
        // topLeft (0.5, 0), size 10 x 20, corner radius 4: each edge rounds on its own, so left 1 and right 11.
        layer.setSize(d(0.5f, 0f), d(10f, 20f), 4f);
        Rect rect = new Rect();
        assertTrue(layer.outline.getRect(rect));
        assertEquals(new Rect(1, 0, 11, 20), rect);
        assertEquals(4f, layer.outline.getRadius(), 0f);
        assertFalse(layer.isDirty);
        // With an outline the node clips to it, not to its bounds.
        assertTrue(host.node.getClipToOutline());
        assertFalse(host.node.getClipToBounds());
        // The shape keeps the unrounded right edge 10.5, while the outline rect was rounded to 11.
        assertEquals(10.5f, ((RoundedOutline) layer.getShape()).roundRect.right, 0f);

        layer.clipEnabled = false;
        // With clipping off, neither clip flag is set, even though a size is given again.
        layer.setSize(0L, d(10f, 20f), 0f);
        assertFalse(host.node.getClipToOutline());
        assertFalse(host.node.getClipToBounds());

        Recorder block = new Recorder();
        layer.drawBlock = block;
        layer.drawLayer();
        // The draw scope has the host's 12 x 20, not the 10 x 20 outline size.
        assertEquals(12f, Sizes.getWidth(block.scope.size), 0f);
        assertEquals(20f, Sizes.getHeight(block.scope.size), 0f);
        assertTrue(host.node.hasDisplayList());
        // After recording, the host is not invalidated and the child tracker has stopped tracking.
        assertFalse(host.invalidated);
        assertFalse(layer.childTracker.isTracking);

        // Releasing drops every child in the set, in the smallest set as in a grown one; unref from zero
        // goes negative and still releases.
        layer.isAttached = true;
        for (int count : new int[] {2, 9}) {
            LayerSet children = new LayerSet();
            GraphicsLayer[] kids = new GraphicsLayer[count];
            for (int i = 0; i < kids.length; i++) {
                kids[i] = new GraphicsLayer(new RenderNodeLayerHost());
                kids[i].refCount = 1;
                children.add(kids[i]);
            }
            layer.childTracker.currentSet = children;
            layer.unref();
            for (GraphicsLayer kid : kids) assertEquals(0, kid.refCount);
            assertFalse(children.isNotEmpty());
        }
        // Each pass of the loop called unref once from 0, leaving -2.
        assertEquals(-2, layer.refCount);
        // Releasing while isAttached is true invalidates the host.
        assertTrue(host.invalidated);
    }
}
