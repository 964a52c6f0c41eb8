/*
 * Keeps the shape, outline and clipping state of one drawn layer, pushes that state onto a
 * LayerHost, and tracks child layers with reference counts. setSize records new geometry, clears
 * the cached shape and path, marks the layer dirty and calls updateOutline, which turns either the
 * outline path or the rectangle with its corner radius into an android Outline on the host.
 * getShape builds a PathOutline, RoundedOutline or RectOutline from the same fields on demand.
 * drawLayer moves the current children aside, draws through the host with tracking on, then unrefs
 * leftovers; release unrefs every tracked child once the layer is attached and unreferenced.
 */
package app.graphics;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import collection.LayerSet;
import collection.SetDefaults;
import common.MultiCallback;
import draw.DrawDefaults;
import geometry.Bounds;
import geometry.CornerRadii;
import geometry.Offsets;
import geometry.RoundedBounds;
import geometry.Sizes;
import graphics.GraphicsPath;
import graphics.PathOutline;
import graphics.RectOutline;
import graphics.RoundedOutline;
import graphics.ShapeOutline;
import holder.ChildLayerTracker;
import kotlin.jvm.internal.Lambda;
import metrics.Density;
import metrics.LayoutDirection;
import owner.LayerOwner;
import sizes.IntSizes;

public final class GraphicsLayer {
    /**
     * Built on demand by getShape and cleared by setSize; null means the next getShape rebuilds it
     * from the current fields.
     */
    public ShapeOutline cachedShape;
    public boolean clipEnabled;
    public GraphicsPath clipPath;
    /**
     * Set when a path outline could not be applied or cannot clip; updateOutline then turns bounds
     * clipping off even if clipping is wanted.
     */
    public boolean clipUnsupported;
    public Density density;
    public Lambda<Object> drawBlock;
    public boolean isAttached;
    /**
     * Set by the constructor and by setSize; updateOutline does its work only while this is true,
     * and clears it afterwards.
     */
    public boolean isDirty;
    public LayoutDirection layoutDirection;
    public LayerOwner ownerData;
    public GraphicsPath outlinePath;
    public long pivotOffset;
    /**
     * Lowered by unref; release acts only once this is zero or below and isAttached is true.
     */
    public int refCount;
    /**
     * Starts as a sentinel constant; while it holds that constant, getShape and updateOutline take
     * the size from pivotOffset instead.
     */
    public long size;
    public long topLeft;
    public final LayerHost layer;
    public RectF bounds;
    public Outline outline;
    public final ChildLayerTracker childTracker;
    public float cornerRadius;
    public final MultiCallback invalidateCallback;
    public long savedSize;
    public long savedTopLeft;

    static {
        // reads LayerSupport so that it is initialized together with this class
        int level = LayerSupport.level;
        int levelAgain = LayerSupport.level;
    }

    /**
     * Starts with the default density, left-to-right direction, the no-op draw block and a dirty
     * outline, and switches the host's bounds clipping off at once.
     */
    public GraphicsLayer(LayerHost layer) {
        this.layer = layer;
        this.density = DrawDefaults.density;
        this.layoutDirection = LayoutDirection.Ltr;
        this.drawBlock = DrawBlock.noop;
        this.invalidateCallback = new MultiCallback(26, this);
        this.isDirty = true;
        this.topLeft = 0L;
        this.size = 9205357640488583168L;
        this.childTracker = new ChildLayerTracker();
        layer.setClipToBounds(false);
        this.savedTopLeft = 0L;
        this.pivotOffset = 0L;
        this.savedSize = 9205357640488583168L;
    }

