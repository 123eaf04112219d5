/*
 * Function2 closure that captures every argument of ThemingScreens.createTransition and replays
 * that call when invoked with a Composer and an Integer. The captured flag words are converted on
 * each call before they are passed on, and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransitionContent implements Function2 {

    public final Theme owner;
    public final ThemeMode transitionDefinition;
    public final boolean fadeEnabled;
    public final boolean slideEnabled;
    public final boolean holdEnabled;
    public final ResultFunction enterSpec;
    public final ResultFunction exitSpec;
    public final Function2 enterMotion;
    public final DisposableEffectCallback exitMotion;
    public final Modifier sizeSpec;
    public final Alignment layoutConfig;
    public final int changedFlags;
    public final int commonEffectFlag;

    /**
     * Fields are assigned by position, not by name: transitionState becomes owner, content becomes
     * enterMotion and modifier becomes exitMotion; commonEffectFlag comes before changedFlags in
     * the parameter list.
     */
    public TransitionContent(Theme transitionState, ThemeMode animation, boolean effectFlag, boolean transitionFlag, boolean animationFlag, ResultFunction animationConfig, ResultFunction onFinishedCallback, Function2 content, DisposableEffectCallback modifier, Modifier alignment, Alignment contentAlignment, int commonEffectFlag, int changedFlags) {
        this.owner = transitionState;
        this.transitionDefinition = animation;
        this.fadeEnabled = effectFlag;
        this.slideEnabled = transitionFlag;
        this.holdEnabled = animationFlag;
        this.enterSpec = animationConfig;
        this.exitSpec = onFinishedCallback;
        this.enterMotion = content;
        this.exitMotion = modifier;
        this.sizeSpec = alignment;
        this.layoutConfig = contentAlignment;
        this.changedFlags = changedFlags;
        this.commonEffectFlag = commonEffectFlag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is forced on in commonEffectFlag before ChangedFlags.changedBits, while
        // changedFlags goes through changedBits as given.
        int $dirty = commonEffectFlag | 1;
        $dirty = ChangedFlags.changedBits($dirty);
        int $dirty1 = ChangedFlags.changedBits(changedFlags);
        ThemingScreens.createTransition(owner, transitionDefinition, fadeEnabled, slideEnabled, holdEnabled, enterSpec, exitSpec, enterMotion, exitMotion, sizeSpec, layoutConfig, c, $dirty, $dirty1);
        return Unit.INSTANCE;
    }
}
