package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;

/**
 * Colours of the current theme.
 */
public final class ThemeColors {
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};

    /** The accents of the four themes (Fire, Water, Earth, Wood; chosen, the originals are unknown). */
    public static final long fireColor = ColorFactory.fromArgb(0xFFE4572EL);
    public static final long waterColor = ColorFactory.fromArgb(0xFF2E86DEL);
    public static final long earthColor = ColorFactory.fromArgb(0xFFA0522DL);
    public static final long woodColor = ColorFactory.fromArgb(0xFF3FA34DL);
    /** Surface and on-surface colours of the dark and light colour schemes. */
    public static final long darkSurface = ColorFactory.fromArgb(0xFF1C1B1FL);
    public static final long darkOnSurface = ColorFactory.fromArgb(0xFFE6E1E5L);
    public static final long lightSurface = ColorFactory.fromArgb(0xFFFFFBFEL);
    public static final long lightOnSurface = ColorFactory.fromArgb(0xFF1C1B1FL);

    /** The colour the context's theme gives the attribute, 0 when it gives none. */
    public static int resolveColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(null, new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    /**
     * The disabled colour of the attribute: the disabled state's colour of its colour state
     * list, or else its colour faded by the theme's android:disabledAlpha.
     */
    public static int resolveDisabledColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(null, new int[]{attr});
        ColorStateList list;
        try {
            list = a.getColorStateList(0);
        } finally {
            a.recycle();
        }
        if (list != null && list.isStateful()) {
            return list.getColorForState(DISABLED_STATE_SET, list.getDefaultColor());
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
        int color = resolveColor(context, attr);
        return Color.argb(Math.round(Color.alpha(color) * value.getFloat()), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * The screens' backdrop: the current colour scheme's surface, which AppTheme gives per display mode
     * (its background, the same in both modes, is not what the screens are drawn on).
     */
    public static long background(Composer composer) {
        return ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).surface;
    }

    /** The colour of text on the backdrop: the current colour scheme's onSurface. */
    public static long current(Composer composer) {
        return ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).onSurface;
    }
}
