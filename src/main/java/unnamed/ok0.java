package unnamed;

public final class ok0
implements UiViewConfiguration {
    /**
     * Stateless: every call returns the same constant, so any instance behaves identically.
     */
    @Override
    public final float c() {
        return 16.0f;
    }

    @Override
    public final long d() {
        return 0L;
    }

    @Override
    public final long a() {
        return 300L;
    }

    @Override
    public final long b() {
        return 400L;
    }
}
