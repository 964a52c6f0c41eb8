/*
 * Static one-line adapters over android.graphics.RenderNode, each passing a property straight to
 * the matching RenderNode method, plus two factories for named nodes. RenderNode needs API level
 * 29 or later.
 */
package app.graphics;

import android.graphics.Outline;
import android.graphics.RenderNode;

public abstract class RenderNodeKt {
    public static final void setPivotY(RenderNode $this$setPivotY, float value) {
        $this$setPivotY.setPivotY(value);
    }

    public static final void setCameraDistance(RenderNode $this$setCameraDistance, float value) {
        $this$setCameraDistance.setCameraDistance(value);
    }

    public static final void setTranslationX(RenderNode $this$setTranslationX, float value) {
        $this$setTranslationX.setTranslationX(value);
    }

    public static final void setRotationY(RenderNode $this$setRotationY, float value) {
        $this$setRotationY.setRotationY(value);
    }

    /**
     * The name given to RenderNode is a debugging label and does not change rendering.
     */
    public static final RenderNode createGraphicsLayerNode() {
        return new RenderNode("graphicsLayer");
    }

    public static final void setScaleY(RenderNode $this$setScaleY, float value) {
        $this$setScaleY.setScaleY(value);
    }

    public static final void setAmbientShadowColor(RenderNode $this$setAmbientShadowColor, int value) {
        $this$setAmbientShadowColor.setAmbientShadowColor(value);
    }

    /**
     * Places the node at the origin, so right equals width and bottom equals height.
     */
    public static final void setSize(RenderNode $this$setSize, int width, int height) {
        $this$setSize.setPosition(0, 0, width, height);
    }

    /**
     * Takes edges, not a width and height. Example: left 10 and right 110 give a width of 100.
     */
    public static final void setPosition(RenderNode $this$setPosition, int left, int top, int right, int bottom) {
        $this$setPosition.setPosition(left, top, right, bottom);
    }

    public static final void setOutline(RenderNode $this$setOutline, Outline value) {
        $this$setOutline.setOutline(value);
    }

    /**
     * Clipping takes effect only when the node's outline is one that can clip.
     */
    public static final void setClipToOutline(RenderNode $this$setClipToOutline, boolean value) {
        $this$setClipToOutline.setClipToOutline(value);
    }

    public static final RenderNode createOverscrollNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    /**
     * The second argument is the paint used when compositing the layer; null means the default.
     */
    public static final void enableCompositingLayer(RenderNode $this$enableCompositingLayer) {
        $this$enableCompositingLayer.setUseCompositingLayer(true, null);
    }

    public static final void setAlpha(RenderNode $this$setAlpha, float value) {
        $this$setAlpha.setAlpha(value);
    }

    public static final void setSpotShadowColor(RenderNode $this$setSpotShadowColor, int value) {
        $this$setSpotShadowColor.setSpotShadowColor(value);
    }

    public static final void setClipToBounds(RenderNode $this$setClipToBounds, boolean value) {
        $this$setClipToBounds.setClipToBounds(value);
    }

    public static final void setRotationZ(RenderNode $this$setRotationZ, float value) {
        $this$setRotationZ.setRotationZ(value);
    }

    public static final void setTranslationY(RenderNode $this$setTranslationY, float value) {
        $this$setTranslationY.setTranslationY(value);
    }

    /**
     * Declares that the content may overlap, which matters when alpha is below 1, because
     * overlapping content is then drawn offscreen first.
     */
    public static final void enableOverlappingRendering(RenderNode $this$enableOverlappingRendering) {
        $this$enableOverlappingRendering.setHasOverlappingRendering(true);
    }

    public static final void setScaleX(RenderNode $this$setScaleX, float value) {
        $this$setScaleX.setScaleX(value);
    }

    public static final void disableCompositingLayer(RenderNode $this$disableCompositingLayer) {
        $this$disableCompositingLayer.setUseCompositingLayer(false, null);
    }

    public static final void setElevation(RenderNode $this$setElevation, float value) {
        $this$setElevation.setElevation(value);
    }

    public static final void disableOverlappingRendering(RenderNode $this$disableOverlappingRendering) {
        $this$disableOverlappingRendering.setHasOverlappingRendering(false);
    }

    public static final void setRotationX(RenderNode $this$setRotationX, float value) {
        $this$setRotationX.setRotationX(value);
    }

    /**
     * Clears any pivot set earlier, so the pivot returns to the center of the node's bounds.
     */
    public static final void resetPivot(RenderNode $this$resetPivot) {
        $this$resetPivot.resetPivot();
    }

    public static final void setPivotX(RenderNode $this$setPivotX, float value) {
        $this$setPivotX.setPivotX(value);
    }

    /**
     * Same effect as setClipToBounds with false.
     */
    public static final void disableClipToBounds(RenderNode $this$disableClipToBounds) {
        $this$disableClipToBounds.setClipToBounds(false);
    }
}
