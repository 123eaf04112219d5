package unnamed;

/**
 * Describes one path shape and turns it into a PathContent for a layer. toString shows only name
 * and index, not shapeType or closed.
 */
public final class ShapePath implements RequestFactory {
    public final String name;
    public final int index;
    public final ShapeAnimation shapeType;
    public final boolean closed;

    public ShapePath(String name, int index, ShapeAnimation shapeType, boolean closed) {
        this.name = name;
        this.index = index;
        this.shapeType = shapeType;
        this.closed = closed;
    }

    @Override
    public final ContentModel create(LottieDrawable lottieDrawable, FontCollection composition, BaseLayer layer) {
        // The composition argument is not used. The content reads its settings from this
        // description.
        return new PathContent(lottieDrawable, layer, this);
    }

    @Override
    public final String toString() {
        return "ShapePath{" +
                "name=" + name +
                ", index=" + index +
                '}';
    }
}
