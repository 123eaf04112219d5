/*
 * Loads drawables by resource id for one process-wide instance. getDrawable goes to
 * getDrawableInternal, which checks vector support once, tries a per-Context cache of constant
 * states, and falls back to Context.getDrawable. It then tints the drawable and prepares it. The
 * cache key packs the resolved asset cookie and data. Tint lists are cached per Context, and color
 * filters go in a shared bounded cache. The delegate hooks, installed by
 * ResourceManager.initialize, enable the few drawables built here and all default tint rules.
 * While the delegate is null, neither applies. Instance state is guarded by this object's monitor.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import com.hexcorp.futoshiki.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class DrawableManager {
    /**
     * Created lazily under the class lock by getInstance, and reused for every later caller.
     */
    public static DrawableManager instance;
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public static final ColorFilterCache colorFilterCache = new ColorFilterCache(6);
    /**
     * Keyed weakly by Context. Each value maps a resource key to a WeakReference of a
     * ConstantState, so entries can vanish when either the context or the state is collected.
     */
    public final WeakHashMap drawableCaches = new WeakHashMap<>(0);
    public boolean hasCheckedVectorDrawable;
    /**
     * Created on the first successful tint-list lookup. It is held per Context, like
     * drawableCaches.
     */
    public WeakHashMap tintLists;
    /**
     * A single reused TypedValue for resource resolution, so each lookup overwrites the previous
     * one's values.
     */
    public TypedValue tempTypedValue;
    public DrawableHooks delegate;

    public static synchronized DrawableManager getInstance() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    /**
     * Returns one filter per color and mode pair, creating and caching it on a miss. The key adds
     * mode.hashCode() to (31 + color) * 31. For example, color 0 gives 961 plus the mode's hash.
     */
    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int i, PorterDuff.Mode mode) {
        SizedCache cache = colorFilterCache;
        int hash = (31 + i) * 31;
        PorterDuffColorFilter porterDuffColorFilter = (PorterDuffColorFilter) cache.get(mode.hashCode() + hash);
        if (porterDuffColorFilter == null) {
            porterDuffColorFilter = new PorterDuffColorFilter(i, mode);
            cache.put(mode.hashCode() + hash, porterDuffColorFilter);
        }
        return porterDuffColorFilter;
    }

    /**
     * Returns a fresh drawable from a cached constant state, or builds one of four layered
     * drawables when hooks are set. It returns null for every other id, which makes
     * getDrawableInternal fall back to the platform loader.
     */
    public final Drawable loadDrawableFromCache(Context context, int i) {
        if (tempTypedValue == null) {
            tempTypedValue = new TypedValue();
        }
        TypedValue typedValue = tempTypedValue;
        context.getResources().getValue(i, typedValue, true);
        // The asset cookie goes in the high 32 bits and the data in the low bits. Example: cookie
        // 1 with data 0x7f080001 gives key 0x000000017f080001.
        long key = (long) typedValue.assetCookie << 32 | typedValue.data;
        Drawable newDrawable = null;
        synchronized (this) {
            LongKeyMap cache = (LongKeyMap) drawableCaches.get(context);
            if (cache != null) {
                // A reference whose state was collected is removed here, so the next lookup for
                // this key misses cleanly.
                Reference reference = (WeakReference) cache.get(key);
                if (reference != null) {
                    Drawable.ConstantState constantState = (Drawable.ConstantState) reference.get();
                    if (constantState != null) {
                        // newDrawable gives each caller its own drawable that shares the cached
                        // constant state.
                        newDrawable = constantState.newDrawable(context.getResources());
                    } else {
                        cache.remove(key);
                    }
                }
            }
        }
        if (newDrawable != null) {
            return newDrawable;
        }
        Drawable drawable = null;
        if (delegate != null) {
            if (i == R.drawable.abc_cab_background_top_material) {
                // Both layers are fetched through getDrawable, so each goes through the full
                // cache, load and tint pipeline before being stacked.
                drawable = new LayerDrawable(new Drawable[]{getDrawable(context, R.drawable.abc_cab_background_internal_bg), getDrawable(context, R.drawable.abc_cab_background_top_mtrl_alpha)});
            } else if (i == R.drawable.abc_ratingbar_material) {
                drawable = DrawableHooks.createRatingBarDrawable(this, context, R.dimen.abc_star_big);
            } else if (i == R.drawable.abc_ratingbar_indicator_material) {
                drawable = DrawableHooks.createRatingBarDrawable(this, context, R.dimen.abc_star_medium);
            } else if (i == R.drawable.abc_ratingbar_small_material) {
                drawable = DrawableHooks.createRatingBarDrawable(this, context, R.dimen.abc_star_small);
            }
        }
        if (drawable != null) {
            // Copies the resource's changing-configurations mask so the drawable reports the same
            // configuration dependencies as the platform-loaded resource.
            drawable.setChangingConfigurations(typedValue.changingConfigurations);
            synchronized (this) {
                Drawable.ConstantState constantState = drawable.getConstantState();
                // A drawable without a constant state cannot be recreated later, so it is returned
                // without being cached.
                if (constantState == null) {
                    return drawable;
                }
                LongKeyMap cache = (LongKeyMap) drawableCaches.get(context);
                if (cache == null) {
                    cache = new LongKeyMap(null);
                    drawableCaches.put(context, cache);
                }
                // Stored weakly, so the cache never keeps a constant state alive by itself.
                cache.put(key, new WeakReference<>(constantState));
            }
        }
        return drawable;
    }

    public final synchronized Drawable getDrawable(Context context, int i) {
        return getDrawableInternal(context, i);
    }

    public final synchronized Drawable getDrawableInternal(Context context, int i) {
        // The flag is set before fetching the test drawable, so the nested getDrawable call skips
        // this check instead of recursing. On failure the flag is cleared so the next call checks
        // again, and the call throws IllegalStateException.
        if (!hasCheckedVectorDrawable) {
            hasCheckedVectorDrawable = true;
            Drawable drawable = getDrawable(context, R.drawable.abc_vector_test);
            if (drawable == null || !"android.graphics.drawable.VectorDrawable".equals(drawable.getClass().getName())) {
                hasCheckedVectorDrawable = false;
                throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
            }
        }
        Drawable loadedDrawable = loadDrawableFromCache(context, i);
        if (loadedDrawable == null) {
            // When the cache and the built-in cases yield nothing, the platform loader is used.
            // Its result is not added to drawableCaches.
            loadedDrawable = context.getDrawable(i);
        }
        if (loadedDrawable != null) {
            loadedDrawable = tintDrawable(context, i, loadedDrawable);
        }
        if (loadedDrawable != null) {
            DrawableUtils.prepareDrawable(loadedDrawable);
        }
        return loadedDrawable;
    }

    /**
     * Checks the per-Context map first and asks the delegate only on a miss. Only non-null results
     * are stored, so ids without a tint list are asked of the delegate again on each call.
     */
    public final synchronized ColorStateList getTintList(Context context, int i) {
        WeakHashMap weakHashMap = tintLists;
        IntKeyMap cachedTints;
        ColorStateList colorStateList = (weakHashMap == null || (cachedTints = (IntKeyMap) weakHashMap.get(context)) == null) ? null : (ColorStateList) cachedTints.get(i);
        if (colorStateList == null) {
            DrawableHooks delegate = this.delegate;
            ColorStateList created = delegate == null ? null : delegate.getTintList(context, i);
            if (created != null) {
                if (tintLists == null) {
                    tintLists = new WeakHashMap<>();
                }
                IntKeyMap tints = (IntKeyMap) tintLists.get(context);
                if (tints == null) {
                    tints = new IntKeyMap(0);
                    tintLists.put(context, tints);
                }
                tints.append(i, created);
            }
            colorStateList = created;
        }
        return colorStateList;
    }

    /**
     * When a tint list exists, a mutated copy gets it, and the switch thumb uses MULTIPLY.
     * Otherwise, with hooks present, the seekbar track and rating bars get per-layer filters, and
     * other ids are matched against the hook arrays.
     */
    public final Drawable tintDrawable(Context context, int i, Drawable drawable) {
        ColorStateList tintList = getTintList(context, i);
        if (tintList != null) {
            int[] stateSet = DrawableUtils.STATE_SET;
            // mutate keeps the tint from spreading to other drawables that share the same constant
            // state.
            Drawable mutate = drawable.mutate();
            mutate.setTintList(tintList);
            DrawableHooks hooks = delegate;
            PorterDuff.Mode mode = null;
            if (hooks != null && i == R.drawable.abc_switch_thumb_material) {
                mode = PorterDuff.Mode.MULTIPLY;
            }
            if (mode != null) {
                mutate.setTintMode(mode);
            }
            return mutate;
        }
        int colorAttr = R.attr.colorControlNormal;
        if (delegate != null) {
            // Casts to LayerDrawable and colors the background and secondary-progress layers with
            // colorControlNormal, and the progress layer with colorControlActivated.
            if (i == R.drawable.abc_seekbar_track_material) {
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                DrawableHooks.setColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.background), ThemeColors.resolveColor(context, R.attr.colorControlNormal), ResourceManager.defaultTintMode);
                DrawableHooks.setColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeColors.resolveColor(context, R.attr.colorControlNormal), ResourceManager.defaultTintMode);
                DrawableHooks.setColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.progress), ThemeColors.resolveColor(context, R.attr.colorControlActivated), ResourceManager.defaultTintMode);
                return drawable;
            }
            if (i == R.drawable.abc_ratingbar_material || i == R.drawable.abc_ratingbar_indicator_material || i == R.drawable.abc_ratingbar_small_material) {
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                // Rating bars differ from the seekbar: the background uses the disabled variant of
                // colorControlNormal, and the secondary progress uses colorControlActivated.
                DrawableHooks.setColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.background), ThemeColors.resolveDisabledColor(context, R.attr.colorControlNormal), ResourceManager.defaultTintMode);
                DrawableHooks.setColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeColors.resolveColor(context, R.attr.colorControlActivated), ResourceManager.defaultTintMode);
                DrawableHooks.setColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.progress), ThemeColors.resolveColor(context, R.attr.colorControlActivated), ResourceManager.defaultTintMode);
                return drawable;
            }
        }
        DrawableHooks hooks = delegate;
        if (hooks != null) {
            PorterDuff.Mode mode = ResourceManager.defaultTintMode;
            boolean apply = true;
            int alpha;
            // The first matching rule wins: normal ids, then activated ids, then multiply ids,
            // which use colorBackground with MULTIPLY. The list divider uses colorForeground with
            // alpha 41, and the dialog background uses colorBackground. Any other id gets no
            // filter.
            if (DrawableHooks.arrayContains(hooks.normalTintedIds, i)) {
                alpha = -1;
            } else if (DrawableHooks.arrayContains(hooks.activatedTintedIds, i)) {
                colorAttr = R.attr.colorControlActivated;
                alpha = -1;
            } else {
                boolean multiply = DrawableHooks.arrayContains(hooks.multiplyTintedIds, i);
                colorAttr = android.R.attr.colorBackground;
                if (multiply) {
                    mode = PorterDuff.Mode.MULTIPLY;
                    alpha = -1;
                } else if (i == R.drawable.abc_list_divider_mtrl_alpha) {
                    // Math.round(40.8f) gives 41, which is applied to the divider with setAlpha.
                    alpha = Math.round(40.8f);
                    colorAttr = android.R.attr.colorForeground;
                } else {
                    if (i != R.drawable.abc_dialog_material_background) {
                        colorAttr = 0;
                        apply = false;
                    }
                    alpha = -1;
                }
            }
            if (apply) {
                int[] stateSet = DrawableUtils.STATE_SET;
                Drawable mutate = drawable.mutate();
                int color = ThemeColors.resolveColor(context, colorAttr);
                PorterDuffColorFilter filter;
                // Holds the ResourceManager class lock while fetching from the cache. That method
                // separately synchronizes on DrawableManager.class.
                synchronized (ResourceManager.class) {
                    filter = getPorterDuffColorFilter(color, mode);
                }
                mutate.setColorFilter(filter);
                // -1 marks "leave alpha unchanged"; only the divider rule sets a real alpha.
                if (alpha != -1) {
                    mutate.setAlpha(alpha);
                }
            }
        }
        // When no hooks exist or no rule matched, the drawable is returned unmutated.
        return drawable;
    }
}
