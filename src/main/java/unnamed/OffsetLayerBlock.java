package unnamed;

import kotlin.Unit;

/**
 * The graphicsLayer block of the expanded menu card: it moves the card down by offset, which
 * follows the finger's drag (dragOffset) and springs back (DragHandler).
 */
public final class OffsetLayerBlock implements ResultFunction {
    public final Animatable offset;
    public final int kind;
    public final AnimatedState dragOffset;

    public OffsetLayerBlock(Animatable offset, int kind, AnimatedState dragOffset) {
        this.offset = offset;
        this.kind = kind;
        this.dragOffset = dragOffset;
    }

    @Override
    public Object invoke(Object scope) {
        ((LayerScope) scope).setTranslationY(((Number) this.offset.value()).floatValue());
        return Unit.INSTANCE;
    }
}
