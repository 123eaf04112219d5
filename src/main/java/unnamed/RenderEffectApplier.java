/*
 * Singleton that sets a view's render effect from an optional wrapper, converted by
 * toRenderEffect, or clears it with null when no wrapper is given.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.view.View;

public final class RenderEffectApplier {
    public static final RenderEffectApplier INSTANCE = new RenderEffectApplier();

    public final void applyRenderEffect(View view, RenderEffectWrapper renderEffect) {
        RenderEffect renderEffect2;
        if (renderEffect != null) {
            renderEffect2 = renderEffect.toRenderEffect();
        } else {
            renderEffect2 = null;
        }
        view.setRenderEffect(renderEffect2);
    }
}
