/*
 * A callback that returns StateFactory.of with the boolean fixed at construction, on each invoke.
 */
package unnamed;

public final class BooleanSupplier implements DisposableEffectCallback {
   public final boolean value;

   public BooleanSupplier(boolean value) {
      this.value = value;
   }

   @Override
   public final Object invoke() {
      return StateFactory.of(this.value);
   }
}
