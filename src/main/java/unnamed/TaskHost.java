package unnamed;

/** The GL renderer that GL tasks (BaseTask) run for: it gives them its context. */
public final class TaskHost {
    public final GlContext glContext;

    public TaskHost(GlContext glContext) {
        this.glContext = glContext;
    }
}
