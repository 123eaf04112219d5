/*
 * Immutable value that pairs a fixed alpha of 0.0 with an animation spec. The alpha test in equals
 * compares two equal constants, so equality depends only on the specs matching by
 * ObjectUtils.areEqual. hashCode adds 31 times the hash of 0.0 to the spec's hash.
 */
package unnamed;

public final class Fade {
    public final AnimationValue animationSpec;

    public Fade(AnimationValue animationSpec) {
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Fade) {
                Fade fade = (Fade) other;
                if (Float.compare(0.0F, 0.0F) == 0 && ObjectUtils.areEqual(animationSpec, fade.animationSpec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int alphaHash = Float.hashCode(0.0F) * 31;
        return animationSpec.hashCode() + alphaHash;
    }

    @Override
    public final String toString() {
        return "Fade(alpha=0.0, animationSpec=" + animationSpec + ")";
    }
}
