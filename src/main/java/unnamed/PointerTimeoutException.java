package unnamed;

import java.util.concurrent.CancellationException;

/** A pointer wait with a time limit (withTimeout in a pointer handler) ran out. */
public final class PointerTimeoutException extends CancellationException {
    public PointerTimeoutException(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");
    }
}
