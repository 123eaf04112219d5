package unnamed;

import kotlin.Unit;

/**
 * The landing screen: a full-size BoxWithConstraints whose body is LandingScreen. Its own states
 * are remembered here: whether the new-game card is expanded, the pending size and difficulty
 * (starting from the state's), the "confirm" route and the overlay (help) flags. The menu calls the
 * controller: a size (GameInputHandler 6) or difficulty (7) is committed, (size, difficulty) starts
 * a game (ControllerCallback), one button opens theming (GameStateAction 4) and one leaves the app
 * (onExit) (inferred from the pause sheet's wiring). The menu and footer slide up into place once
 * the screen is first shown, and the logo plays when the app opens on this screen; coming back to
 * it shows the logo still (both inferred).
 */
public final class LandingScreens {
    private LandingScreens() {
    }

    public static void render(GameController controller, GameState state, boolean noPreviousScreen, boolean dark, DisposableEffectCallback onExit,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1185046435);
        Object slot = composer.rememberedValue();
        if (slot == Sentinel.empty) {
            slot = new Object[]{StateSupport.mutableStateOf(false), ChangedFlags.mutableIntStateOf(state.size), StateSupport.mutableStateOf(state.difficulty),
                    StateSupport.mutableStateOf(false), StateSupport.mutableStateOf(false), StateSupport.mutableStateOf(false),
                    StateSupport.mutableStateOf(new Dp(0.0F))};
            composer.updateRememberedValue(slot);
        }
        Object[] states = (Object[]) slot;
        MutableState2 expanded = (MutableState2) states[0];
        MutableIntState pendingSize = (MutableIntState) states[1];
        MutableState2 pendingDifficulty = (MutableState2) states[2];
        MutableState2 confirmState = (MutableState2) states[3];
        MutableState2 overlayVisible = (MutableState2) states[4];
        MutableState2 shown = (MutableState2) states[5];
        // Nothing in the tree scrolls the landing column, so its extra offset stays 0.
        MutableState2 scrollOffset = (MutableState2) states[6];

        if (!(Boolean) shown.getValue()) {
            composer.recordSideEffect(() -> {
                shown.setValue(true);
                return Unit.INSTANCE;
            });
        }
        Density density = (Density) composer.consume(CompositionLocals.localDensity);
        AnimatedState menuOffset = AnimationUtilsKt.animateFloatAsState((Boolean) shown.getValue() ? 0.0F : density.toPx(120.0F),
                CoreUtils.tween(600, 0, null, 6), "landingMenuOffset", composer, 0);
        ViewFeedback feedback = (ViewFeedback) composer.consume(CompositionLocals.localHapticFeedback);

        LandingScreen content = new LandingScreen(state.size, state.difficulty, expanded, pendingSize, pendingDifficulty, menuOffset, null, dark,
                !noPreviousScreen, scrollOffset, confirmState, new GameInputHandler(controller, 6), new GameInputHandler(controller, 7),
                new ControllerCallback(controller, 0), new GameStateAction(controller, 4), onExit, feedback, overlayVisible);
        BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F), Alignments.topStart, false,
                ComposeUtils.rememberComposableLambda(-1185046436, content, composer), composer, 0);
        composer.endGroup(false);
    }
}
