package unnamed;

/**
 * The per-frame step of PrefetchLoader: advances target to the frame's time (nanoseconds) and
 * gives whether playback goes on. kind 0 runs on an infinite-animation frame, 1 on a plain one.
 */
public final class PrefetchTask implements ResultFunction {
    public final PrefetchTarget target;
    public final int iterations;
    public final int kind;

    public PrefetchTask(PrefetchTarget target, int iterations, int kind) {
        this.target = target;
        this.iterations = iterations;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return this.target.onFrame(this.iterations, ((Number) frameTimeNanos).longValue());
    }
}
