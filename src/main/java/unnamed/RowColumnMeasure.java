/*
 * Measures row or column children in two passes. Unweighted children go first, each bounded by the
 * main-axis space that earlier ones left. Weighted children then split whatever remains in
 * proportion to their weights. The main and cross sizes and the main-axis positions are worked out
 * next, and the returned layout places each child, aligning it across the main axis. horizontal
 * selects whether width is the main axis. fixedSpace and weightedSpace both count one gap after
 * every child.
 */
package unnamed;

import java.util.List;

/**
 * The shared measure of Row and Column. Children without weight are measured first with the
 * main axis unbounded (cross minimum dropped); the main-axis space left is shared among weighted
 * children by weight (fill = exact share). Children are arranged along the main axis and aligned
 * across it. The layout wraps its children within the constraints (or fills a bounded main axis
 * when some child has weight).
 */
final class RowColumnMeasure {
    private RowColumnMeasure() {
    }

    static MeasureResult measure(MeasureScope scope, List measurables, long constraints, boolean horizontal,
            HorizontalArrangement arrangement, HorizontalAlignment crossH, VerticalAlignment crossV) {
        int n = measurables.size();
        int mainMin = horizontal ? Constraints.getMinWidth(constraints) : Constraints.getMinHeight(constraints);
        int mainMax = horizontal ? Constraints.getMaxWidth(constraints) : Constraints.getMaxHeight(constraints);
        int crossMax = horizontal ? Constraints.getMaxHeight(constraints) : Constraints.getMaxWidth(constraints);
        // With a null arrangement the gap is zero.
        int gap = arrangement == null ? 0 : scope.roundToPx(arrangement.getSpacing());
        // A null entry marks a weighted child that is left for the second pass.
        BoundsLayout[] placeables = new BoundsLayout[n];
        float totalWeight = 0;
        int fixedSpace = 0;
        int crossSize = 0;
        for (int i = 0; i < n; i++) {
            MeasureNode m = (MeasureNode) measurables.get(i);
            Object data = m.getParentData();
            // Parent data that is not RowColumnParentData counts as weight 0.
            float weight = data instanceof RowColumnParentData ? ((RowColumnParentData) data).weight : 0f;
            if (weight > 0f) {
                totalWeight += weight;
                continue;
            }
            // With mainMax 100 and gap 8, a first child 60 wide raises fixedSpace to 68, so the
            // next child gets at most 32.
            int remaining = mainMax == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, mainMax - fixedSpace);
            long c = horizontal ? Constraints.pack(0, remaining, 0, crossMax) : Constraints.pack(0, crossMax, 0, remaining);
            BoundsLayout p = m.measure(c);
            placeables[i] = p;
            fixedSpace += (horizontal ? p.width : p.height) + gap;
            crossSize = Math.max(crossSize, horizontal ? p.height : p.width);
        }
        int weightedSpace = 0;
        if (totalWeight > 0f) {
            // Starting at -gap and adding one gap per weighted child leaves (weighted - 1) gaps,
            // making n - 1 gaps in total together with those already in fixedSpace.
            int gaps = -gap;
            for (int i = 0; i < n; i++) {
                if (placeables[i] == null) gaps += gap;
            }
            // On an unbounded main axis the weighted children share 0 space.
            int remaining = mainMax == Constraints.INFINITY ? 0 : Math.max(0, mainMax - fixedSpace - gaps);
            for (int i = 0; i < n; i++) {
                if (placeables[i] != null) continue;
                MeasureNode m = (MeasureNode) measurables.get(i);
                RowColumnParentData data = (RowColumnParentData) m.getParentData();
                // With remaining 100 and weights 1 and 2, the shares are round(33.3) = 33 and
                // round(66.7) = 67.
                int share = Math.round(remaining * data.weight / totalWeight);
                // fill forces the child to exactly its share; otherwise it may measure smaller.
                int min = data.fill ? share : 0;
                long c = horizontal ? Constraints.pack(min, share, 0, crossMax) : Constraints.pack(0, crossMax, min, share);
                BoundsLayout p = m.measure(c);
                placeables[i] = p;
                weightedSpace += (horizontal ? p.width : p.height) + gap;
                crossSize = Math.max(crossSize, horizontal ? p.height : p.width);
            }
        }
        // Drops the trailing gap added after the last child; the clamp keeps an empty list at 0.
        int used = Math.max(0, fixedSpace + weightedSpace - (n > 0 ? gap : 0));
        // Weighted children on a bounded axis take all of mainMax; otherwise the content size is
        // raised to mainMin, then capped at mainMax.
        int mainSize = totalWeight > 0f && mainMax != Constraints.INFINITY ? mainMax : Math.max(used, mainMin);
        mainSize = Math.min(mainSize, mainMax);
        int width = horizontal ? mainSize : Constraints.constrainWidth(constraints, crossSize);
        int height = horizontal ? Constraints.constrainHeight(constraints, crossSize) : mainSize;
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = horizontal ? placeables[i].width : placeables[i].height;
        }
        int[] positions = new int[n];
        // Only the horizontal case uses the arrangement; otherwise children are stacked from 0
        // with the gap between them.
        if (horizontal && arrangement != null) {
            arrangement.arrange(scope, mainSize, sizes, scope.getLayoutDirection(), positions);
        } else {
            int pos = 0;
            for (int i = 0; i < n; i++) {
                positions[i] = pos;
                pos += sizes[i] + gap;
            }
        }
        TextDirection direction = scope.getLayoutDirection();
        // The placement block reuses the arrays computed above and aligns each child against the
        // final cross size.
        return scope.layout(width, height, null, placement -> {
            Placement place = (Placement) placement;
            for (int i = 0; i < n; i++) {
                BoundsLayout p = placeables[i];
                if (horizontal) {
                    place.place(p, positions[i], crossV.align(p.height, height), 0.0f);
                } else {
                    place.place(p, crossH.align(p.width, width, direction), positions[i], 0.0f);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
