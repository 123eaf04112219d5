/*
 * A two-argument suspend function that tells whether a count is positive. invoke unboxes the count
 * and passes it to create. create builds a fresh instance holding that count in remaining.
 * invokeSuspend then compares it with zero, so the instance that invoke itself runs on is never
 * the one evaluated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PositiveCountCheck extends SizedContinuation implements Function2 {
   public int remaining;

   public PositiveCountCheck(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object count, Object continuation) {
      int intValue = ((Number) count).intValue();
      // A count that is not a Number fails the cast with ClassCastException before any instance is
      // made.
      return ((PositiveCountCheck) this.create((Continuation) continuation, intValue)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation continuation, Object count) {
      PositiveCountCheck check = new PositiveCountCheck(2, continuation);
      check.remaining = ((Number) count).intValue();
      return check;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      boolean positive;
      // Strictly greater: 3 gives true, while 0 and -2 give false.
      if (this.remaining > 0) {
         positive = true;
      } else {
         positive = false;
      }

      return Boolean.valueOf(positive);
   }
}
