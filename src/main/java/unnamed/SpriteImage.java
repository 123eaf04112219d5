package unnamed;

/**
 * A view showing one bitmap slice (KorGE's Image), placed so that its anchor point sits at the
 * view's position. setFrame swaps the slice, e.g. to the next frame of a sprite sheet.
 */
public class SpriteImage extends LayerBase {
    public BitmapSlice bitmap;
    public Anchor anchor = Anchor.DEFAULT;

    public SpriteImage(final BitmapSlice bitmap) {
        super(false);
        this.bitmap = bitmap;
    }

    public final void setFrame(final BitmapSlice frame) {
        this.bitmap = frame;
        this.needsUpdate = true;
    }

    public final void anchor(final Anchor anchor) {
        this.anchor = anchor;
        this.needsUpdate = true;
    }

    /** Faces left for a negative direction and right otherwise, by mirroring the x scale. */
    public final void setFacing(final double direction) {
        this.setScaleX(Math.abs(this.getScaleX()) * (direction < 0.0 ? -1.0 : 1.0));
    }

}
