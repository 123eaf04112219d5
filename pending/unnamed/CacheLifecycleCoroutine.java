/*
 * Runs a coroutine body that installs or removes a tracking holder on a CacheOwner. The choice is
 * made by the fixed label field, not by a resume state. Label 0 sets a new ObserverHolder as
 * owner.interaction when none is set, and launches a SuspendActionRunner (mode 0) on the owner's
 * scope with owner.source and that holder. Any other label wraps the current holder in a
 * StateHolder, launches the runner in mode 1, and clears interaction. invoke makes a new instance
 * with the same owner and label through create and runs it at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class CacheLifecycleCoroutine extends SuspendBlock implements PairCallback {
   public final int label;
   public final CacheOwner owner;

   public CacheLifecycleCoroutine(CacheOwner owner, Continuation completion, int label) {
      super(2, completion);
      this.label = label;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int label = this.label;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope) p1;
      Continuation completion = (Continuation) p2;
      // Both branches do the same work; the label only takes effect in create and invokeSuspend.
      switch (label) {
         case 0:
            ((CacheLifecycleCoroutine) this.create(completion, scope)).invokeSuspend(unit);
            return unit;
         default:
            ((CacheLifecycleCoroutine) this.create(completion, scope)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      int label = this.label;
      CacheOwner owner = this.owner;
      switch (label) {
         case 0:
            return new CacheLifecycleCoroutine(owner, completion, 0);
         default:
            return new CacheLifecycleCoroutine(owner, completion, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int label = this.label;
      Unit unit = Unit.INSTANCE;
      CacheOwner owner = this.owner;
      switch (label) {
         case 0:
            ResultKt.throwOnFailure(result);
            // The null check turns a second start into a no-op while a holder is already
            // installed.
            if (owner.interaction == null) {
               ObserverHolder cacheTracker = new ObserverHolder();
               InteractionSink source = owner.source;
               if (source != null) {
                  BuildersKt.launch(owner.getCoroutineScope(), null, new SuspendActionRunner(source, cacheTracker, null, 0), 3);
               }
               // The holder is stored even when source is null, so a later stop still finds and
               // clears it.
               owner.interaction = cacheTracker;
            }
            return unit;
         default: {
            ResultKt.throwOnFailure(result);
            ObserverHolder cacheTracker = owner.interaction;
            // A stop with no holder installed does nothing, so repeated stops are harmless.
            if (cacheTracker != null) {
               // The stop path passes a StateHolder wrapping the existing holder, not the holder
               // itself, to mode 1 of the runner.
               StateHolder transmute = new StateHolder(cacheTracker);
               InteractionSink source = owner.source;
               if (source != null) {
                  BuildersKt.launch(owner.getCoroutineScope(), null, new SuspendActionRunner(source, transmute, null, 1), 3);
               }
               owner.interaction = null;
            }
            return unit;
         }
      }
   }
}
