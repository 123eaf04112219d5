package unnamed;

/** A task due at a time in nanoseconds (the event loop's delayed task). */
public abstract class TimedTask implements Runnable {
    public final long time;

    public TimedTask(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.time + "]";
    }
}
