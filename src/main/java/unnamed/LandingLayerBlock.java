package unnamed;

import kotlin.Unit;

/**
 * The graphicsLayer block of the landing menu (kind 7) and of its footer (kind 8): both move down by
 * the same animated offset (a Float in px), so the two move together.
 */
public final class LandingLayerBlock implements ResultFunction {
    public final AnimatedState offset;
    public final int kind;

    public LandingLayerBlock(AnimatedState offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((LayerScope) scope).setTranslationY(((Number) this.offset.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
