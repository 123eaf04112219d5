package unnamed;

/**
 * The slide of an enter or exit transition: offsetY gives the vertical offset in px (entering
 * from it, or exiting to it) for the content's full height.
 */
public final class SlideData {
    public final ResultFunction offsetY;
    public final AnimationValue animationSpec;

    public SlideData(ResultFunction offsetY, AnimationValue animationSpec) {
        this.offsetY = offsetY;
        this.animationSpec = animationSpec;
    }

    /** The offset for a content of fullHeight px. */
    public int offsetFor(int fullHeight) {
        return ((Number) this.offsetY.invoke(fullHeight)).intValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SlideData && ((SlideData) other).offsetY.equals(this.offsetY)
                && ((SlideData) other).animationSpec.equals(this.animationSpec);
    }

    @Override
    public int hashCode() {
        return this.offsetY.hashCode() * 31 + this.animationSpec.hashCode();
    }

    @Override
    public String toString() {
        return "Slide(slideOffset=" + this.offsetY + ", animationSpec=" + this.animationSpec + ')';
    }
}
