/*
 * Single-method fold step combining a ReduceContext element with the running accumulator.
 */
package unnamed;

public interface Reducer {
    Object reduce(ReduceContext element, Object accumulator);
}
