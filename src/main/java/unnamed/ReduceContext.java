package unnamed;

/**
 * An element that a Reducer folds into its accumulator; it declares nothing of its own.
 */
public interface ReduceContext {
}
