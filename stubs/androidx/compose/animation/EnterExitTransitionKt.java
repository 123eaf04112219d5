package androidx.compose.animation;

import java.util.LinkedHashMap;

import unnamed.AnimatedVisibilities;
import unnamed.AnimationValue;
import unnamed.ComposerScope;
import unnamed.Composer;
import unnamed.EnterTransition;
import unnamed.ExitSpec;
import unnamed.Fade;
import unnamed.Modifier;
import unnamed.ObjectUtils;
import unnamed.ResultFunction;
import unnamed.ScaleData;
import unnamed.SlideData;
import unnamed.TransitionData;

/**
 * Stands in for androidx.compose.animation's EnterExitTransitionKt: fadeIn, fadeOut, scaleIn and
 * scaleOut (from/to scale 0), slideInVertically, slideOutVertically and animateEnterExit. Mask bit 1
 * selects the default spec (a spring of stiffness 400); the transitions are the project's
 * EnterTransition and ExitSpec.
 */
public final class EnterExitTransitionKt {
    private EnterExitTransitionKt() {
    }

    private static AnimationValue spec(AnimationValue spec, int mask) {
        return (mask & 1) != 0 || spec == null ? ObjectUtils.spring(1.0f, 400.0f, null, 4) : spec;
    }

    private static TransitionData data(Fade fade, SlideData slide, ScaleData scale) {
        return new TransitionData(fade, slide, null, scale, false, new LinkedHashMap());
    }

    public static EnterTransition fadeIn(AnimationValue animationSpec, int mask) {
        return new EnterTransition(data(new Fade(spec(animationSpec, mask)), null, null));
    }

    public static ExitSpec fadeOut(AnimationValue animationSpec, int mask) {
        return new ExitSpec(data(new Fade(spec(animationSpec, mask)), null, null));
    }

    public static EnterTransition scaleIn(AnimationValue animationSpec, int mask) {
        return new EnterTransition(data(null, null, new ScaleData(0.0f, spec(animationSpec, mask))));
    }

    public static ExitSpec scaleOut(AnimationValue animationSpec, int mask) {
        return new ExitSpec(data(null, null, new ScaleData(0.0f, spec(animationSpec, mask))));
    }

    public static EnterTransition slideInVertically(AnimationValue animationSpec, ResultFunction initialOffsetY) {
        return new EnterTransition(data(null, new SlideData(initialOffsetY, animationSpec), null));
    }

    public static ExitSpec slideOutVertically(AnimationValue animationSpec, ResultFunction targetOffsetY) {
        return new ExitSpec(data(null, new SlideData(targetOffsetY, animationSpec), null));
    }

    /**
     * label and changed are ignored here. In Compose the label only names the child transition for
     * tooling.
     */
    public static Modifier animateEnterExit(ComposerScope transition, EnterTransition enter, ExitSpec exit, String label, Composer composer, int changed) {
        return AnimatedVisibilities.animateEnterExit(transition, enter, exit, composer);
    }
}