    /**
     * Returns the cached shape if there is one; otherwise the outline path wins over the rectangle
     * fields whenever a path is present.
     */
    public final ShapeOutline getShape() {
        ShapeOutline cachedShape = this.cachedShape;
        GraphicsPath outlinePath = this.outlinePath;
        if (cachedShape == null) {
            if (outlinePath != null) {
                cachedShape = new PathOutline(outlinePath);
                this.cachedShape = cachedShape;
            } else {
                // Uses the pivotOffset-derived size unless size holds something other than the
                // sentinel constant.
                long shapeSize = IntSizes.toSize(this.pivotOffset);
                long topLeft = this.topLeft;
                long explicitSize = this.size;
                if (explicitSize != 9205357640488583168L) {
                    shapeSize = explicitSize;
                }
                float left = Offsets.getX(topLeft);
                float top = Offsets.getY(topLeft);
                // Example: topLeft (10, 20) with size 100 x 50 gives left 10, top 20, right 110,
                // bottom 70.
                float right = Sizes.getWidth(shapeSize) + left;
                float bottom = Sizes.getHeight(shapeSize) + top;
                float cornerRadius = this.cornerRadius;
                // Only a strictly positive radius gives a rounded shape; zero or a negative radius
                // gives a plain rectangle.
                if (cornerRadius > 0.0F) {
                    long radius = android.support.v4.media.session.b_2.d(cornerRadius, cornerRadius);
                    long corner = android.support.v4.media.session.b_2.d(CornerRadii.getX(radius), CornerRadii.getY(radius));
                    RoundedBounds roundRect = new RoundedBounds(left, top, right, bottom, corner, corner, corner, corner);
                    cachedShape = new RoundedOutline(roundRect);
                } else {
                    Bounds rect = new Bounds(left, top, right, bottom);
                    cachedShape = new RectOutline(rect);
                }
                this.cachedShape = cachedShape;
            }
        }
        return cachedShape;
    }

