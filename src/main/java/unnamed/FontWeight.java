package unnamed;

/**
 * A font weight from 1 to 1000 (400 normal, 700 bold), ordered by value.
 */
public final class FontWeight implements Comparable<FontWeight> {
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight BOLD = new FontWeight(700);
    /** The weight a text style uses when none is given. */
    public static final FontWeight DEFAULT = NORMAL;
    /** The weight of the menu's section labels (medium). */
    public static final FontWeight labelWeight = new FontWeight(500);
    /** The weight of the menu's button text (semi-bold). */
    public static final FontWeight buttonWeight = new FontWeight(600);

    public final int value;

    public FontWeight(int value) {
        if (value < 1 || value > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + value);
        }
        this.value = value;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(this.value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + this.value + ")";
    }
}
