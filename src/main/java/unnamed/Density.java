package unnamed;

/**
 * Pixel density and font scale, with the dp/sp/px conversions built on them. Its implementers
 * spell the conversions three ways (CacheDrawScope: getX/getY; DensityDelegate.kt:
 * density()/pxToDp/...; PointerEventHandlerCoroutine.kt: toDpFromSp/...); every spelling is here and resolves
 * to getDensity() and getFontScale().
 */
public interface Density {
    float getDensity();

    default float getFontScale() {
        return 1.0f;
    }

    default float getX() {
        return getDensity();
    }

    default float getY() {
        return getFontScale();
    }

    default float density() {
        return getDensity();
    }

    default float fontScale() {
        return getFontScale();
    }

    /** dp to px. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** dp to px, rounded; an infinite dp gives Integer.MAX_VALUE, a small nonzero one at least 1 px. */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    /** px to dp. */
    default float toDp(float px) {
        return px / getDensity();
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    /**
     * A packed text unit (high 32 bits the unit, 1 = sp, 2 = em; low 32 bits the float value) in
     * sp to px; an em value is taken as sp.
     */
    default float toPxFromSp(long sp) {
        return toDpFromSp(sp) * getDensity();
    }

    default float toDpFromSp(long sp) {
        return Float.intBitsToFloat((int) (sp & 0xffffffffL)) * getFontScale();
    }

    default long toSpFromFloat(float dp) {
        return 0x100000000L | (Float.floatToRawIntBits(dp / getFontScale()) & 0xffffffffL);
    }

    default long toSpFromDp(float dp) {
        return toSpFromFloat(dp);
    }

    default long pxToSpValue(float px) {
        return toSpFromFloat(px / getDensity());
    }

    default float toDpFromInt(int px) {
        return toDp(px);
    }

    /** A packed dp size (two floats) to a packed px size. */
    default long toRoundedDpSize(long dpSize) {
        return PackedSize.of(toPx(PackedSize.getWidth(dpSize)), toPx(PackedSize.getHeight(dpSize)));
    }

    default float pxToDp(float px) {
        return toDp(px);
    }

    default float pxToDp(int px) {
        return toDp(px);
    }

    default int roundDpToPx(float dp) {
        return roundToPx(dp);
    }

    default float dpToPx(float dp) {
        return toPx(dp);
    }

    default float spToPx(long sp) {
        return toPxFromSp(sp);
    }

    default float spToDp(long sp) {
        return toDpFromSp(sp);
    }

    default long convertSize(long dpSize) {
        return toRoundedDpSize(dpSize);
    }

    default long dpToSp(float dp) {
        return toSpFromFloat(dp);
    }

    default long pxToSp(float px) {
        return pxToSpValue(px);
    }
}
