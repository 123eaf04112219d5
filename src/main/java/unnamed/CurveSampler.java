package unnamed;

/**
 * Takes one sampled point of a curve in PathRenderer.drawPath (kind 0 quadratic, 1 cubic; both
 * sample alike): draws the segment from the previous sample to it and makes it the previous, the
 * current and the path's last point; state counts the samples taken.
 */
public final class CurveSampler {
    public final IntHolder state;
    public final ValueHolder previous;
    public final ValueHolder current;
    public final PathRenderer renderer;
    public final ValueHolder cursor;
    public final Matrix2 matrix;
    public final int kind;

    public CurveSampler(IntHolder state, ValueHolder previous, ValueHolder current, PathRenderer renderer, ValueHolder cursor, Matrix2 matrix, int kind) {
        this.state = state;
        this.previous = previous;
        this.current = current;
        this.renderer = renderer;
        this.cursor = cursor;
        this.matrix = matrix;
        this.kind = kind;
    }

    public final void sample(Point point) {
        PathRenderer.addSegment(this.renderer, (Point) this.previous.value, point, this.matrix);
        this.previous.value = point;
        this.current.value = point;
        this.cursor.value = point;
        this.state.value++;
    }
}
