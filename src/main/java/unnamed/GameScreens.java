package unnamed;

import kotlin.Unit;

/**
 * The game screen (GAME, and PAUSE with the pause sheet over the game): a BoxWithConstraints whose
 * body is GameScreenContent. It is what ScreenContent and GameScreenRestart call as
 * ComposeUtils.render; it lives here because ComposeUtils is in the build and this needs the
 * pending screens (when they move in, ComposeUtils.render is this).
 * The screen's own states are remembered here: the scene cover is lifted after the first frame;
 * a result (congratulations or defeat) is shown when it arrives and the dismiss layer hides it;
 * the "move" is the start countdown (state.isCountdownActive), whose overlay shows the start signal's label.
 */
public final class GameScreens {
    private GameScreens() {
    }

    public static void render(GameController controller, GameState state, boolean dark, Composer composer, int changed) {
        composer.startReplaceGroup(-1110523017);
        SentinelValue empty = Sentinel.empty;
        Object slot = composer.rememberedValue();
        if (slot == empty) {
            slot = new Object[]{StateSupport.mutableStateOf(false), StateSupport.mutableStateOf(false), StateSupport.mutableStateOf(false),
                    StateSupport.mutableStateOf(false), ChangedFlags.mutableIntStateOf(0), StateSupport.mutableStateOf(false),
                    States.mutableFloatStateOf(1.0F)};
            composer.updateRememberedValue(slot);
        }
        Object[] states = (Object[]) slot;
        MutableState2 coverVisible = (MutableState2) states[0];
        MutableState2 moveState = (MutableState2) states[1];
        MutableState2 resultState = (MutableState2) states[2];
        MutableState2 hintVisible = (MutableState2) states[3];
        MutableIntState footerStyle = (MutableIntState) states[4];
        MutableState2 footerState = (MutableState2) states[5];
        MutableState2 bannerProgress = (MutableState2) states[6];
        MutableState2 bannerText = controller.startLabel;

        boolean countdown = state.isCountdownActive;
        boolean result = state.showCongrats || state.showDefeat;
        boolean resultChanged = composer.changed(result);
        if (!(Boolean) coverVisible.getValue() || !ObjectUtils.areEqual(moveState.getValue(), countdown) || resultChanged) {
            composer.recordSideEffect(() -> {
                coverVisible.setValue(true);
                moveState.setValue(countdown);
                if (resultChanged) {
                    resultState.setValue(result);
                }
                return Unit.INSTANCE;
            });
        }
        boolean paused = state.screen == Screen.PAUSE;
        GameScreenContent content = new GameScreenContent(state, state.size, state.showCongrats, paused, paused, state.timerSeconds * 1000L,
                state.pauseTimeMs, dark, controller, coverVisible, true, ThemeColors.background(composer), moveState, resultState, state.gameKey,
                state.puzzle, state.grid, state.selected, state.errors, hintVisible, true, footerStyle, footerState, bannerProgress, moveState, bannerText);
        BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F), Alignments.topStart, false,
                ComposeUtils.rememberComposableLambda(-1110523018, content, composer), composer, 0);
        composer.endGroup(false);
    }
}
