package unnamed;

/** The property a tween item animates; target is the Tweenable it writes. */
public final class AnimatedProperty {
    public final Object target;

    public AnimatedProperty(Object target) {
        this.target = target;
    }
}
