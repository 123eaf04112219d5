package unnamed;

/** A window's size setting, starting at the given size. */
public final class SizeProperty {
    public Size value;

    public SizeProperty(Size initial) {
        this.value = initial;
    }
}
