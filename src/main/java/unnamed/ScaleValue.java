package unnamed;

/** Lottie's ScaleXY: a horizontal and a vertical scale factor (1 = unscaled). */
public final class ScaleValue {
    public final float scaleX;
    public final float scaleY;

    public ScaleValue(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        return this.scaleX + "x" + this.scaleY;
    }
}
