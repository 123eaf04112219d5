/*
 * Lists cursor shapes, eight of which are resize cursors for the compass directions.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public enum CursorType {
    DEFAULT,
    CROSSHAIR, TEXT,
    HAND, MOVE, WAIT,

    /**
     * The angles step by π/4 from east through south, west and north; for example
     * 1.5707963267948966, which is π/2, goes with RESIZE_SOUTH.
     */
    RESIZE_EAST, RESIZE_WEST,
    RESIZE_SOUTH, RESIZE_NORTH,
    RESIZE_NORTH_EAST, RESIZE_NORTH_WEST,
    RESIZE_SOUTH_EAST, RESIZE_SOUTH_WEST;

    static {
        // Pairs each rotation angle (radians) with its resize cursor.
        MapsKt.mapOf(
                new Pair(new Angle(0.0), RESIZE_EAST),
                new Pair(new Angle(0.7853981633974483), RESIZE_SOUTH_EAST),
                new Pair(new Angle(1.5707963267948966), RESIZE_SOUTH),
                new Pair(new Angle(2.356194490192345), RESIZE_SOUTH_WEST),
                new Pair(new Angle(3.141592653589793), RESIZE_WEST),
                new Pair(new Angle(3.9269908169872414), RESIZE_NORTH_WEST),
                new Pair(new Angle(4.71238898038469), RESIZE_NORTH),
                new Pair(new Angle(5.497787143782138), RESIZE_NORTH_EAST)
        );
    }
}
