/*
 * Receives items one by one with their index, plus a separate reset signal.
 */
package unnamed;

public interface Listener {
    void onItem(int index, Object item);

    void onReset();
}
