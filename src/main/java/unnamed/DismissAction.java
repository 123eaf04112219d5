package unnamed;

import kotlin.Unit;

/** A tap on the game screen's dismiss layer: hides the hint and the result. */
public final class DismissAction implements DisposableEffectCallback {
    public final MutableState2 hintVisible;
    public final int kind;
    public final MutableState2 resultShown;

    public DismissAction(MutableState2 hintVisible, int kind, MutableState2 resultShown) {
        this.hintVisible = hintVisible;
        this.kind = kind;
        this.resultShown = resultShown;
    }

    @Override
    public Object invoke() {
        this.hintVisible.setValue(Boolean.FALSE);
        this.resultShown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
