package unnamed;

import kotlin.Unit;

/** Tap on a difficulty option: plays the tap sound and passes the option to the callback. */
public final class SelectDifficultyAction implements DisposableEffectCallback {
    public final ResultFunction onDifficultyChange;
    public final int kind;
    public final Difficulty option;

    public SelectDifficultyAction(ResultFunction onDifficultyChange, int kind, Difficulty option) {
        this.onDifficultyChange = onDifficultyChange;
        this.kind = kind;
        this.option = option;
    }

    @Override
    public Object invoke() {
        SoundEffects.play(SoundEffect.TAP);
        this.onDifficultyChange.invoke(this.option);
        return Unit.INSTANCE;
    }
}
