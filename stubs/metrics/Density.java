// Stand-in for compose-ui's unit.Density: pixels per dp.
package metrics;

/**
 * Gives the density only, while Compose's Density also gives a font scale and the dp, sp and pixel
 * conversions.
 */
public interface Density {
    float getDensity();
}
