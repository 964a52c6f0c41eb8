/*
 * Declares the surface that GraphicsLayer drives: one drawing call, plus getters and setters for
 * alpha, elevation, rotation, scale, translation, camera distance, shadow colors, pivot, position,
 * size, render effect, outline and clipping, and a way to invalidate.
 */
package app.graphics;

import android.graphics.Matrix;
import android.graphics.Outline;
import common.MultiCallback;
import graphics.RenderEffect;
import metrics.Density;
import metrics.LayoutDirection;

public interface LayerHost {
    /**
     * Shared default host instance, reachable through the interface.
     */
    LayerHostDefaults defaultLayer = LayerHostDefaults.INSTANCE;

    /**
     * A host counts as enabled unless it overrides this.
     */
    default boolean isEnabled() {
        return true;
    }

    /**
     * GraphicsLayer calls this from drawLayer, passing itself and its invalidate callback.
     */
    void draw(Density arg1, LayoutDirection arg2, GraphicsLayer arg3, MultiCallback arg4);

    float getAlpha();

    void setElevation(float arg1);

    float getCameraDistance();

    void setTranslationY(float arg1);

    void setCameraDistance(float arg1);

    float getRotationX();

    float getElevation();

    void setRotationX(float arg1);

    int getAmbientShadowColor();

    void setScaleX(float arg1);

    void setAmbientShadowColor(int arg1);

    float getRotationY();

    float getTranslationY();

    Matrix getMatrix();

    void setRotationY(float arg1);

    void setRotationZ(float arg1);

    long getSize();

    float getScaleY();

    void setScaleY(float arg1);

    void setPosition(long arg1);

    void setPositionAndSize(int arg1, int arg2, long arg3);

    long getPivotOffset();

    void setRenderEffect(RenderEffect arg1);

    void resetPivot();

    void setPivotOffset(long arg1);

    /**
     * GraphicsLayer passes null to clear the outline. In its rectangle branch the long carries the
     * width in the upper 32 bits and the height in the lower.
     */
    void setOutline(Outline arg1, long arg2);

    void setSizeValue(long arg1);

    void setClipToBounds(boolean arg1);

    void setAlpha(float arg1);

    int getSpotShadowColor();

    void setTranslationX(float arg1);

    void invalidate();

    float getRotationZ();

    float getScaleX();

    float getTranslationX();
}
