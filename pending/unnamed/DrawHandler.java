package unnamed;

/** Puts a state holder back to its start (StateHolder.reset). */
public interface DrawHandler {
    void resetState(StateHolder state);
}
