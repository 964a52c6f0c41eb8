// Stand-in for compose-ui's RenderNode-backed graphics-layer implementation (API 29+): the LayerHost GraphicsLayer
// drives, keeping every property on one android RenderNode through RenderNodeKt. Sizes and positions are packed ints
// (x or width in the upper 32 bits); the pivot is a packed float offset.
package app.graphics;

import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

import common.MultiCallback;
import draw.DrawScope;
import graphics.RenderEffect;
import metrics.Density;
import metrics.LayoutDirection;
import sizes.IntSizes;

public final class RenderNodeLayerHost implements LayerHost {
    private static final long UNSPECIFIED = 0x7FC000007FC00000L;
    public final RenderNode node = RenderNodeKt.createGraphicsLayerNode();
    private final Matrix matrix = new Matrix();
    private long pivotOffset = UNSPECIFIED;
    private boolean clip, hasOutline;
    /** Set by invalidate, cleared once the node's content is recorded again. */
    public boolean invalidated = true;

    /** Records the layer's content into the node; a clip the outline cannot do is done on the canvas. */
    @Override
    public void draw(Density density, LayoutDirection layoutDirection, GraphicsLayer layer, MultiCallback block) {
        RecordingCanvas canvas = node.beginRecording();
        try {
            if (layer.clipEnabled && layer.clipUnsupported && layer.outlinePath != null) canvas.clipPath(layer.outlinePath.path);
            block.invoke(new DrawScope(canvas, IntSizes.toSize(getSize()), density, layoutDirection));
        } finally {
            node.endRecording();
        }
        invalidated = false;
    }

    @Override public void invalidate() { invalidated = true; }

    /** With an outline the node clips to it, otherwise to its bounds. */
    @Override
    public void setClipToBounds(boolean clip) {
        this.clip = clip;
        RenderNodeKt.setClipToBounds(node, clip && !hasOutline);
        RenderNodeKt.setClipToOutline(node, clip && hasOutline);
    }

    /** null removes the outline; the packed outline size is not needed, the outline carries its bounds. */
    @Override
    public void setOutline(Outline outline, long size) {
        RenderNodeKt.setOutline(node, outline);
        hasOutline = outline != null;
        setClipToBounds(clip);
    }

    @Override public long getSize() { return IntSizes.of(node.getWidth(), node.getHeight()); }
    @Override public void setPosition(long topLeft) { setPositionAndSize((int) (topLeft >> 32), (int) topLeft, getSize()); }
    @Override public void setSizeValue(long size) { setPositionAndSize(node.getLeft(), node.getTop(), size); }

    @Override
    public void setPositionAndSize(int x, int y, long size) {
        RenderNodeKt.setPosition(node, x, y, x + (int) (size >> 32), y + (int) size);
    }

    @Override public long getPivotOffset() { return pivotOffset; }

    /** The unspecified offset puts the pivot back at the centre. */
    @Override
    public void setPivotOffset(long offset) {
        if (offset == UNSPECIFIED) {
            resetPivot();
            return;
        }
        pivotOffset = offset;
        RenderNodeKt.setPivotX(node, Float.intBitsToFloat((int) (offset >>> 32)));
        RenderNodeKt.setPivotY(node, Float.intBitsToFloat((int) offset));
    }

    @Override
    public void resetPivot() {
        pivotOffset = UNSPECIFIED;
        RenderNodeKt.resetPivot(node);
    }

    @Override
    public Matrix getMatrix() {
        node.getMatrix(matrix);
        return matrix;
    }

    @Override public void setRenderEffect(RenderEffect effect) { node.setRenderEffect(effect == null ? null : effect.effect); }
    @Override public float getAlpha() { return node.getAlpha(); }
    @Override public void setAlpha(float value) { RenderNodeKt.setAlpha(node, value); }
    @Override public float getElevation() { return node.getElevation(); }
    @Override public void setElevation(float value) { RenderNodeKt.setElevation(node, value); }
    @Override public float getCameraDistance() { return node.getCameraDistance(); }
    @Override public void setCameraDistance(float value) { RenderNodeKt.setCameraDistance(node, value); }
    @Override public float getTranslationX() { return node.getTranslationX(); }
    @Override public void setTranslationX(float value) { RenderNodeKt.setTranslationX(node, value); }
    @Override public float getTranslationY() { return node.getTranslationY(); }
    @Override public void setTranslationY(float value) { RenderNodeKt.setTranslationY(node, value); }
    @Override public float getRotationX() { return node.getRotationX(); }
    @Override public void setRotationX(float value) { RenderNodeKt.setRotationX(node, value); }
    @Override public float getRotationY() { return node.getRotationY(); }
    @Override public void setRotationY(float value) { RenderNodeKt.setRotationY(node, value); }
    @Override public float getRotationZ() { return node.getRotationZ(); }
    @Override public void setRotationZ(float value) { RenderNodeKt.setRotationZ(node, value); }
    @Override public float getScaleX() { return node.getScaleX(); }
    @Override public void setScaleX(float value) { RenderNodeKt.setScaleX(node, value); }
    @Override public float getScaleY() { return node.getScaleY(); }
    @Override public void setScaleY(float value) { RenderNodeKt.setScaleY(node, value); }
    @Override public int getAmbientShadowColor() { return node.getAmbientShadowColor(); }
    @Override public void setAmbientShadowColor(int color) { RenderNodeKt.setAmbientShadowColor(node, color); }
    @Override public int getSpotShadowColor() { return node.getSpotShadowColor(); }
}
