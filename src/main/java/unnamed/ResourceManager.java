/*
 * Singleton facade over DrawableManager. initialize creates it once, takes the DrawableManager
 * singleton and installs fresh DrawableHooks as its delegate, which turns on the built-in
 * drawables and default tint rules. The instance getDrawable needs instance to have been set by
 * initialize. The static tintDrawable applies a TintConfig to a drawable as a color filter for a
 * given state set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;

public final class ResourceManager {
    public DrawableManager drawableManager;
    public static ResourceManager instance;
    public static final PorterDuff.Mode defaultTintMode = PorterDuff.Mode.SRC_IN;

    public static synchronized void initialize() {
        if (instance == null) {
            ResourceManager resourceManager = new ResourceManager();
            instance = resourceManager;
            resourceManager.drawableManager = DrawableManager.getInstance();
            DrawableManager drawableManager = instance.drawableManager;
            DrawableHooks hooks = new DrawableHooks();
            // The delegate is set under the manager's lock, because its synchronized methods read
            // delegate.
            synchronized (drawableManager) {
                drawableManager.delegate = hooks;
            }
        }
    }

    public static void tintDrawable(Drawable drawable, TintConfig tintConfig, int[] iArr) {
        PorterDuff.Mode defaultMode = DrawableManager.tintMode;
        PorterDuff.Mode mode;
        ColorStateList colorStateList;
        int[] state = drawable.getState();
        int[] stateSet = DrawableUtils.STATE_SET;
        // If mutate returns another object, the caller's drawable cannot be tinted in place, so it
        // is logged and left alone.
        if (drawable.mutate() != drawable) {
            Log.d("ResourceManagerInternal", "Mutated drawable is not the same instance as the input.");
            return;
        }
        // Setting an empty state and then the original one forces a stateful layer drawable to
        // re-apply its state, since setting an equal state does nothing.
        if ((drawable instanceof LayerDrawable) && drawable.isStateful()) {
            drawable.setState(new int[0]);
            drawable.setState(state);
        }
        if (!tintConfig.hasTintList && !tintConfig.hasTintMode) {
            drawable.clearColorFilter();
            return;
        }
        if (tintConfig.hasTintList) {
            colorStateList = tintConfig.tintList;
        } else {
            colorStateList = null;
        }
        if (tintConfig.hasTintMode) {
            mode = tintConfig.tintMode;
        } else {
            mode = DrawableManager.tintMode;
        }
        // The filter uses the list's color for iArr, with 0 as the default. Example: a config with
        // only a tint mode has a null list, so the filter is cleared.
        drawable.setColorFilter((colorStateList == null || mode == null) ? null : DrawableManager.getPorterDuffColorFilter(colorStateList.getColorForState(iArr, 0), mode));
    }

    public final synchronized Drawable getDrawable(Context context, int i) {
        return drawableManager.getDrawable(context, i);
    }
}
