// Stand-in for compose-ui's AndroidPath: the android Path it wraps.
package graphics;

import android.graphics.Path;

public final class GraphicsPath {
    public final Path path;

    public GraphicsPath(Path path) { this.path = path; }
}
