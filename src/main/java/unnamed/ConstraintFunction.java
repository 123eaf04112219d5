package unnamed;

/** Maps a point from one coordinate space to another (the views' window-to-stage mapping). */
public interface ConstraintFunction {
    Point map(Point point);
}
