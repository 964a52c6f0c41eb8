// Stand-in for compose-ui's graphics.RenderEffect: the android RenderEffect it stands for (API 31).
package graphics;

public final class RenderEffect {
    public final android.graphics.RenderEffect effect;

    public RenderEffect(android.graphics.RenderEffect effect) { this.effect = effect; }
}
