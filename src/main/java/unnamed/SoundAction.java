/*
 * Click handler that gives feedback through ViewFeedback, may play a sound, and then runs the
 * wrapped action, returning Unit. The mode decides the feedback code and which sound plays, and in
 * every branch the action runs last.
 */
package unnamed;

import kotlin.Unit;

public final class SoundAction implements DisposableEffectCallback {
    public final int mode;
    public final ViewFeedback feedback;
    public final DisposableEffectCallback action;

    public SoundAction(ViewFeedback feedback, DisposableEffectCallback action, int i) {
        this.mode = i;
        this.feedback = feedback;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Modes 0, 2, 3 and 4 behave the same way: feedback code 9 followed by the BUTTON
            // sound.
            case 4:
                ((ViewFeedback) this.feedback).perform(9);
                SoundEffects.play(SoundEffect.BUTTON);
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                ((ViewFeedback) this.feedback).perform(9);
                SoundEffects.play(SoundEffect.BUTTON);
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                ((ViewFeedback) this.feedback).perform(9);
                SoundEffects.play(SoundEffect.BUTTON);
                this.action.invoke();
                return Unit.INSTANCE;
            // Mode 1 uses feedback code 0 and plays no sound.
            case 1:
                ((ViewFeedback) this.feedback).perform(0);
                this.action.invoke();
                return Unit.INSTANCE;
            case 0:
                ((ViewFeedback) this.feedback).perform(9);
                SoundEffects.play(SoundEffect.BUTTON);
                this.action.invoke();
                return Unit.INSTANCE;
            // Any other mode uses feedback code 0 and the TAP sound.
            default:
                ((ViewFeedback) this.feedback).perform(0);
                SoundEffects.play(SoundEffect.TAP);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
