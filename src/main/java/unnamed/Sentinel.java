/*
 * Holds the shared empty marker that remembered composer values are compared against.
 */
package unnamed;

public final class Sentinel {
    public static final SentinelValue empty;

    static {
        empty = new SentinelValue(29);
    }
}
