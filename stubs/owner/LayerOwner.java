// Type-only stand-in for the data compose-ui keeps about a graphics layer's owner (GraphicsLayer never reads it).
package owner;

public final class LayerOwner {
}
