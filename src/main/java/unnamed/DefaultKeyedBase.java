/*
 * Abstract base passing null to its parent, sharing one EventTypeKey.
 */
package unnamed;

public abstract class DefaultKeyedBase extends BaseNodeHolder {
   public static final EventTypeKey DEFAULT_KEY = new EventTypeKey();

   protected DefaultKeyedBase() {
      super(null);
   }
}
