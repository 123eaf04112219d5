package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import unnamed.BackgroundKt;
import unnamed.ClickableKt;
import unnamed.CompositionProviders;
import unnamed.Modifier;
import unnamed.NodeFactory;
import unnamed.TimeUnits;

/**
 * Stands in for the R8-merged foundation class of background and clickable modifiers
 * (BackgroundKt, ClickableKt): hands on to the project's holders. In the clickable forms, bit 4
 * of mask defaults enabled to true.
 */
public final class a {
    private a() {
    }

    /** background(brush) over the whole area. */
    public static Modifier a(Modifier modifier, CompositionProviders brush) {
        return BackgroundKt.background(modifier, brush, TimeUnits.rectangleShape, 1.0f);
    }

    /** background(color, shape). */
    public static Modifier b(Modifier modifier, long color, NodeFactory shape) {
        return BackgroundKt.background(modifier, color, shape);
    }

    /** background(color). */
    public static Modifier c(Modifier modifier, long color) {
        return BackgroundKt.background(modifier, color, TimeUnits.rectangleShape);
    }

    /** clickable(interactionSource, enabled, onClick). */
    public static Modifier e(Modifier modifier, Object interactionSource, boolean enabled, Function0 onClick, int mask) {
        return ClickableKt.clickable(modifier, (mask & 4) != 0 || enabled, onClick);
    }

    /** clickable(onClick). */
    public static Modifier f(Modifier modifier, Function0 onClick) {
        return ClickableKt.clickable(modifier, true, onClick);
    }

    /** combinedClickable(interactionSource, indication, enabled, onLongClick, onClick). */
    public static Modifier g(Modifier modifier, Object interactionSource, Object indication, boolean enabled, Function0 onLongClick, Function0 onClick, int mask) {
        return ClickableKt.combinedClickable(modifier, (mask & 4) != 0 || enabled, onLongClick, onClick);
    }
}
