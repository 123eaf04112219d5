package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The draw block of a coordinator's layer: draws the coordinator's draw nodes and content onto canvas. */
public final class LayerDrawAction implements Function0 {
    public final NodeWrapper wrapper;
    public final Canvas2 canvas;
    public final DrawState drawState;
    public final int caseIndex;

    public LayerDrawAction(NodeWrapper wrapper, Canvas2 canvas, DrawState drawState, int caseIndex) {
        this.wrapper = wrapper;
        this.canvas = canvas;
        this.drawState = drawState;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke() {
        this.wrapper.drawEntities(this.canvas, this.drawState);
        return Unit.INSTANCE;
    }
}
