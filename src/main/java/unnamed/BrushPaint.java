package unnamed;

/** A brush: sets up a paint to draw an area of the given packed float size at an opacity (0..1). */
public interface BrushPaint {
    void applyTo(long size, Paint2 paint, float alpha);
}
