package unnamed;

/**
 * The scale of an enter or exit transition: entering from scale, or exiting to it, about the
 * content's centre.
 */
public final class ScaleData {
    public final float scale;
    public final AnimationValue animationSpec;

    public ScaleData(float scale, AnimationValue animationSpec) {
        this.scale = scale;
        this.animationSpec = animationSpec;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScaleData && ((ScaleData) other).scale == this.scale && ((ScaleData) other).animationSpec.equals(this.animationSpec);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.scale) * 31 + this.animationSpec.hashCode();
    }

    @Override
    public String toString() {
        return "Scale(scale=" + this.scale + ", animationSpec=" + this.animationSpec + ')';
    }
}
