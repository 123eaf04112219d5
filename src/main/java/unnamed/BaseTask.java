/*
 * Base for tasks that keep their TaskHost and implement execute().
 */
package unnamed;

public abstract class BaseTask {
    public final TaskHost host;

    public BaseTask(final TaskHost host) {
        this.host = host;
        final GlContext glContext = host.glContext;
    }

    public abstract void execute();
}
