package unnamed;

import kotlinx.coroutines.internal.Symbol;

/** Markers compared by identity: NO_VALUE is "nothing yet" where null is a real value. */
public final class Sentinels {
    public static final Symbol NO_VALUE = new Symbol("NO_VALUE");

    private Sentinels() {
    }
}
