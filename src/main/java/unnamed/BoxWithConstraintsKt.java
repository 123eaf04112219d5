package unnamed;

/**
 * BoxWithConstraints: a box whose content is composed while it is measured (a subcomposition), so
 * the content's scope (androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl) knows the box's constraints; the
 * children are then measured and placed by the Box policy of contentAlignment. When it runs without
 * skipping (new composition locals, say), the content is composed again at the next measure.
 */
public final class BoxWithConstraintsKt {
    private BoxWithConstraintsKt() {
    }

    public static void BoxWithConstraints(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints,
            ContentSlot content, Composer composer, int changed) {
        composer.startReplaceGroup(-1340994467);
        BoxPolicy boxPolicy = new BoxPolicy(contentAlignment, propagateMinConstraints);
        boolean changedArgs = composer.changed(contentAlignment) | composer.changed(propagateMinConstraints)
                | composer.changed(content);
        Object policy = composer.rememberedValue();
        if (changedArgs || policy == Sentinel.empty) {
            // A new policy carries on the subcomposition of the one it replaces.
            policy = new SubcomposePolicy(new ComposeLambda(boxPolicy, 2, content),
                    policy instanceof SubcomposePolicy ? (SubcomposePolicy) policy : null);
            composer.updateRememberedValue(policy);
        }
        NodeSetters.startNode(composer, (MeasurePolicy) policy, modifier);
        if (!composer.getSkipping()) {
            SubcomposePolicy subcompose = (SubcomposePolicy) policy;
            composer.recordSideEffect(() -> {
                subcompose.forceRecompose();
                return kotlin.Unit.INSTANCE;
            });
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
