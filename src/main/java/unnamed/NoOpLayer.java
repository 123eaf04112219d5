package unnamed;

public final class NoOpLayer extends Checks {
   /**
    * Shared singleton; this class adds no members to Checks.
    */
   public static final NoOpLayer INSTANCE = new NoOpLayer();
}
