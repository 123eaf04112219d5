/*
 * Builds the new-game card, which switches between a collapsed tile and the expanded size and
 * difficulty chooser. levelSelect keeps three remembered values across recompositions: the border
 * colour state, the expanded state and the opening progress Animatable. It refreshes them from its
 * arguments on each run and hands them, with the callbacks, to a GameMenu that AnimatedContent
 * renders for the current expanded value.
 */
package unnamed;

import kotlin.Unit;

/** The menus' new-game card. */
public final class MenuScreens {
    private MenuScreens() {
    }

    /**
     * The new-game card (GameMenu as an AnimatedContent on expanded): collapsed, a tile that
     * expands on a tap; expanded, the grid-size and difficulty choice and START, which calls
     * onStart. Choosing a difficulty stores it in the card (onDifficultyChange) and in the game
     * (onSettings). The tile's border takes the accent colour while the card's choice differs from
     * the current game's size and difficulty; its gradient fills as the card opens.
     */
    public static void levelSelect(boolean expanded, DisposableEffectCallback onToggle, int size, ResultFunction onSizeChange, Difficulty difficulty,
                                   ResultFunction onDifficultyChange, DisposableEffectCallback onStart, boolean dark, Modifier modifier,
                                   ResultFunction onSettings, int currentSize, Difficulty currentDifficulty, boolean isLarge,
                                   Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1876021539);
        SentinelValue empty = Sentinel.empty;
        long textColor = ThemeColors.current(composer);
        long background = ThemeColors.background(composer);
        long accent = AppTheme.themeColor(composer);
        long divider = Color3.copy(textColor, 0.3F, 0.0F, 0.0F, 0.0F, 14);
        // The change is pending as soon as either value differs from the current game. For
        // example, size 5 against currentSize 4 sets it even when the difficulties match.
        boolean pendingChange = size != currentSize || difficulty != currentDifficulty;

        // Remembered slots are read by position in the order border, expanded, progress.
        // Reordering them or inserting a slot between them would shift which value each read
        // returns.
        Object borderSlot = composer.rememberedValue();
        if (borderSlot == empty) {
            borderSlot = StateSupport.mutableStateOf(new Color3(divider));
            composer.updateRememberedValue(borderSlot);
        }
        MutableState2 border = (MutableState2) borderSlot;
        // Set on every composition so the border follows pendingChange; the remembered state only
        // seeds the colour on first use.
        border.setValue(new Color3(pendingChange ? accent : divider));

        Object expandedSlot = composer.rememberedValue();
        if (expandedSlot == empty) {
            expandedSlot = StateSupport.mutableStateOf(expanded);
            composer.updateRememberedValue(expandedSlot);
        }
        MutableState2 opening = (MutableState2) expandedSlot;
        opening.setValue(expanded);

        Object progressSlot = composer.rememberedValue();
        if (progressSlot == empty) {
            // Starts at the target for the first expanded value, 1 when open and 0 when closed, so
            // the first composition has nothing to animate.
            progressSlot = ComposeHelpers.animatable(expanded ? 1.0F : 0.0F);
            composer.updateRememberedValue(progressSlot);
        }
        Animatable progress = (Animatable) progressSlot;
        // Keyed on expanded, so the effect relaunches only when expanded changes, running a
        // SnapAnimationAction toward 1 or 0 on progress.
        EffectSupport.launchedEffect(composer, new SnapAnimationAction(progress, expanded ? 1.0F : 0.0F, null, 2), expanded);
        AnimatedState labelFade = AnimationUtilsKt.animateFloatAsState(expanded ? 1.0F : 0.0F, CoreUtils.tween(300, 0, null, 6), "levelSelectLabel", composer, 0);

        ViewFeedback feedback = (ViewFeedback) composer.consume(CompositionLocals.localHapticFeedback);
        // One difficulty choice updates the card's pending value first and then the game's
        // settings.
        ResultFunction chooseDifficulty = value -> {
            onDifficultyChange.invoke(value);
            onSettings.invoke(value);
            return Unit.INSTANCE;
        };
        Modifier m = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        // Only the collapsed tile takes taps on the whole card; onToggle is still passed to
        // GameMenu.
        if (!expanded) {
            m = ClickableKt.clickable(m, true, onToggle);
        }
        GameMenu menu = new GameMenu(background, !isLarge, null, onToggle, border, progress, accent, opening, labelFade, textColor, divider, background,
                dark, size, onSizeChange, difficulty.ordinal(), difficulty, chooseDifficulty, feedback, onStart);
        AnimatedContents.animatedContent(expanded, m, null, null, "levelSelect", null, ComposeUtils.rememberComposableLambda(-1876021540, menu, composer),
                composer, 0, 4 | 8 | 32);
        RestartScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when nothing read in the group can invalidate it, and then
        // no restart block is stored.
        if (scope != null) {
            scope.block = new LevelSelectRestart(expanded, onToggle, size, onSizeChange, difficulty, onDifficultyChange, onStart, dark, modifier,
                    onSettings, currentSize, currentDifficulty, isLarge, changed, changed1, defaults);
        }
    }
}
