package unnamed;

/** Puts a state holder back to its start (Resettable.reset). */
public interface DrawHandler {
    void resetState(Resettable state);
}
