// Stand-in for compose-ui's Outline.Rounded.
package graphics;

import geometry.RoundedBounds;

public final class RoundedOutline extends ShapeOutline {
    public final RoundedBounds roundRect;

    public RoundedOutline(RoundedBounds roundRect) { this.roundRect = roundRect; }
}
