package unnamed;

/** Something that can be put back to its start state (DrawHandler.resetState). */
public interface Resettable {
    void reset();
}
