/*
 * Wraps a single value by passing it to CodeVisitor's constructor.
 */
package unnamed;

public final class ValueResult extends CodeVisitor {
   public ValueResult(Object value) {
      super(value);
   }
}
