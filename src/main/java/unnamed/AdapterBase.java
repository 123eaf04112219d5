package unnamed;

/**
 * An adapter over one Host, fixed at construction.
 */
public abstract class AdapterBase {
    public final Host host;

    public AdapterBase(Host host) {
        this.host = host;
    }
}
