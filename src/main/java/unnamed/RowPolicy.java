/*
 * Row's measure policy, which hands measuring to the shared row and column measure with width as
 * the main axis. Equality and hashing use both fields, so two policies made from equal
 * arrangements and alignments compare equal.
 */
package unnamed;

import java.util.List;

/** Row's measure policy: children spread by arrangement, aligned across by verticalAlignment. */
public final class RowPolicy implements MeasurePolicy {
    public final HorizontalArrangement arrangement;
    public final VerticalAlignment verticalAlignment;

    public RowPolicy(HorizontalArrangement arrangement, VerticalAlignment verticalAlignment) {
        this.arrangement = arrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // The horizontal alignment is passed as null because a row aligns its children only
        // vertically.
        return RowColumnMeasure.measure(scope, measurables, constraints, true, this.arrangement, null, this.verticalAlignment);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowPolicy && ((RowPolicy) other).arrangement.equals(this.arrangement)
                && ((RowPolicy) other).verticalAlignment.equals(this.verticalAlignment);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, keeping hashCode consistent with
        // equals.
        return this.arrangement.hashCode() * 31 + this.verticalAlignment.hashCode();
    }
}
