package unnamed;

/**
 * All subclasses share one DEFAULT_KEY and pass null to the base.
 */
public abstract class DefaultKeyedBase extends BaseNodeHolder {
   public static final EmptyHolder DEFAULT_KEY = new EmptyHolder();

   protected DefaultKeyedBase() {
      super(null);
   }
}
