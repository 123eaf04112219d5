/*
 * Measures a column's children one below another by handing them to RowColumnMeasure with false
 * and only the horizontal alignment set. Equality rests on that alignment alone, so two policies
 * built with equal alignments count as the same.
 */
package unnamed;

import java.util.List;

/** Column's measure policy: children top to bottom, aligned across by horizontalAlignment. */
public final class ColumnPolicy implements MeasurePolicy {
    public final HorizontalAlignment horizontalAlignment;

    public ColumnPolicy(HorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return RowColumnMeasure.measure(scope, measurables, constraints, false, null, this.horizontalAlignment, null);
    }

    @Override
    public boolean equals(Object other) {
        // Equal alignments make equal policies, and hashCode uses that same alignment, so the two
        // stay consistent.
        return other instanceof ColumnPolicy && ((ColumnPolicy) other).horizontalAlignment.equals(this.horizontalAlignment);
    }

    @Override
    public int hashCode() {
        return this.horizontalAlignment.hashCode();
    }
}
