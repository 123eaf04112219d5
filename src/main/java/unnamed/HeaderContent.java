package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The game header's top line while a game is played or paused: the timer (MM:SS) at the top
 * centre, below the status bar. Tapping it pauses the game, or resumes it when paused; while paused
 * it shows as a pill (highlighted). labelState is the start signal's label (StartSignalCoroutine
 * writes "GO!"): while it is not empty it shows in the timer's place and the timer is drawn
 * invisible (inferred).
 */
public final class HeaderContent implements Function2 {
    public final boolean compact;
    public final GameController controller;
    public final MutableState2 stateHolder;
    public final long headerColor;
    public final boolean paused;
    public final MutableState2 labelState;

    public HeaderContent(boolean compact, GameController controller, MutableState2 stateHolder, long headerColor, boolean paused,
            MutableState2 labelState) {
        this.compact = compact;
        this.controller = controller;
        this.stateHolder = stateHolder;
        this.headerColor = headerColor;
        this.paused = paused;
        this.labelState = labelState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object action = composer.rememberedValue();
        if (composer.changedInstance(this.controller) || action == Sentinel.empty) {
            action = new PauseToggleAction(this.controller);
            composer.updateRememberedValue(action);
        }
        Modifier placed = PaddingKt.padding(
                Checks.windowInsetsPadding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(ModifierCompanion.INSTANCE, Alignments.TopCenterAlignment)), 0.0F, this.compact ? 7.0F : 11.0F, 0.0F, 0.0F);
        Modifier timer = ClickableKt.clickable(placed, true, (DisposableEffectCallback) action);
        String label = (String) this.labelState.getValue();
        ComposeHelpers2.CountdownText(((GameState) this.stateHolder.getValue()).timerSeconds, timer, label.isEmpty(),
                this.headerColor, this.paused, composer, 0);
        if (!label.isEmpty()) {
            composer.startReplaceGroup(1846602181);
            Texts.Text(label, placed, this.headerColor, Dimensions.sp(18), FontWeights.bold, AppTheme.pixelFamily, Dimensions.sp(1), null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 130832);
        } else {
            composer.startReplaceGroup(1846625420);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
