package unnamed;

/**
 * Keeps the Animatable that a launched animation drives.
 */
public final class AnimatableHolder {
    public final Animatable animatable;

    public AnimatableHolder(Animatable animatable) {
        this.animatable = animatable;
    }
}
