package unnamed;

/** The four corners of a slice in normalised texture coordinates, as eight floats (SliceCoords). */
public interface SliceCorners {
    float getStartX();

    float getStartY();

    float getEndX();

    float getEndY();

    float getCenterX();

    float getCenterY();

    float getMidX();

    float getMidY();
}
