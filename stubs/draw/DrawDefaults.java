// Stand-in for compose-ui's default draw-context values: a density of 1.
package draw;

import metrics.Density;

public final class DrawDefaults {
    public static final Density density = () -> 1f;

    private DrawDefaults() {}
}
