package unnamed;

import android.graphics.PathMeasure;

/** Measures a path's length and copies pieces of it (Compose's AndroidPathMeasure). */
public final class PathMeasureHolder {
    public final PathMeasure measure = new PathMeasure();

    /** Appends the piece between the distances start and stop to destination, starting with a moveTo. */
    public boolean getSegment(float start, float stop, AndroidPath destination) {
        return this.measure.getSegment(start, stop, destination.path, true);
    }
}
