package unnamed;

/** One value of a tween: the property, its start and end value, and its duration in seconds. */
public final class TweenItem {
    public final AnimatedProperty animation;
    public final Object from;
    public final DoubleValue to;
    public final double duration;

    public TweenItem(AnimatedProperty animation, Object from, DoubleValue to, double duration) {
        this.animation = animation;
        this.from = from;
        this.to = to;
        this.duration = duration;
    }
}
