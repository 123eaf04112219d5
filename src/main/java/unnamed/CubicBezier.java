/*
 * Holds one cubic Bézier piece as three android PointF objects: two control points and a vertex.
 */
package unnamed;

import android.graphics.PointF;

public final class CubicBezier {
    public final PointF control1;
    public final PointF control2;
    public final PointF vertex;

    public CubicBezier() {
        this.control1 = new PointF();
        this.control2 = new PointF();
        this.vertex = new PointF();
    }

    /**
     * The given points are stored by reference, so later changes to them show through this object.
     */
    public CubicBezier(final PointF pointF, final PointF pointF2, final PointF pointF3) {
        this.control1 = pointF;
        this.control2 = pointF2;
        this.vertex = pointF3;
    }

    @Override
    public String toString() {
        // Prints the vertex first, then both control points, each coordinate with two decimals.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", new Object[]{this.vertex.x, this.vertex.y, this.control1.x, this.control1.y, this.control2.x, this.control2.y});
    }
}
