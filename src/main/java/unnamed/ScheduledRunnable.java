/*
 * Wraps a Runnable as a TimedTask for the given time. run delegates to the Runnable, and toString
 * appends its text.
 */
package unnamed;

public final class ScheduledRunnable extends TimedTask {
    public final Runnable task;

    public ScheduledRunnable(long time, Runnable task) {
        super(time);
        this.task = task;
    }

    @Override // unnamed.TimedTask
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
