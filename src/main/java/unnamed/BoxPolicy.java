package unnamed;

import java.util.List;

/**
 * Box's measure policy: every child is measured in the box's constraints (minimums dropped
 * unless propagateMinConstraints), the box takes the largest child size within its
 * constraints, and each child is placed by its own align() alignment or the box's.
 */
public final class BoxPolicy implements MeasurePolicy {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        long childConstraints = this.propagateMinConstraints ? constraints : Constraints.loosen(constraints);
        int n = measurables.size();
        BoundsLayout[] placeables = new BoundsLayout[n];
        int width = Constraints.getMinWidth(constraints);
        int height = Constraints.getMinHeight(constraints);
        for (int i = 0; i < n; i++) {
            BoundsLayout p = ((MeasureNode) measurables.get(i)).measure(childConstraints);
            placeables[i] = p;
            width = Math.max(width, p.width);
            height = Math.max(height, p.height);
        }
        IntHolder boxWidth = new IntHolder(Constraints.constrainWidth(constraints, width));
        IntHolder boxHeight = new IntHolder(Constraints.constrainHeight(constraints, height));
        return scope.layout(boxWidth.value, boxHeight.value, null,
                new BoxPlacementBlock(placeables, measurables, scope, boxWidth, boxHeight, this));
    }

    /** Places one child of a box: by its own align() alignment if it has one, else by the box's. */
    public static void placeInBox(Placement placement, BoundsLayout placeable, MeasureNode measurable, TextDirection layoutDirection,
                                  int boxWidth, int boxHeight, Alignment alignment) {
        Object data = measurable.getParentData();
        Alignment a = data instanceof BoxChildData ? ((BoxChildData) data).alignment : alignment;
        long offset = a.align(((long) placeable.width << 32) | (placeable.height & 0xffffffffL),
                ((long) boxWidth << 32) | (boxHeight & 0xffffffffL), layoutDirection);
        placement.place(placeable, (int) (offset >> 32), (int) offset, 0.0f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxPolicy && ((BoxPolicy) other).alignment.equals(this.alignment)
                && ((BoxPolicy) other).propagateMinConstraints == this.propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return this.alignment.hashCode() * 31 + (this.propagateMinConstraints ? 1 : 0);
    }
}
