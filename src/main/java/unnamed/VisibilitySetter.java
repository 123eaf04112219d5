/*
 * One-argument callback that sets a layer's clip to the opposite of negate, so true turns clipping
 * off.
 */
package unnamed;

import kotlin.Unit;

public final class VisibilitySetter extends LambdaBase implements ResultFunction {
   public final boolean negate;

   public VisibilitySetter(boolean n) {
      super(1);
      this.negate = n;
   }

   @Override
   public final Object invoke(Object object) {
      ((LayerScope)object).setClip(!this.negate && Boolean.TRUE);
      return Unit.INSTANCE;
   }
}
