package unnamed;

/** Head of a job's list of nodes (kotlinx's NodeList): its state once it holds more than one node. */
public final class JobNodeList extends LinkedNode implements IncompleteState {
    @Override
    public final JobNodeList list() {
        return this;
    }
}
