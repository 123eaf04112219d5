package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Composes content into a host view: a recomposer on the main thread that takes state changes
 * (ScopeAction case 6), and a composition of the view's root LayoutNode whose content runs inside
 * the Android composition locals of the view. Its effects' animations follow the system's animator
 * duration scale (MotionDurationScale.follow).
 */
public final class ComposeHost {
    private ComposeHost() {
    }

    public static Composition setContent(ViewConfig view, Function2 content) {
        MotionDurationScale scale = new MotionDurationScale(1.0F);
        RecomposerCore recomposer = new RecomposerCore(Dispatchers.getMain().plus(scale));
        MotionDurationScale.follow(scale, view.getContext().getApplicationContext(), recomposer.effectContext);
        recomposer.observeApplies(new ScopeAction(6, recomposer));
        view.recomposer = recomposer;
        Composition composition = new Composition(view.root, new LayoutNodeApplier(), recomposer);
        composition.setContent((composer, changed) -> {
            AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(view, content, (Composer) composer, 1);
            return Unit.INSTANCE;
        });
        return composition;
    }
}
