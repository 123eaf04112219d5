package unnamed;

/** Something a measure policy can measure once per pass (Compose's Measurable). */
public interface MeasureNode {
    BoundsLayout measure(long constraints);

    /** The data the node's parent-data modifiers left for the parent, or null. */
    Object getParentData();
}
