/*
 * Single-method mapping from a Request to a DelayPolicy through vectorize.
 */
package unnamed;

public interface Transformer {
    DelayPolicy vectorize(Request request);
}
