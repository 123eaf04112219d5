/*
 * Draws the pause menu's column of three buttons, RESUME, HELP and QUIT, with a fixed gap before
 * each one. RESUME calls onResume directly. HELP and QUIT each wrap their state (helpState or
 * confirmQuitState) in a StateToggleAction with argument 5 as their tap action.
 */
package unnamed;

import kotlin.Unit;

/**
 * The pause menu's buttons under the new-game card (an AnimatedVisibility body): RESUME goes back
 * to the game, HELP shows the help route, QUIT asks "QUIT TO MAIN MENU?".
 */
public final class MenuContent implements ContentRenderer {
    public final boolean isLarge;
    public final DisposableEffectCallback onResume;
    public final boolean dark;
    public final MutableState2 helpState;
    public final MutableState2 confirmQuitState;

    public MenuContent(boolean isLarge, DisposableEffectCallback onResume, boolean dark, MutableState2 helpState, MutableState2 confirmQuitState) {
        this.isLarge = isLarge;
        this.onResume = onResume;
        this.dark = dark;
        this.helpState = helpState;
        this.confirmQuitState = confirmQuitState;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Large layouts get the smaller gap, 14 dp against 20 dp. They also pass isLarge as the
        // buttons' small flag, so the buttons are 44 dp high instead of 56.
        float gap = this.isLarge ? 14.0F : 20.0F;
        NodeSetters.startNode(composer, ColumnLayout.measurePolicy(Alignments.CenterHorizontally, composer, 0), SizeKt.fillMaxWidth(modifier, 1.0F));
        LayoutKit.space(composer, SizeKt.height(modifier, gap));
        // Only RESUME is filled. A width of 0 gives each button 75% of the row, and the null
        // modifier, weight and sound fall back to MenuButtons' defaults.
        MenuButtons.button("RESUME", this.onResume, this.isLarge, true, false, this.dark, 0.0F, null, null, null, composer, 0, 0, 0);
        LayoutKit.space(composer, SizeKt.height(modifier, gap));
        MenuButtons.button("HELP", new StateToggleAction(this.helpState, 5), this.isLarge, false, false, this.dark, 0.0F, null, null, null, composer, 0, 0, 0);
        LayoutKit.space(composer, SizeKt.height(modifier, gap));
        MenuButtons.button("QUIT", new StateToggleAction(this.confirmQuitState, 5), this.isLarge, false, false, this.dark, 0.0F, null, null, null, composer, 0, 0, 0);
        // Closes the column node opened by startNode above; every button and spacer must be
        // emitted between the two calls.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
