package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.hexcorp.futoshiki.R;

/**
 * Which appcompat drawables DrawableManager tints, and how (appcompat AppCompatDrawableManager's
 * hooks): ids colour-filtered with colorControlNormal, with colorControlActivated, or multiplied
 * with the background colour; and the tint lists of the others.
 */
public final class DrawableHooks {
    public final int[] normalTintedIds = {R.drawable.abc_textfield_default_mtrl_alpha};
    public final int[] activatedTintedIds = {R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_cab_background_top_mtrl_alpha};
    public final int[] multiplyTintedIds = {R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg};
    /** Tinted with the colorControlNormal list. */
    public final int[] controlNormalListIds = {R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
    /** Checkable buttons: colorControlActivated when checked, colorControlNormal otherwise. */
    public final int[] checkableIds = {R.drawable.abc_btn_check_material};

    public static boolean arrayContains(int[] array, int value) {
        for (int v : array) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    /** Sets the cached colour filter of this colour and mode (SRC_IN for null) on the drawable. */
    public static void setColorFilter(Drawable drawable, int color, PorterDuff.Mode mode) {
        Drawable target = drawable.mutate();
        target.setColorFilter(DrawableManager.getPorterDuffColorFilter(color, mode == null ? ResourceManager.defaultTintMode : mode));
    }

    /**
     * A rating bar's three layers (background, secondaryProgress, progress) from the star and
     * half-star drawables drawn at the star size the dimension gives; the progress layer repeats
     * the star across.
     */
    public static LayerDrawable createRatingBarDrawable(DrawableManager manager, Context context, int dimenRes) {
        int size = context.getResources().getDimensionPixelSize(dimenRes);
        Bitmap star = drawToBitmap(manager.getDrawable(context, R.drawable.abc_star_black_48dp), size);
        Bitmap halfStar = drawToBitmap(manager.getDrawable(context, R.drawable.abc_star_half_black_48dp), size);
        BitmapDrawable tiledStar = new BitmapDrawable(context.getResources(), star);
        tiledStar.setTileModeX(Shader.TileMode.REPEAT);
        LayerDrawable result = new LayerDrawable(new Drawable[]{new BitmapDrawable(context.getResources(), star), new BitmapDrawable(context.getResources(), halfStar), tiledStar});
        result.setId(0, android.R.id.background);
        result.setId(1, android.R.id.secondaryProgress);
        result.setId(2, android.R.id.progress);
        return result;
    }

    private static Bitmap drawToBitmap(Drawable drawable, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The tint list of the drawable, or null when it is not tinted by a list. */
    public ColorStateList getTintList(Context context, int id) {
        int normal = ThemeColors.resolveColor(context, R.attr.colorControlNormal);
        int disabled = ThemeColors.resolveDisabledColor(context, R.attr.colorControlNormal);
        if (arrayContains(controlNormalListIds, id)) {
            return new ColorStateList(new int[][]{ThemeColors.DISABLED_STATE_SET, DrawableUtils.STATE_SET}, new int[]{disabled, normal});
        }
        if (arrayContains(checkableIds, id) || id == R.drawable.abc_switch_thumb_material) {
            int activated = ThemeColors.resolveColor(context, R.attr.colorControlActivated);
            return new ColorStateList(new int[][]{ThemeColors.DISABLED_STATE_SET, DrawableUtils.CHECKED_STATE_SET, DrawableUtils.STATE_SET}, new int[]{disabled, activated, normal});
        }
        return null;
    }
}
