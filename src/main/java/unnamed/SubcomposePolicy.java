package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The measure policy of a SubcomposeLayout (BoxWithConstraints): measuring runs block(scope,
 * Constraints) where scope.subcompose(content) composes content, in a composition of its own on
 * the host's recomposer, as the children of the measured node, and returns their measurables.
 */
public final class SubcomposePolicy implements MeasurePolicy {
    public final Function2 block;
    private Composition composition;
    /** The constraints of the measure pass running now, and those the content was last composed for. */
    private long measuring;
    private Long composedFor;
    private LayoutNode node;

    public SubcomposePolicy(Function2 block, SubcomposePolicy previous) {
        this.block = block;
        this.composition = previous != null ? previous.composition : null;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        LayoutNode node = ((NodeWrapper) scope).ownerNode;
        this.measuring = constraints;
        MeasureScope subcomposeScope = new MeasureScope() {
            @Override
            public float getDensity() {
                return scope.getDensity();
            }

            @Override
            public float getFontScale() {
                return scope.getFontScale();
            }

            @Override
            public TextDirection getLayoutDirection() {
                return scope.getLayoutDirection();
            }

            @Override
            public List subcompose(Object content) {
                return compose(node, (Function2) content);
            }
        };
        return (MeasureResult) this.block.invoke(subcomposeScope, new Constraints(constraints));
    }

    /**
     * Composes the content again at the next measure (SubcomposeLayoutState.forceRecomposeChildren):
     * run when the node's composable ran without skipping, as its composition locals may have changed.
     */
    public void forceRecompose() {
        this.composedFor = null;
        if (this.node != null) {
            this.node.invalidateMeasurements();
        }
    }

    List compose(LayoutNode node, Function2 content) {
        this.node = node;
        if (this.composition == null) {
            ViewConfig owner = NodeUtils.requireOwner(node);
            this.composition = new Composition(node, new LayoutNodeApplier(), (RecomposerCore) owner.recomposer);
        }
        // The subcomposition sees the composition locals in effect where the node was emitted.
        if (node.compositionLocalMap != null) {
            this.composition.rootLocals = (CompositionData) node.compositionLocalMap;
        }
        // The block makes new content lambdas each pass; like Compose's skipping of content(scope) with an
        // equal scope, the content is composed again only for new constraints (its own state changes
        // recompose it through the recomposer).
        if (this.composedFor == null || this.composedFor != this.measuring) {
            this.composedFor = this.measuring;
            this.composition.setContent(content);
        }
        NodeList children = node.children();
        List result = new ArrayList(children.size);
        for (int i = 0; i < children.size; i++) {
            result.add(((LayoutNode) children.content[i]).layoutDelegate.measurePass);
        }
        return result;
    }
}
