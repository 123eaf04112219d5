package unnamed;

/** A rectangle of one colour (KorGE's SolidRect); the anchor point of its size sits at its position. */
public final class SolidRect extends LayerBase {
    public Anchor anchor;
    public Size size = new Size(0, 0);
    /** Colour as packed RGBA (ColorUtils.rgba). */
    public int color = -1;

    public SolidRect(final Anchor anchor) {
        super(false);
        this.anchor = anchor;
    }

    public Size getSize() {
        return this.size;
    }

    public void setSize(final Size size) {
        this.size = size;
        this.needsUpdate = true;
    }

    public void setColor(final int color) {
        this.color = color;
        this.needsUpdate = true;
    }

}
