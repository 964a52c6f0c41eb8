// Stand-in for compose-ui's GraphicsLayerScope: the layer properties a graphicsLayer block sets.
package graphics;

public interface GraphicsLayerScope {
    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setTranslationX(float translationX);

    void setTranslationY(float translationY);
}
