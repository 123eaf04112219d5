package unnamed;

import kotlin.Unit;

/**
 * The graphicsLayer block of the expanded menu card: it moves the card down by the finger's drag
 * (dragOffset) plus the animated spring-back offset.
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
        ((LayerScope) scope).setTranslationY(((Number) this.offset.value()).floatValue() + ((Number) this.dragOffset.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
