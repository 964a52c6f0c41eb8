// Stand-in for compose-ui's API-30 outline helper: sets an Outline from a path of any shape.
package app.graphics;

import android.graphics.Outline;

import graphics.GraphicsPath;

public final class OutlineApi30 {
    public static final OutlineApi30 INSTANCE = new OutlineApi30();

    private OutlineApi30() {}

    public void setPath(Outline outline, GraphicsPath path) { outline.setPath(path.path); }
}
