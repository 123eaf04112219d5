package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.OffsetKt;
import unnamed.PaddingKt;
import unnamed.SizeKt;
import unnamed.WindowInsetsKt;

/**
 * Stands in for the R8-merged foundation-layout class of size, fill, padding and offset modifiers
 * (SizeKt, PaddingKt, OffsetKt, WindowInsetsPaddingKt); hands on to the project's holders. Sizes
 * in dp; a mask marks Kotlin-defaulted arguments (defaults 0).
 */
public final class a {
    /** fillMaxSize(). */
    public static final FillElement c = new FillElement(3, 1.0f);

    private a() {
    }

    /** fillMaxSize(). */
    public static Modifier c(Modifier modifier) {
        return modifier.then(c);
    }

    /** fillMaxHeight(fraction). */
    public static Modifier b(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(1, fraction));
    }

    /** fillMaxWidth(fraction). */
    public static Modifier d(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(2, fraction));
    }

    /** fillMaxWidth(). */
    public static Modifier e(Modifier modifier) {
        return modifier.then(new FillElement(2, 1.0f));
    }

    /** height(height). */
    public static Modifier f(Modifier modifier, float height) {
        return SizeKt.height(modifier, height);
    }

    /** Modifier.heightIn(min, max). */
    public static Modifier g(float min, float max) {
        return SizeKt.heightIn(ModifierCompanion.INSTANCE, min, max);
    }

    /** offset(x, y): mask bit 1 defaults x, bit 2 y. */
    public static Modifier j(float x, float y, int mask, Modifier modifier) {
        return OffsetKt.offset(modifier, (mask & 1) != 0 ? 0.0f : x, (mask & 2) != 0 ? 0.0f : y);
    }

    /** padding(horizontal, vertical). */
    public static Modifier l(Modifier modifier, float horizontal, float vertical) {
        return PaddingKt.padding(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical): mask bit 1 defaults horizontal, bit 2 vertical. */
    public static Modifier m(Modifier modifier, float horizontal, int mask) {
        return PaddingKt.padding(modifier, (mask & 1) != 0 ? 0.0f : horizontal, 0.0f);
    }

    /** padding(start, top, end, bottom) with start and end 0: mask bit 2 defaults top, bit 8 bottom. */
    public static Modifier n(float top, float bottom, int mask, Modifier modifier) {
        return PaddingKt.padding(modifier, 0.0f, (mask & 2) != 0 ? 0.0f : top, 0.0f, (mask & 8) != 0 ? 0.0f : bottom);
    }

    /** size(size). */
    public static Modifier o(Modifier modifier, float size) {
        return SizeKt.size(modifier, size);
    }

    /** width(width). */
    public static Modifier q(Modifier modifier, float width) {
        return SizeKt.width(modifier, width);
    }

    /** systemBarsPadding(): padding by the window's system bar insets. */
    public static Modifier r(Modifier modifier) {
        return WindowInsetsKt.systemBarsPadding(modifier);
    }
}
