package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * AnimatedVisibility: composes content while visible, animating it in with enter when visible
 * turns true and out with exit when it turns false; after the exit animation the content leaves
 * the composition. The content is laid out in a box and receives a VisibilityScope.
 */
public final class AnimatedVisibilities {
    /** Default-mask bits: 2 modifier, 4 enter (fade in), 8 exit (fade out), 16 label. */
    private AnimatedVisibilities() {
    }

    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitSpec exit, String label, ContentSlot content,
                                          Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1379014516);
        Modifier m = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        EnterTransition in = (defaults & 4) != 0 || enter == null ? androidx.compose.animation.EnterExitTransitionKt.fadeIn(null, 3) : enter;
        ExitSpec out = (defaults & 8) != 0 || exit == null ? androidx.compose.animation.EnterExitTransitionKt.fadeOut(null, 3) : exit;
        String name = (defaults & 16) != 0 || label == null ? "AnimatedVisibility" : label;

        Object remembered = composer.rememberedValue();
        if (remembered == Sentinel.empty) {
            remembered = new VisibilityHolder(visible, in, out, name);
            composer.updateRememberedValue(remembered);
        }
        VisibilityHolder holder = (VisibilityHolder) remembered;
        holder.enter = in;
        holder.exit = out;
        EffectSupport.launchedEffect(composer, new VisibilityEffect(holder, visible), visible);

        ComposerScope transition = holder.scope.transition;
        boolean shown = visible || transition.getCurrentState() == EnterExitState.Visible;
        composer.startReplaceGroup(shown ? 1214476421 : 1214510214);
        if (shown) {
            Modifier animated = m.then(enterExitElement(holder.animation));
            emitBox(animated, composer);
            content.invoke(holder.scope, composer, 0);
            composer.endGroup(true);
        }
        composer.endGroup(false);

        RestartScope scope = composer.endRestartGroup();
        if (scope != null && defaults == 0) {
            // Called with every argument (the eight-argument form).
            scope.block = new AnimatedVisibilityRestart(visible, modifier, enter, exit, label, content, changed);
        } else if (scope != null) {
            scope.block = (Function2) (restartComposer, flags) -> {
                animatedVisibility(visible, modifier, enter, exit, label, content, (Composer) restartComposer, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** animateEnterExit: content inside an AnimatedVisibility that enters and exits with its own transitions. */
    public static Modifier animateEnterExit(ComposerScope transition, EnterTransition enter, ExitSpec exit, Composer composer) {
        boolean visible = transition.getTargetState() == EnterExitState.Visible;
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinel.empty) {
            remembered = new VisibilityHolder(transition.getCurrentState() == EnterExitState.Visible, enter, exit, "animateEnterExit");
            composer.updateRememberedValue(remembered);
        }
        VisibilityHolder holder = (VisibilityHolder) remembered;
        holder.enter = enter;
        holder.exit = exit;
        EffectSupport.launchedEffect(composer, new VisibilityEffect(holder, visible), visible);
        return enterExitElement(holder.animation);
    }

    static Modifier enterExitElement(EnterExitAnimation animation) {
        return new NodeElement("enterExit", new Object[]{animation}, EnterExitNode::new,
                node -> ((EnterExitNode) node).animation = animation);
    }

    /** Opens a box layout node (top start, as wide and tall as its largest child); the caller composes the children and closes it. */
    static void emitBox(Modifier modifier, Composer composer) {
        NodeSetters.startNode(composer, BOX_POLICY, modifier);
    }

    private static final MeasurePolicy BOX_POLICY = new BoxPolicy(Alignments.topStart, false);
}
