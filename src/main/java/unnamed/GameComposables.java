package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.List;
import kotlin.Unit;

/** The game screen's composables that are not screens of their own. */
public final class GameComposables {
    private GameComposables() {
    }

    /**
     * The header's ninja-and-dragon scene (an AndroidView): the engine's view for the board's
     * window, made when the node is first composed and a child of the host view (LocalView) until
     * the node leaves the composition. The node takes the size modifier gives it and lays the view
     * out over its bounds. While the pause screen is up (selected) the scene's frame updater stands
     * still. enabled (the start countdown) and visible (the landing screen) do not change the view.
     */
    public static void boardView(BoardModel board, boolean enabled, boolean selected, boolean visible, Modifier modifier,
                                 Composer composer, int changed) {
        composer.startReplaceGroup(-1519464383);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        ViewGroup host = (ViewGroup) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        Object slot = composer.rememberedValue();
        if (slot == Sentinel.empty) {
            ViewFactoryHolder made = new ViewFactoryHolder(context, new SurfaceHolder(context, board.window));
            board.start();
            slot = new Object[]{made, new HolderPolicy(made)};
            composer.updateRememberedValue(slot);
        }
        ViewFactoryHolder holder = (ViewFactoryHolder) ((Object[]) slot)[0];
        Effects.disposableEffect(holder, (ResultFunction) scope -> {
            host.addView(holder);
            return (CleanupAction) () -> host.removeView(holder);
        }, composer);

        int keyHash = composer.compoundKeyHash;
        CompositionData locals = composer.currentCompositionLocalMap();
        Modifier materialized = Checks.materializeModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode((NodeConstructor) () -> {
                LayoutNode node = new LayoutNode();
                node.interopViewFactoryHolder = holder;
                return node;
            });
        } else {
            composer.useNode();
        }
        ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), ((Object[]) slot)[1]);
        ComposeHelpers.updateState(composer, NodeSetters.setLocals(), locals);
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
            InlineHelpers.applyKeyHash(keyHash, composer, keyHash, NodeSetters.setKeyHash());
        }
        ComposeHelpers.updateState(composer, NodeSetters.setModifier(), materialized);
        ComposeHelpers.updateState(composer, ComposeNodeUpdater.SET_UPDATE_BLOCK, (ResultFunction) view -> {
            board.settings.paused = selected;
            return Unit.INSTANCE;
        });
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /**
     * An AndroidView node's layout: the node is as large as its constraints allow (as small where
     * they are unbounded); the view is measured to that size and, once the node is placed, laid
     * out over the node's bounds in the host view (whose origin is the root's).
     */
    static final class HolderPolicy implements MeasurePolicy {
        final View view;

        HolderPolicy(View view) {
            this.view = view;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            int width = Constraints.hasBoundedWidth(constraints) ? Constraints.getMaxWidth(constraints) : Constraints.getMinWidth(constraints);
            int height = Constraints.hasBoundedHeight(constraints) ? Constraints.getMaxHeight(constraints) : Constraints.getMinHeight(constraints);
            this.view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            return scope.layout(width, height, null, placement -> {
                long origin = ((NodeWrapper) scope).localToRoot(Offsets.of(0.0f, 0.0f));
                int x = Math.round(Offset.getX(origin));
                int y = Math.round(Offset.getY(origin));
                this.view.layout(x, y, x + width, y + height);
                return Unit.INSTANCE;
            });
        }
    }
}
