package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * ViewModelContent's effect on each change of screen: transitionFlag tells whether the screen
 * differs from the one seen last, the landing overlay is dismissed for good once the screen has
 * left LANDING, and the screen is recorded as previousScreen (null only before the first run).
 */
public final class ScreenChangeEffect extends SizedContinuation implements Function2 {
    public final MutableState2 uiState;
    public final MutableState2 transitionFlag;
    public final MutableState2 previousScreen;
    public final MutableState2 landingDismissed;

    public ScreenChangeEffect(MutableState2 uiState, MutableState2 transitionFlag, MutableState2 previousScreen,
            MutableState2 landingDismissed, Continuation completion) {
        super(2, completion);
        this.uiState = uiState;
        this.transitionFlag = transitionFlag;
        this.previousScreen = previousScreen;
        this.landingDismissed = landingDismissed;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScreenChangeEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ScreenChangeEffect(this.uiState, this.transitionFlag, this.previousScreen, this.landingDismissed, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Screen screen = ((GameState) this.uiState.getValue()).screen;
        Screen last = (Screen) this.previousScreen.getValue();
        this.transitionFlag.setValue(last != null && last != screen);
        if (screen != Screen.LANDING) {
            this.landingDismissed.setValue(Boolean.TRUE);
        }
        this.previousScreen.setValue(screen);
        return Unit.INSTANCE;
    }
}
