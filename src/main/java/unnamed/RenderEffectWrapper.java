package unnamed;

import android.graphics.RenderEffect;

/** A graphics-layer render effect (blur and the like) over the platform's RenderEffect. */
public final class RenderEffectWrapper {
    public final RenderEffect effect;

    public RenderEffectWrapper(RenderEffect effect) {
        this.effect = effect;
    }

    public RenderEffect toRenderEffect() {
        return this.effect;
    }
}
