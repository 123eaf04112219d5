package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Ends a press on its press scope (launched by the tap detector): mode 6 marks it released, mode 7
 * cancelled; either one unlocks the scope's mutex, so whoever waits in awaitFlush goes on.
 */
public final class PressScopeRoutine implements Function2 {
    public final DensityDelegate pressScope;
    public final Continuation completion;
    public final int mode;

    public PressScopeRoutine(DensityDelegate pressScope, Continuation completion, int mode) {
        this.pressScope = pressScope;
        this.completion = completion;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (this.mode == 6) {
            this.pressScope.setInFlight(true);
        } else {
            this.pressScope.setFinished(true);
        }
        this.pressScope.getMutex().unlock(null);
        return Unit.INSTANCE;
    }
}
