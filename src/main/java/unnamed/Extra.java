package unnamed;

/**
 * An object that carries one extra string-keyed map for whoever wants to attach data to it
 * (korlibs Extra); null until something is attached.
 */
public interface Extra {
    LockedStringMap getListener();

    void setListener(LockedStringMap listener);
}
