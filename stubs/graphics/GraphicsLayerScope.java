// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (the setters LambdaAdapter uses).
package graphics;

public interface GraphicsLayerScope {
    void setScaleX(float scale);

    void setScaleY(float scale);

    void setTranslationX(float translation);

    void setTranslationY(float translation);
}
