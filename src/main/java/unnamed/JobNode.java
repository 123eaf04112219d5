package unnamed;

/** A node in a job's node list; job is the job whose list holds it. */
public abstract class JobNode extends LinkedNode {
    public final BaseJob job;

    public JobNode(BaseJob job) {
        this.job = job;
    }

    public final BaseJob getJob() {
        return this.job;
    }
}
