package unnamed;

import kotlin.Unit;

/**
 * A callback that does nothing (passed where the caller wants no callback run).
 */
public final class EmptyCallbacks {
    public static final ResultFunction noop = argument -> Unit.INSTANCE;

    private EmptyCallbacks() {
    }
}
