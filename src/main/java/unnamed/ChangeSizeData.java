package unnamed;

/**
 * The size change of an enter or exit transition (expand/shrink); no transition of the app sets
 * one, so it only takes part in TransitionData's equality.
 */
public final class ChangeSizeData {
    public final AnimationValue animationSpec;
    public final boolean clip;

    public ChangeSizeData(AnimationValue animationSpec, boolean clip) {
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChangeSizeData && ((ChangeSizeData) other).clip == this.clip
                && ((ChangeSizeData) other).animationSpec.equals(this.animationSpec);
    }

    @Override
    public int hashCode() {
        return this.animationSpec.hashCode() * 31 + Boolean.hashCode(this.clip);
    }
}
