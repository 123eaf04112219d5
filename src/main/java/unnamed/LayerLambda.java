package unnamed;

import kotlin.Unit;

/**
 * A graphicsLayer block driven by an animated float state: kinds 1 and 2 cross-fade the menu
 * tile's two labels (1 fades out as the value goes to 1, 2 fades in), 4 scales the game grid, 5
 * and 6 fade the board and the number pad.
 */
public final class LayerLambda implements ResultFunction {
    public final AnimatedState value;
    public final int kind;

    public LayerLambda(AnimatedState value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LayerScope layer = (LayerScope) scope;
        float v = ((Number) this.value.getValue()).floatValue();
        switch (this.kind) {
            case 1:
                layer.setAlpha(1.0F - v);
                break;
            case 4:
                layer.setScaleX(v);
                layer.setScaleY(v);
                break;
            default:
                layer.setAlpha(v);
                break;
        }
        return Unit.INSTANCE;
    }
}
