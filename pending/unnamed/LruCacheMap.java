package unnamed;

/**
 * Defaults of view extras (merged lambdas). Kind 12: a view's filter scale until one is set,
 * 1.0 (the view is rendered at full size).
 */
public final class LruCacheMap implements ResultFunction {
    public final int kind;

    public LruCacheMap(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        return 1.0;
    }
}
