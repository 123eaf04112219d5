package unnamed;

/**
 * A background image repeated every tileWidth (before scaling) that the scene's frame updater moves
 * at parallaxFactor of the camera's pace; offset drifts by scrollSpeed per second when that is
 * positive. A tileWidth of 0 means one image that is never wrapped.
 */
public final class ParallaxLayer extends LayerBase {
    public final PixelGrid bitmap;
    public final double parallaxFactor;
    public final double tileWidth;
    public double offset;
    public final double scrollSpeed;

    public ParallaxLayer(final PixelGrid bitmap, final double parallaxFactor, final double y, final double tileWidth,
            final double offset, final Number scrollSpeed) {
        super(false);
        this.bitmap = bitmap;
        this.parallaxFactor = parallaxFactor;
        this.tileWidth = tileWidth;
        this.offset = offset;
        this.scrollSpeed = scrollSpeed.doubleValue();
        this.setY(y);
    }

}
