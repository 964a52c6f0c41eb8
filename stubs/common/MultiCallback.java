// Stand-in for a compiler-merged lambda group; kind 26 is GraphicsLayer's record block: it runs the owner layer's
// drawBlock on the DrawScope the host hands in.
package common;

import app.graphics.GraphicsLayer;
import kotlin.jvm.functions.Function1;

public final class MultiCallback implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;

    public MultiCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object drawScope) {
        if (kind != 26) throw new IllegalStateException("kind " + kind);
        return ((Function1<Object, Object>) ((GraphicsLayer) owner).drawBlock).invoke(drawScope);
    }
}
