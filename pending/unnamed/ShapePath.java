package unnamed;

/**
 * Describes one path shape and turns it into a PathContent for a layer. toString shows only name
 * and index, not shapeType or hidden.
 */
public final class ShapePath implements RequestFactory {
    public final String name;
    public final int index;
    public final ShapeAnimation shapeType;
    public final boolean hidden;

    public ShapePath(String name, int index, ShapeAnimation shapeType, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapeType = shapeType;
        this.hidden = hidden;
    }

    @Override
    public final ContentModel create(LottieDrawable lottieDrawable, LottieComposition composition, BaseLayer layer) {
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
