package unnamed;

/** A modifier node that measures and places the content it wraps. */
public interface LayoutModifier {
    MeasureResult measure(MeasureScope scope, MeasureNode measurable, long constraints);
}
