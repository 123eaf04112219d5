/*
 * Declares a single operation that computes an object value from a Scope.
 */
package unnamed;

public interface Evaluator {
    Object evaluate(Scope scope);
}
