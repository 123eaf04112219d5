package unnamed;

/** How far text is raised, as a fraction of the font size (0 = none). */
public final class BaselineShiftValue {
    public final float multiplier;

    public BaselineShiftValue(float multiplier) {
        this.multiplier = multiplier;
    }
}
