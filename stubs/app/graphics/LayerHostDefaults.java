// Stand-in for compose-ui's companion of the graphics-layer implementation interface (a marker singleton).
package app.graphics;

public final class LayerHostDefaults {
    public static final LayerHostDefaults INSTANCE = new LayerHostDefaults();

    private LayerHostDefaults() {}
}
