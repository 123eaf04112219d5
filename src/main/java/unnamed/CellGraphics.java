package unnamed;

import kotlin.Unit;

/**
 * A board cell's graphics layer: the shake's rotation (degrees) and offsets (dp), and the pop
 * animation's scale on both axes.
 */
public final class CellGraphics implements ResultFunction {
    public final float rotation;
    public final float offsetX;
    public final float offsetY;
    public final AnimatedState popScale;

    public CellGraphics(float rotation, float offsetX, float offsetY, AnimatedState popScale) {
        this.rotation = rotation;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.popScale = popScale;
    }

    @Override
    public Object invoke(Object receiver) {
        LayerScope layer = (LayerScope) receiver;
        float scale = ((Number) this.popScale.getValue()).floatValue();
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        layer.setRotationZ(this.rotation);
        layer.setTranslationX(layer.density.toPx(this.offsetX));
        layer.setTranslationY(layer.density.toPx(this.offsetY));
        return Unit.INSTANCE;
    }
}
