package unnamed;

/** The state of a job that has not completed yet and holds more than one node: their list. */
public interface IncompleteState {
    JobNodeList list();
}
