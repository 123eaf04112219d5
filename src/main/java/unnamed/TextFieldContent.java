/*
 * Chooses one of two layouts by route: "confirm" builds the question with YES and NO, and every
 * other route builds the menu. Each branch opens its own keyed replace group and a column node,
 * then closes both with two endGroup calls, so the group stack stays balanced on either path. The
 * NO callback is kept in the composer's remembered slot and rebuilt only when its two callbacks
 * change. The lower buttons sit in an animatedVisibility lambda that fades in over 300 ms and out
 * over 200 ms whenever expanded flips.
 */
package unnamed;

import kotlin.Unit;

/**
 * The landing menu, by route (TextFieldComposable's AnimatedContent body). "menu": the title, the
 * new-game card (a size or difficulty chosen on it is also stored in the game at once) and, while
 * the card is collapsed, HELP (shows the help overlay), THEMES and EXIT (asks first). "confirm":
 * "EXIT THE GAME?" with YES (leaves the app) and NO (back to the menu; it also hides the help overlay
 * in case it is open). The layout follows the pause menu's (QuitScreenContent); compact screens get
 * the smaller sizes.
 */
public final class TextFieldContent {
    private TextFieldContent() {
    }

    public static void render(String route, boolean dark, int size, ResultFunction onSizeChange, Difficulty difficulty,
            ResultFunction onDifficultyChange, Difficulty currentDifficulty, ResultFunction onSettings, boolean expanded,
            DisposableEffectCallback onToggle, DisposableEffectCallback onStart, DisposableEffectCallback onThemes,
            DisposableEffectCallback onExit, DisposableEffectCallback onHelp, DisposableEffectCallback onHideHelp,
            DisposableEffectCallback onToggleConfirm, Modifier modifier, boolean compact, Composer composer, int changed) {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // A null modifier falls back to the empty companion modifier.
        Modifier m = modifier != null ? modifier : companion;
        // Vertical space between buttons, for example 14 on compact screens and 20 otherwise.
        float gap = compact ? 14.0F : 20.0F;
        // Any route other than "confirm" falls through to the menu, not only "menu".
        if (route.equals("confirm")) {
            // The key differs from the menu branch's, so changing route replaces the group instead
            // of reusing its slots.
            composer.startReplaceGroup(-1702336101);
            NodeSetters.startNode(composer, ColumnLayout.measurePolicy(Alignments.CenterHorizontally, composer, 0), SizeKt.fillMaxWidth(m, 1.0F));
            Texts.Text("EXIT THE GAME?", null, ThemeColors.current(composer), Dimensions.sp(compact ? 20 : 24), FontWeight.BOLD, AppTheme.pixelFamily,
                    Dimensions.sp(2), new TextAlignment(TextAlignment.CENTER), 0L, 0, false, 0, 0, null, composer, 0, 0, 97282);
            LayoutKit.space(composer, SizeKt.height(companion, gap));
            MenuButtons.button("YES", onExit, compact, true, false, dark, 0.0F, null, null, null, composer, 0, 0, 0);
            LayoutKit.space(composer, SizeKt.height(companion, gap));
            Object onNo = composer.rememberedValue();
            // The single | runs both changed checks every time, so each argument's comparison is
            // recorded. The Sentinel.empty test builds the lambda on the first composition.
            if (composer.changed(onToggleConfirm) | composer.changed(onHideHelp) || onNo == Sentinel.empty) {
                onNo = (DisposableEffectCallback) () -> {
                    // The help overlay is hidden before the confirmation toggles, and the lambda
                    // returns the toggle's result.
                    onHideHelp.invoke();
                    return onToggleConfirm.invoke();
                };
                composer.updateRememberedValue(onNo);
            }
            MenuButtons.button("NO", (DisposableEffectCallback) onNo, compact, false, false, dark, 0.0F, null, null, null, composer, 0, 0, 0);
            // endGroup(true) closes the column node opened by startNode, and endGroup(false)
            // closes the replace group.
            composer.endGroup(true);
            composer.endGroup(false);
            // The early return keeps the menu branch from also being emitted.
            return;
        }
        composer.startReplaceGroup(-1702336102);
        NodeSetters.startNode(composer, ColumnLayout.measurePolicy(Alignments.CenterHorizontally, composer, 0), SizeKt.fillMaxWidth(m, 1.0F));
        Spacer.titleText(0, null, null, Dimensions.sp(compact ? 30 : 32), false, false, composer, 0, 119);
        // Gap under the title: 24 on compact screens, 36 otherwise.
        LayoutKit.space(composer, SizeKt.height(companion, compact ? 24.0F : 36.0F));
        MenuScreens.levelSelect(expanded, onToggle, size, onSizeChange, difficulty, onDifficultyChange, onStart, dark, null, onSettings, size,
                currentDifficulty, compact, composer, 0, 0, 512);
        // The buttons show only while the new-game card is collapsed.
        ComposeUtils.animatedVisibility(!expanded, null, androidx.compose.animation.EnterExitTransitionKt.fadeIn(CoreUtils.tween(300, 0, null, 6), 2),
                androidx.compose.animation.EnterExitTransitionKt.fadeOut(CoreUtils.tween(200, 0, null, 6), 2), null,
                ComposeUtils.rememberComposableLambda(-1702336103, (kotlin.jvm.functions.Function3) (scope, c, flags) -> {
                    Composer inner = (Composer) c;
                    NodeSetters.startNode(inner, ColumnLayout.measurePolicy(Alignments.CenterHorizontally, inner, 0), SizeKt.fillMaxWidth(companion, 1.0F));
                    LayoutKit.space(inner, SizeKt.height(companion, gap));
                    MenuButtons.button("HELP", onHelp, compact, false, false, dark, 0.0F, null, null, null, inner, 0, 0, 0);
                    LayoutKit.space(inner, SizeKt.height(companion, gap));
                    MenuButtons.button("THEMES", onThemes, compact, false, false, dark, 0.0F, null, null, null, inner, 0, 0, 0);
                    LayoutKit.space(inner, SizeKt.height(companion, gap));
                    // EXIT only switches to the confirmation route; YES on that screen is what
                    // calls onExit.
                    MenuButtons.button("EXIT", onToggleConfirm, compact, false, false, dark, 0.0F, null, null, null, inner, 0, 0, 0);
                    inner.endGroup(true);
                    return Unit.INSTANCE;
                }, composer), composer, 1600518);
        // These two calls close the menu branch's column and replace group, in the same order as
        // the confirm branch.
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
