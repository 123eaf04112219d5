package unnamed;

/**
 * Suspend-style predicate that reports whether an integer count is positive.
 */
public final class PositiveCountCheck extends SizedContinuation implements TwoArgFunction {
   public int remaining;

   public PositiveCountCheck(int arity, CoroutineFrame completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object count, Object continuation) {
      int intValue = ((Number) count).intValue();
      // Each call builds a fresh instance through create, so remaining is never shared between
      // calls.
      return ((PositiveCountCheck) this.create((CoroutineFrame) continuation, intValue)).invokeSuspend(UnitResult.INSTANCE);
   }

   @Override
   public final CoroutineFrame create(CoroutineFrame continuation, Object count) {
      PositiveCountCheck check = new PositiveCountCheck(2, continuation);
      // count must be a Number, or the cast throws ClassCastException.
      check.remaining = ((Number) count).intValue();
      return check;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwIfFailure(result);
      boolean positive;
      // Zero and negative counts give false. Only 1 and above give true.
      if (this.remaining > 0) {
         positive = true;
      } else {
         positive = false;
      }

      return Boolean.valueOf(positive);
   }
}
