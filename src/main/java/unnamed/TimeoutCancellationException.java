/*
 * CancellationException whose message states the timeout in milliseconds, for example "Timed out
 * waiting for 500 ms" for 500. fillInStackTrace installs ColorMath.emptyTrace instead of capturing
 * a trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
    public TimeoutCancellationException(long j) {
        super("Timed out waiting for " + j + " ms");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(ColorMath.emptyTrace);
        return this;
    }
}
