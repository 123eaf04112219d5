package unnamed;

/**
 * Ties childJob to its parent (kotlinx's ChildHandleNode): it sits in the parent's node list, and the
 * child keeps it as its parent handle, so getJob() gives the parent.
 */
public final class ChildLinkNode extends JobNode implements ParentLink {
    public final BaseJob childJob;

    public ChildLinkNode(BaseJob parent, BaseJob childJob) {
        super(parent);
        this.childJob = childJob;
    }
}