    /**
     * Does nothing until the layer is attached and no references remain. It then drops the current
     * child, unrefs each child in the current set, empties the set and invalidates the host.
     */
    public final void release() {
        if (this.isAttached && this.refCount <= 0) {
            ChildLayerTracker tracker = this.childTracker;
            GraphicsLayer current = (GraphicsLayer) tracker.current;
            if (current != null) {
                // unref runs the child's own release, so releasing can cascade down the tree.
                current.unref();
                tracker.current = null;
            }
            LayerSet children = (LayerSet) tracker.currentSet;
            if (children != null) {
                Object[] elements = children.elements;
                long[] metadata = children.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    // walks the occupied slots of the set, eight per metadata word
                    while (true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group before the last reads 8 slots; the last group reads 7.
                            // Example: with lastGroup 0, group 0 gives 8 - 1 = 7 slots, and the
                            // loop then breaks.
                            int slots = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A low byte below 128 marks an occupied slot whose element is
                                // unref'd; the word then shifts by one byte for the next slot.
                                if ((0xffL & word) < 128L) {
                                    ((GraphicsLayer) elements[(group << 3) + slot]).unref();
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Cleared after the walk, so this release unrefs each child only once.
                children.clear();
            }
            this.layer.invalidate();
        }
    }

    /**
     * Every unref tries release. The last reference, or a count that drops below zero, releases
     * the layer if it is attached.
     */
    public final void unref() {
        this.refCount--;
        this.release();
    }

    /**
     * Works only while dirty. Without clipping and without a positive elevation, the host gets no
     * outline and no bounds clipping.
     */
    public final void updateOutline() {
        if (this.isDirty) {
            boolean clipEnabled = this.clipEnabled;
            LayerHost layer = this.layer;
            Outline appliedOutline = null;
            if (!clipEnabled && !(layer.getElevation() > 0.0F)) {
                layer.setClipToBounds(false);
                layer.setOutline(null, 0L);
            } else {
                GraphicsPath outlinePath = this.outlinePath;
                if (outlinePath != null) {
                    RectF bounds = this.bounds;
                    if (bounds == null) {
                        bounds = new RectF();
                        this.bounds = bounds;
                    }
                    Path path = outlinePath.path;
                    // bounds receives the path's extent, which later gives the outline size
                    // rounded to whole pixels.
                    path.computeBounds(bounds, false);
                    int sdk = Build.VERSION.SDK_INT;
                    Outline pathOutline;
                    // On SDK 28 or lower a non-convex path is not applied: any existing outline is
                    // emptied, clipUnsupported is set, and the host gets a null outline.
                    if (sdk <= 28 && !path.isConvex()) {
                        Outline outline = this.outline;
                        if (outline != null) {
                            outline.setEmpty();
                        }
                        this.clipUnsupported = true;
                        pathOutline = null;
                    } else {
                        pathOutline = this.outline;
                        if (pathOutline == null) {
                            pathOutline = new Outline();
                            this.outline = pathOutline;
                        }
                        // SDK 30 and up set the path through OutlineApi30; earlier levels call
                        // setConvexPath.
                        if (sdk >= 30) {
                            OutlineApi30.INSTANCE.setPath(pathOutline, outlinePath);
                        } else {
                            pathOutline.setConvexPath(path);
                        }
                        this.clipUnsupported = !pathOutline.canClip();
                    }
                    this.outlinePath = outlinePath;
                    if (pathOutline != null) {
                        pathOutline.setAlpha(layer.getAlpha());
                        appliedOutline = pathOutline;
                    }
                    layer.setOutline(appliedOutline, IntSizes.of(Math.round(bounds.width()), Math.round(bounds.height())));
                    // When clipping is wanted but the outline cannot clip, bounds clipping goes
                    // off and the host is invalidated instead.
                    if (this.clipUnsupported && this.clipEnabled) {
                        layer.setClipToBounds(false);
                        layer.invalidate();
                    } else {
                        layer.setClipToBounds(this.clipEnabled);
                    }
                } else {
                    layer.setClipToBounds(this.clipEnabled);
                    Outline outline = this.outline;
                    if (outline == null) {
                        outline = new Outline();
                        this.outline = outline;
                    }
                    // Makes the same size choice as getShape: the explicit size, unless it is the
                    // sentinel constant.
                    long outlineSize = IntSizes.toSize(this.pivotOffset);
                    long topLeft = this.topLeft;
                    long explicitSize = this.size;
                    if (explicitSize != 9205357640488583168L) {
                        outlineSize = explicitSize;
                    }
                    int left = Math.round(Offsets.getX(topLeft));
                    int top = Math.round(Offsets.getY(topLeft));
                    float x = Offsets.getX(topLeft);
                    int right = Math.round(Sizes.getWidth(outlineSize) + x);
                    float y = Offsets.getY(topLeft);
                    // Example: topLeft (10.4, 20.6) with size 100 x 50 gives left 10, top 21,
                    // right round(110.4) = 110 and bottom round(70.6) = 71.
                    outline.setRoundRect(left, top, right, Math.round(Sizes.getHeight(outlineSize) + y), this.cornerRadius);
                    outline.setAlpha(layer.getAlpha());
                    int width = Math.round(Sizes.getWidth(outlineSize));
                    // packs width and height into one long, width in the upper half
                    layer.setOutline(outline, Math.round(Sizes.getHeight(outlineSize)) & 0xffffffffL | (long) width << 32);
                }
            }
        }
        // Cleared even when nothing was applied, so a repeat call without setSize does nothing.
        this.isDirty = false;
    }

    /**
     * Before the host draws, the current child is remembered as previous and the current set's
     * contents move into previousSet.
     */
    public final void drawLayer() {
        ChildLayerTracker tracker = this.childTracker;
        tracker.previous = (GraphicsLayer) tracker.current;
        LayerSet children = (LayerSet) tracker.currentSet;
        if (children != null && children.isNotEmpty()) {
            LayerSet previousChildren = (LayerSet) tracker.previousSet;
            if (previousChildren == null) {
                int emptyMarker = SetDefaults.emptyMarker;
                previousChildren = new LayerSet();
                tracker.previousSet = previousChildren;
            }
            previousChildren.addAll(children);
            children.clear();
        }
        // isTracking is on only while host.draw runs.
        tracker.isTracking = true;
        Density density = this.density;
        LayoutDirection layoutDirection = this.layoutDirection;
        MultiCallback invalidateCallback = this.invalidateCallback;
        this.layer.draw(density, layoutDirection, this, invalidateCallback);
        tracker.isTracking = false;
        GraphicsLayer previous = (GraphicsLayer) tracker.previous;
        // The child remembered before the draw is unref'd after it.
        if (previous != null) {
            previous.unref();
        }
        // children that were not drawn again are released
        LayerSet staleChildren = (LayerSet) tracker.previousSet;
        if (staleChildren != null && staleChildren.isNotEmpty()) {
            Object[] elements = staleChildren.elements;
            long[] metadata = staleChildren.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Uses the same slot count as release: 8 per group, and 7 in the last
                        // group.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((0xffL & word) < 128L) {
                                ((GraphicsLayer) elements[(group << 3) + slot]).unref();
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            staleChildren.clear();
        }
    }

    /**
     * Any change of position, size or radius, or an outline path being present, resets the cached
     * shape and path and reapplies the outline immediately. With identical values and no path, the
     * call does nothing.
     */
    public final void setSize(long topLeft, long size, float cornerRadius) {
        if (!Offsets.equal(this.topLeft, topLeft) || !Sizes.equal(this.size, size) || this.cornerRadius != cornerRadius
                || this.outlinePath != null) {
            this.cachedShape = null;
            this.outlinePath = null;
            this.isDirty = true;
            this.clipUnsupported = false;
            this.topLeft = topLeft;
            this.size = size;
            this.cornerRadius = cornerRadius;
            this.updateOutline();
        }
    }
}
