package unnamed;

/** Tells its listener (when set) once a timed wait is over (timedDelayCoroutine). */
public final class TimedHandler {
    public TimedListener listener;
}
