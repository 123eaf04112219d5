/*
 * Holds no state: vectorize returns a new VectorizedSnapSpec for any converter, and every instance
 * equals every other, with hash 0.
 */
package unnamed;

/**
 * Jumps straight to the target.
 */
public final class SnapSpec implements AnimationValue {
    @Override
    public DelayPolicy vectorize(Request converter) {
        return new VectorizedSnapSpec();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SnapSpec;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
