/*
 * Host-bound adapter with a mutable enabled flag, false until set, and a shared NoOpInspector.
 */
package unnamed;

public final class ViewportAdapter extends AdapterBase {
    public static final NoOpInspector NO_OP_INSPECTOR = new NoOpInspector();
    public boolean enabled;

    public ViewportAdapter(Host host) {
        super(host);
    }
}
