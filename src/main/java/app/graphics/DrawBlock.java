/*
 * Provides two shared draw callbacks told apart by kind. Kind 0 does nothing, and any other kind
 * fills a rectangle on the given DrawScope with Colors.fill. Both return Unit.
 */
package app.graphics;

import draw.DrawScope;
import graphics.Colors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DrawBlock extends Lambda<Object> implements Function1<Object, Object> {
    public static final DrawBlock noop = new DrawBlock(1, 0);
    public static final DrawBlock clipDraw = new DrawBlock(1, 1);
    public final int kind;

    public DrawBlock(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                // The argument must be a DrawScope, or the cast throws; the remaining arguments
                // are passed as given.
                DrawScope.drawRect((DrawScope) scope, Colors.fill, 0L, 0L, 126);
                return Unit.INSTANCE;
        }
    }
}
