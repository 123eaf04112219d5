package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The state and parent link of a job (the part of kotlinx's JobSupport its subclasses use). The
 * state starts as EmptyState; the first child's node becomes the state itself, and a second one
 * turns it into a JobNodeList holding both.
 */
public abstract class BaseJob {
    public static final AtomicReferenceFieldUpdater<BaseJob, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(BaseJob.class, Object.class, "state");
    public static final AtomicReferenceFieldUpdater<BaseJob, Object> PARENT_HANDLE =
            AtomicReferenceFieldUpdater.newUpdater(BaseJob.class, Object.class, "parentHandle");

    public volatile Object state;
    public volatile Object parentHandle;

    public BaseJob(boolean active) {
        this.state = new EmptyState(active);
    }

    /** Links this job into parent's node list; a null parent leaves it without one. */
    public final void initParent(BaseJob parent) {
        if (parent == null) {
            return;
        }
        BaseJob p = parent;
        ChildLinkNode node = new ChildLinkNode(p, this);
        synchronized (p) {
            Object current = STATE.get(p);
            if (current instanceof JobNodeList) {
                ((JobNodeList) current).addLast(node);
            } else if (current instanceof LinkedNode) {
                JobNodeList list = new JobNodeList();
                list.addLast((LinkedNode) current);
                list.addLast(node);
                STATE.set(p, list);
            } else {
                STATE.set(p, node);
            }
        }
        PARENT_HANDLE.set(this, node);
    }

    /** Whether this job handles its children's failures itself. */
    public boolean isScoped() {
        return true;
    }

    /** Whether a failed child leaves this job running. */
    public boolean isSupervisor() {
        return false;
    }
}
