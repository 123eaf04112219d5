package androidx.compose.ui.platform;

import android.view.ViewConfiguration;
import kotlin.jvm.functions.Function2;
import unnamed.Composer;
import unnamed.CompositionLocalDefault;
import unnamed.CompositionLocals;
import unnamed.LocalProvider;
import unnamed.ProvidedValue;
import unnamed.ShapeSpec;
import unnamed.TextDirection;
import unnamed.ViewConfig;
import unnamed.ViewFeedback;

/**
 * Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: the Android
 * composition locals (context, view, configuration) and ProvideAndroidCompositionLocals, which
 * provides them, with density, layout direction and view configuration, from the host view.
 */
public final class AndroidCompositionLocals_androidKt {
    public static final ShapeSpec LocalContext = new ShapeSpec(CompositionLocalDefault.LOCAL_CONTEXT);
    public static final ShapeSpec LocalView = new ShapeSpec(CompositionLocalDefault.LOCAL_VIEW);
    public static final ShapeSpec LocalConfiguration = new ShapeSpec(CompositionLocalDefault.LOCAL_CONFIGURATION);

    private AndroidCompositionLocals_androidKt() {
    }

    /**
     * Compose also provides the lifecycle and saved-state owners and more. This stub provides only
     * these seven values and reads the configuration once per call instead of following its
     * changes.
     */
    public static void ProvideAndroidCompositionLocals(ViewConfig owner, Function2 content, Composer composer, int changed) {
        ProvidedValue[] values = {
            LocalContext.provides(owner.getContext()),
            LocalView.provides(owner),
            LocalConfiguration.provides(owner.getContext().getResources().getConfiguration()),
            CompositionLocals.localDensity.provides(owner.density),
            CompositionLocals.localLayoutDirection.provides(
                    owner.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL ? TextDirection.Rtl : TextDirection.Ltr),
            CompositionLocals.localViewConfiguration.provides(ViewConfiguration.get(owner.getContext())),
            CompositionLocals.localHapticFeedback.provides(new ViewFeedback(owner)),
        };
        LocalProvider.provide(values, content, composer, changed & 112);
    }
}
