/*
 * A single callback with no arguments and no return value.
 */
package unnamed;

public interface Callback2 {
    void onSignal();
}
