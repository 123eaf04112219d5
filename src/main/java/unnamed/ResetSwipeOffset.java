/*
 * Ignores its argument, sets the float state it holds back to zero and returns Unit.
 */
package unnamed;

public final class ResetSwipeOffset implements ResultFunction {
   public final int kind;
   public final MutableFloatState view;

   /**
    * The parameters arrive in the opposite order to the fields: the state is stored in view and
    * the int in kind.
    */
   public ResetSwipeOffset(MutableFloatState state, int amplitudePercent) {
      super();
      this.kind = amplitudePercent;
      this.view = state;
   }

   @Override
   public final Object invoke(Object data) {
      kotlin.Unit value = kotlin.Unit.INSTANCE;
      MutableFloatState holder = this.view;
      // Both branches store 0, so every kind value resets the holder to zero.
      switch (this.kind) {
         case 0:
            holder.setFloatValue(0.0F);
            break;
         default:
            holder.setFloatValue(0.0F);
      }

      return value;
   }
}
