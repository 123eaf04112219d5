package unnamed;

import android.view.HapticFeedbackConstants;

import kotlin.Unit;

/**
 * The landing screen's overlay (the AnimatedVisibility content shown while visible is true): the
 * help panel and a BACK button on a veil of the theme's background (black when dark) that covers
 * the screen. BACK, or a tap on the veil (with a haptic tick), hides the overlay. It is the landing
 * counterpart of the pause menu's "help" route (inferred).
 */
public final class LandingOverlayContent implements ContentRenderer {
    public final ViewFeedback feedback;
    public final boolean dark;
    public final MutableState2 visible;

    public LandingOverlayContent(ViewFeedback feedback, boolean dark, MutableState2 visible) {
        this.feedback = feedback;
        this.dark = dark;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(-1450271822);
        ViewFeedback feedback = this.feedback;
        MutableState2 visible = this.visible;
        boolean invalid = composer.changedInstance(feedback) | composer.changed(visible);
        Object onVeilTap = composer.rememberedValue();
        if (invalid || onVeilTap == Sentinel.empty) {
            onVeilTap = (DisposableEffectCallback) () -> {
                feedback.perform(HapticFeedbackConstants.VIRTUAL_KEY);
                visible.setValue(false);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onVeilTap);
        }
        boolean backInvalid = composer.changed(visible);
        Object onBack = composer.rememberedValue();
        if (backInvalid || onBack == Sentinel.empty) {
            onBack = new StateToggleAction(visible, 4);
            composer.updateRememberedValue(onBack);
        }
        Modifier veil = ClickableKt.clickable(BackgroundKt.background(SizeKt.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F),
                this.dark ? Color3.BLACK : Color3.WHITE, TimeUnits.rectangleShape), true, (DisposableEffectCallback) onVeilTap);
        // At the bottom, below the header band (which lies over the screens, as on the pause menu).
        NodeSetters.startNode(composer, Box.measurePolicyFor(Alignments.bottomCenter), veil);
        NodeSetters.startNode(composer, ColumnLayout.measurePolicy(Alignments.CenterHorizontally, composer, 0), ModifierCompanion.INSTANCE);
        ArrayCopy.helpPanel(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 0.9F), 0.6F), composer, 6);
        LayoutKit.space(composer, SizeKt.height(ModifierCompanion.INSTANCE, 20.0F));
        MenuButtons.button("BACK", (DisposableEffectCallback) onBack, false, true, false, this.dark, 0.0F, null, null, null, composer, 24582, 0, 4012);
        LayoutKit.space(composer, SizeKt.height(ModifierCompanion.INSTANCE, 24.0F));
        composer.endGroup(true);
        composer.endGroup(true);
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
