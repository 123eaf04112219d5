package unnamed;

/**
 * All subclasses share one DEFAULT_KEY and pass null to the base.
 */
public abstract class DefaultKeyedBase extends BaseNodeHolder {
   public static final DefaultKey DEFAULT_KEY = new DefaultKey();

   protected DefaultKeyedBase() {
      super(null);
   }
}
