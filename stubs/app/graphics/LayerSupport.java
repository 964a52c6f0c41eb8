// Stand-in for compose-ui's graphics-layer support check: the platform level the layer classes run on.
package app.graphics;

public final class LayerSupport {
    public static int level = android.os.Build.VERSION.SDK_INT;

    private LayerSupport() {}
}
