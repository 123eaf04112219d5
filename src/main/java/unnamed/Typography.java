/*
 * Value object holding fifteen text styles: display, headline, title, body and label groups, each
 * in large, medium and small sizes. The constructor fills every slot from TypographyDefaults, so
 * every instance it builds holds the same style references, and since all fields are final a
 * Typography never changes after construction. equals, hashCode and toString each walk the slots
 * in declaration order, from displayLarge to labelSmall, so adding a style means updating all
 * three and keeping that order.
 */
package unnamed;

public final class Typography {
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;

    /**
     * Every style is read from TypographyDefaults when the constructor runs, so those defaults
     * must already be set; a null read there is stored as is and later breaks hashCode.
     */
    public Typography() {
        TextStyle textStyle = TypographyDefaults.displayLarge;
        TextStyle textStyle2 = TypographyDefaults.displayMedium;
        TextStyle textStyle3 = TypographyDefaults.displaySmall;
        TextStyle textStyle4 = TypographyDefaults.headlineLarge;
        TextStyle textStyle5 = TypographyDefaults.headlineMedium;
        TextStyle textStyle6 = TypographyDefaults.headlineSmall;
        TextStyle textStyle7 = TypographyDefaults.titleLarge;
        TextStyle textStyle8 = TypographyDefaults.titleMedium;
        TextStyle textStyle9 = TypographyDefaults.titleSmall;
        TextStyle textStyle10 = TypographyDefaults.bodyLarge;
        TextStyle textStyle11 = TypographyDefaults.bodyMedium;
        TextStyle textStyle12 = TypographyDefaults.bodySmall;
        TextStyle textStyle13 = TypographyDefaults.labelLarge;
        TextStyle textStyle14 = TypographyDefaults.labelMedium;
        TextStyle textStyle15 = TypographyDefaults.labelSmall;
        this.displayLarge = textStyle;
        this.displayMedium = textStyle2;
        this.displaySmall = textStyle3;
        this.headlineLarge = textStyle4;
        this.headlineMedium = textStyle5;
        this.headlineSmall = textStyle6;
        this.titleLarge = textStyle7;
        this.titleMedium = textStyle8;
        this.titleSmall = textStyle9;
        this.bodyLarge = textStyle10;
        this.bodyMedium = textStyle11;
        this.bodySmall = textStyle12;
        this.labelLarge = textStyle13;
        this.labelMedium = textStyle14;
        this.labelSmall = textStyle15;
    }

    /**
     * Returns true for the same instance and false for any non-Typography; otherwise compares the
     * styles pairwise with ObjectUtils.areEqual and stops at the first pair that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) obj;
        TextStyle textStyle = typography.displayLarge;
        if (!ObjectUtils.areEqual(this.displayLarge, textStyle)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.displayMedium, typography.displayMedium)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.displaySmall, typography.displaySmall)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.headlineLarge, typography.headlineLarge)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.headlineMedium, typography.headlineMedium)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.headlineSmall, typography.headlineSmall)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.titleLarge, typography.titleLarge)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.titleMedium, typography.titleMedium)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.titleSmall, typography.titleSmall)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.bodyLarge, typography.bodyLarge)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.bodyMedium, typography.bodyMedium)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.bodySmall, typography.bodySmall)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.labelLarge, typography.labelLarge)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.labelMedium, typography.labelMedium)) {
            return false;
        }
        return ObjectUtils.areEqual(this.labelSmall, typography.labelSmall);
    }

    @Override
    public final int hashCode() {
        // Folds the styles as h = h * 31 + style.hashCode(), starting from displayLarge alone;
        // with just two styles hashing 1 and 2 the result would be 1 * 31 + 2 = 33. Each field's
        // hashCode is called directly, so a null style throws NullPointerException.
        return this.labelSmall.hashCode() + ((this.labelMedium.hashCode() + ((this.labelLarge.hashCode() + ((this.bodySmall.hashCode() + ((this.bodyMedium.hashCode() + ((this.bodyLarge.hashCode() + ((this.titleSmall.hashCode() + ((this.titleMedium.hashCode() + ((this.titleLarge.hashCode() + ((this.headlineSmall.hashCode() + ((this.headlineMedium.hashCode() + ((this.headlineLarge.hashCode() + ((this.displaySmall.hashCode() + ((this.displayMedium.hashCode() + (this.displayLarge.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Lists all fifteen styles by name in declaration order, each through its own toString.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ")";
    }
}
