/*
 * Wraps an android.graphics.Path so it can be used through the PathLike interface. Each drawing
 * call is forwarded directly to the wrapped path, and op combines two other AndroidPath instances
 * into this one.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPath implements PathLike {
    public RectF bounds;
    public final Path path;
    public float[] points;

    public AndroidPath(Path path) {
        this.path = path;
    }

    public final void cubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.path.cubicTo(f, f2, f3, f4, f5, f6);
    }

    public final void lineTo(float f, float f2) {
        this.path.lineTo(f, f2);
    }

    public final void moveTo(float f, float f2) {
        this.path.moveTo(f, f2);
    }

    /**
     * Maps the integer code to a Path.Op: 0 is DIFFERENCE, 1 is INTERSECT, 2 is UNION and 4 is
     * REVERSE_DIFFERENCE; any other value, 3 included, gives XOR.
     */
    public final boolean op(PathLike first, PathLike second, int i) {
        Path.Op op;
        if (i == 0) {
            op = Path.Op.DIFFERENCE;
        } else if (i == 1) {
            op = Path.Op.INTERSECT;
        } else if (i == 4) {
            op = Path.Op.REVERSE_DIFFERENCE;
        } else {
            op = i == 2 ? Path.Op.UNION : Path.Op.XOR;
        }
        // Both operands must be AndroidPath, otherwise UnsupportedOperationException is thrown;
        // Path.op writes the result into this path and returns whether it succeeded.
        if (first instanceof AndroidPath) {
            Path path = ((AndroidPath) first).path;
            if (second instanceof AndroidPath) {
                return this.path.op(path, ((AndroidPath) second).path, op);
            }
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }

    public final void reset() {
        this.path.reset();
    }
}
