package unnamed;

/** A default option of the engine; NONE is the only one callers name (Constants.DEFAULT). */
public enum DefaultSpec {
    NONE
}
