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
        int w = Constraints.constrainWidth(constraints, width);
        int h = Constraints.constrainHeight(constraints, height);
        Alignment boxAlignment = this.alignment;
        return scope.layout(w, h, null, placement -> {
            Placement place = (Placement) placement;
            for (int i = 0; i < n; i++) {
                Object data = ((MeasureNode) measurables.get(i)).getParentData();
                Alignment a = data instanceof BoxChildData ? ((BoxChildData) data).alignment : boxAlignment;
                BoundsLayout p = placeables[i];
                long offset = a.align(((long) p.width << 32) | (p.height & 0xffffffffL), ((long) w << 32) | (h & 0xffffffffL), scope.getLayoutDirection());
                place.place(p, (int) (offset >> 32), (int) offset, 0.0f);
            }
            return kotlin.Unit.INSTANCE;
        });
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
