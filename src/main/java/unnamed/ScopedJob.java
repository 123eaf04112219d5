/*
 * Supervisor job whose scoped flag is decided once, in the constructor. It is set by walking from
 * the parent's job upward through ChildLinkNode links until a scoped job is found or the chain
 * ends. Later changes to ancestors do not change the flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Job that is scoped when any job up its parent chain is scoped.
 */
public class ScopedJob extends BaseJob {
    public final boolean scopedFlag;

    public ScopedJob(BaseJob parent) {
        super(true);
        boolean scoped = false;
        // initParent must run first, because the walk reads the parent link it sets through
        // PARENT_HANDLE.
        initParent(parent);
        AtomicReferenceFieldUpdater parentHandle = BaseJob.PARENT_HANDLE;
        ParentLink link = (ParentLink) parentHandle.get(this);
        JobNode node;
        // Only a ChildLinkNode link leads to a parent job; any other link ends the walk as if
        // there were no parent.
        if (link instanceof ChildLinkNode) {
            node = (ChildLinkNode) link;
        } else {
            node = null;
        }
        if (node != null) {
            BaseJob job = node.getJob();
            // walk up the parent chain
            while (true) {
                // Stops at the first scoped ancestor. The check starts with the direct parent's
                // job.
                if (job.isScoped()) {
                    scoped = true;
                    break;
                }
                ParentLink jobLink = (ParentLink) parentHandle.get(job);
                JobNode jobNode;
                if (jobLink instanceof ChildLinkNode) {
                    jobNode = (ChildLinkNode) jobLink;
                } else {
                    jobNode = null;
                }
                if (jobNode == null) {
                    break;
                }
                job = jobNode.getJob();
            }
        }
        scopedFlag = scoped;
    }

    @Override
    public final boolean isScoped() {
        return scopedFlag;
    }

    @Override
    public final boolean isSupervisor() {
        return true;
    }
}
