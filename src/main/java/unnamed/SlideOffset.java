package unnamed;

/**
 * The vertical slide offset of an animated counter, given the content's full height: entering
 * content (kind 0) starts at direction * height, leaving content (kind 1) ends at
 * -direction * height, so a larger value slides in from below and pushes the old one up.
 */
public final class SlideOffset implements ResultFunction {
    public final int direction;
    public final int kind;

    public SlideOffset(int direction, int kind) {
        this.direction = direction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullHeight) {
        int height = ((Integer) fullHeight).intValue();
        return this.kind == 0 ? this.direction * height : -this.direction * height;
    }
}
