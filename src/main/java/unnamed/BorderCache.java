/*
 * Mutable holder for four nullable drawing objects (bitmap, canvas, draw scope, border path), all
 * starting null, with equals, hashCode and toString over every field.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BorderCache {
    public Bitmap imageBitmap = null;
    public Canvas2 canvas = null;
    public DrawScope canvasDrawScope = null;
    public AndroidPath borderPath = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderCache)) {
            return false;
        }
        BorderCache borderCache = (BorderCache) obj;
        return ObjectUtils.areEqual(imageBitmap, borderCache.imageBitmap)
                && ObjectUtils.areEqual(canvas, borderCache.canvas)
                && ObjectUtils.areEqual(canvasDrawScope, borderCache.canvasDrawScope)
                && ObjectUtils.areEqual(borderPath, borderCache.borderPath);
    }

    /**
     * Folds the fields in order with multiplier 31, counting null as 0: ((bitmap*31 + canvas)*31 +
     * scope)*31 + path, so an all-null cache hashes to 0. The fields are mutable, so changing one
     * alters the hash of a cache already stored in a hash set or map.
     */
    @Override
    public final int hashCode() {
        int hashCode = (imageBitmap == null ? 0 : imageBitmap.hashCode()) * 31;
        Canvas2 currentCanvas = canvas;
        int hashCode2 = (hashCode + (currentCanvas == null ? 0 : currentCanvas.hashCode())) * 31;
        DrawScope currentDrawScope = canvasDrawScope;
        int hashCode3 = (hashCode2 + (currentDrawScope == null ? 0 : currentDrawScope.hashCode())) * 31;
        AndroidPath androidPath = borderPath;
        int i = 0;
        if (androidPath != null) {
            i = androidPath.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + imageBitmap + ", canvas=" + canvas + ", canvasDrawScope=" + canvasDrawScope + ", borderPath=" + borderPath + ')';
    }
}
