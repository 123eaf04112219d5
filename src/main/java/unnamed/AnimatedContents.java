package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * AnimatedContent: shows content for targetState; when the target (by contentKey) changes, the
 * content of the new state enters and that of the old exits at the same time, as the transition
 * spec says for the pair of states, and the old content leaves once its exit animation ends.
 */
public final class AnimatedContents {
    private AnimatedContents() {
    }

    /** The content of one state, entering, shown or exiting. */
    static final class ContentItem {
        final Object state;
        final Object key;
        final VisibilityHolder holder;
        boolean visible = true;

        ContentItem(Object state, Object key, VisibilityHolder holder) {
            this.state = state;
            this.key = key;
            this.holder = holder;
        }
    }

    /** What an AnimatedContent remembers: the contents it shows, the last one being the target's. */
    static final class ContentSwitcher {
        final ArrayList<ContentItem> items = new ArrayList<>();
    }

    /** Default-mask bits: 2 modifier, 4 transition spec (fades), 8 alignment, 16 label, 32 content key (the state). */
    public static void animatedContent(Object targetState, Modifier modifier, ResultFunction transitionSpec, Alignment contentAlignment, String label,
                                       ResultFunction contentKey, ContentSlot content, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1593417209);
        Modifier m = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        Object key = (defaults & 32) != 0 || contentKey == null ? targetState : contentKey.invoke(targetState);

        Object remembered = composer.rememberedValue();
        if (remembered == Sentinel.empty) {
            ContentSwitcher first = new ContentSwitcher();
            first.items.add(new ContentItem(targetState, key, new VisibilityHolder(true, EnterTransition.NONE, ExitSpec.NONE, "AnimatedContent")));
            remembered = first;
            composer.updateRememberedValue(remembered);
        }
        ContentSwitcher switcher = (ContentSwitcher) remembered;
        ContentItem last = switcher.items.get(switcher.items.size() - 1);
        if (!ObjectUtils.areEqual(last.key, key)) {
            HeroExpandModifierImpl transform = (defaults & 4) != 0 || transitionSpec == null
                    ? new HeroExpandModifierImpl(androidx.compose.animation.EnterExitTransitionKt.fadeIn(CoreUtils.tween(220, 90, null, 4), 2),
                            androidx.compose.animation.EnterExitTransitionKt.fadeOut(CoreUtils.tween(90, 0, null, 6), 2))
                    : (HeroExpandModifierImpl) transitionSpec.invoke(new TransitionScope(last.state, targetState));
            for (ContentItem item : switcher.items) {
                if (item.visible) {
                    item.visible = false;
                    item.holder.exit = transform.exit;
                }
            }
            switcher.items.removeIf(item -> ObjectUtils.areEqual(item.key, key));
            switcher.items.add(new ContentItem(targetState, key, new VisibilityHolder(false, transform.enter, transform.exit, "AnimatedContent")));
        }
        // Contents whose exit has ended leave (reading the transitions' states recomposes this when one ends).
        switcher.items.removeIf(item -> !item.visible && item.holder.scope.transition.getCurrentState() == EnterExitState.PostExit);

        NodeSetters.startNode(composer, new BoxPolicy((defaults & 8) != 0 || contentAlignment == null ? Alignments.topStart : contentAlignment, false), m);
        for (ContentItem item : switcher.items) {
            composer.startMovableGroup(-1290211512, item.key);
            EffectSupport.launchedEffect(composer, new VisibilityEffect(item.holder, item.visible), item.visible);
            AnimatedVisibilities.emitBox(AnimatedVisibilities.enterExitElement(item.holder.animation), composer);
            content.invoke(item.holder.scope, item.state, composer, 0);
            composer.endGroup(true);
            composer.endGroup(false);
        }
        composer.endGroup(true);

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (restartComposer, flags) -> {
                animatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, (Composer) restartComposer,
                        changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
