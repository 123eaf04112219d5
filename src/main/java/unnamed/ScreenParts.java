package unnamed;

import kotlin.jvm.functions.Function2;

/** Static helpers R8 merged into one class; callers add the members they need. */
public final class ScreenParts {
    private ScreenParts() {
    }

    public static Modifier zIndex(Modifier modifier, float zIndex) {
        return modifier.then(new NodeElement("zIndex", new Object[]{zIndex}, ZIndexNode::new, n -> ((ZIndexNode) n).zIndex = zIndex));
    }

    /**
     * The pause sheet of the game screen: a BoxWithConstraints whose body is PauseMenuOverlay, with
     * the sheet's own states remembered here (card expanded, the card's difficulty and size,
     * quit confirmation and help, all starting closed or at the game's values), and, with
     * showTimer, the game time in timerStyle at the top. onStart takes (size, difficulty).
     * elapsedMillis, durationMillis, soundOn, hapticsOn and the three flag setters are not read
     * (their use is unknown).
     */
    public static void progressSheet(long elapsedMillis, long durationMillis, int timerSeconds, boolean highlighted, int gridSize, Difficulty difficulty,
                                     DisposableEffectCallback onQuit, DisposableEffectCallback onResume, Function2 onStart, ResultFunction setDifficulty,
                                     GameSettings settings, boolean dark, TimerStyle timerStyle, boolean soundOn, boolean hapticsOn, Modifier modifier,
                                     boolean showTimer, ResultFunction setShowHelp, ResultFunction setForceQuit, ResultFunction setCountdown,
                                     Composer composer, int changed) {
        composer.startReplaceGroup(-645203317);
        Object slot = composer.rememberedValue();
        if (slot == Sentinel.empty) {
            slot = new Object[]{StateSupport.mutableStateOf(false), StateSupport.mutableStateOf(difficulty), StateSupport.mutableStateOf(false),
                    StateSupport.mutableStateOf(false), ChangedFlags.mutableIntStateOf(gridSize)};
            composer.updateRememberedValue(slot);
        }
        Object[] states = (Object[]) slot;
        NodeSetters.startNode(composer, new BoxPolicy(Alignments.topStart, false), SizeKt.fillMaxSize(modifier, 1.0F));
        PauseMenuOverlay overlay = new PauseMenuOverlay(gridSize, difficulty, onQuit, onResume, setDifficulty, onStart, (MutableState2) states[0],
                (MutableState2) states[1], (MutableState2) states[2], (MutableState2) states[3], (MutableIntState) states[4], highlighted, false, false);
        BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F), Alignments.topStart, false,
                ComposeUtils.rememberComposableLambda(-645203318, overlay, composer), composer, 0);
        if (showTimer) {
            composer.startReplaceGroup(-645203319);
            Texts.Text(timerStyle.format(timerSeconds), PaddingKt.padding(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 24.0F, 0.0F, 0.0F),
                    ThemeColors.current(composer), Dimensions.sp(16), FontWeight.buttonWeight, AppTheme.pixelFamily, Dimensions.sp(2),
                    new TextAlignment(TextAlignment.CENTER), 0L, 0, false, 0, 0, null, composer, 0, 0, MenuButtons.TEXT_DEFAULTS);
        } else {
            composer.startReplaceGroup(-645203320);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
