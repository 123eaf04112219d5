/*
 * Composes the themed body of the app screen: a BoxWithConstraints that fills the available space
 * and shows a ScreenFrame built from the state fields this holder captured. The constructor only
 * stores its arguments, and invoke passes them on unchanged, together with the controller's
 * startLabel. That label is read when the holder is invoked, not when it is built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ViewModelContent's themed content: a full-size BoxWithConstraints whose body is the app's screen
 * frame (ScreenFrame), handed the state ViewModelContent worked out, plus the header's start
 * signal label (GameController.startLabel).
 */
public final class ContentHolder implements Function2 {
    public final GameController viewModel;
    public final boolean contentFlag;
    public final boolean isPause;
    public final boolean isLanding;
    public final boolean showLanding;
    public final boolean isGame;
    public final boolean darkTheme;
    public final MutableState2 uiState;
    public final DisposableEffectCallback content;
    public final boolean noPreviousScreen;
    public final MutableState2 mistakeFlag;
    public final MutableIntState mistakesLeft;

    public ContentHolder(GameController viewModel, boolean contentFlag, boolean isPause, boolean isLanding, boolean showLanding,
            boolean isGame, boolean darkTheme, MutableState2 uiState, DisposableEffectCallback content, boolean noPreviousScreen,
            MutableState2 mistakeFlag, MutableIntState mistakesLeft) {
        this.viewModel = viewModel;
        this.contentFlag = contentFlag;
        this.isPause = isPause;
        this.isLanding = isLanding;
        this.showLanding = showLanding;
        this.isGame = isGame;
        this.darkTheme = darkTheme;
        this.uiState = uiState;
        this.content = content;
        this.noPreviousScreen = noPreviousScreen;
        this.mistakeFlag = mistakeFlag;
        this.mistakesLeft = mistakesLeft;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low two bits of changed equal to 2 mean no input changed; for example 6 & 3 == 2. If
        // the composer can also skip, the group keeps its previous content and nothing below runs.
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ScreenFrame frame = new ScreenFrame(this.viewModel, this.contentFlag, this.isPause, this.isLanding,
                this.showLanding, this.isGame, this.darkTheme, this.uiState, this.viewModel.startLabel, this.content,
                this.noPreviousScreen, this.mistakeFlag, this.mistakesLeft);
        // The frame is passed as a remembered composable lambda under a fixed key, so one lambda
        // instance is reused across passes and receives the new frame each time.
        BoxWithConstraintsKt.BoxWithConstraints(SizeKt.FillWholeMaxSize, Alignments.topStart, false,
                ComposeUtils.rememberComposableLambda(-1108215011, frame, composer), composer, 0);
        return Unit.INSTANCE;
    }
}
