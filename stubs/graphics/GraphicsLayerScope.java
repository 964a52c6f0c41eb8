// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under a readable name: the scale and translation set.
package graphics;

public class GraphicsLayerScope {
    public float scaleX = 1, scaleY = 1, translationX, translationY;

    public void setScaleX(float v) { scaleX = v; }
    public void setScaleY(float v) { scaleY = v; }
    public void setTranslationX(float v) { translationX = v; }
    public void setTranslationY(float v) { translationY = v; }
}
