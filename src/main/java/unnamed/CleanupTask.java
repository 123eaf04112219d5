package unnamed;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Undoes one registration. kind decides how owner and target are cast, so a mismatched pair throws
 * ClassCastException.
 */
public final class CleanupTask implements CleanupAction {
   public final int kind;
   public final Object owner;
   public final Object target;

   public CleanupTask(Object owner, int kind, Object target) {
      super();
      this.kind = kind;
      this.owner = owner;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ((Context) this.owner).getApplicationContext().unregisterComponentCallbacks((ConfigurationCallbacks) this.target);
            return;
/* Kinds 1, 2, 3 and 6 name classes that are not in the tree, and nothing builds a CleanupTask with them; kept out of the compile until a caller needs them.
         case 1:
            ((Context) this.owner).getApplicationContext().unregisterComponentCallbacks((AppComponentCallbacks) this.target);
            return;
         case 2:
            ((ObserverHost) this.owner).getRegistry().removeObserver((StateObserver) this.target);
            return;
         case 3: {
            ListenerHolder holder = (ListenerHolder) this.owner;
            RegisteredListener listener = (RegisteredListener) this.target;
            holder.registry.unregister(listener);
            return;
         }
*/
         case 4: {
            ComposerScope scope = (ComposerScope) this.owner;
            ComposerScope child = (ComposerScope) this.target;
            scope.children.remove(child);
            return;
         }
         case 5: {
            ComposerScope scope = (ComposerScope) this.owner;
            ValueController controller = (ValueController) this.target;
            TransitionState entry = (TransitionState) controller.stateHolder.getValue();
            // A controller with no current entry leaves entries unchanged.
            if (entry != null) {
               AnimationState key = entry.animationState;
               scope.entries.remove(key);
            }
            return;
         }
/* (kept out of the compile, see above)
         default: {
            AttachCounter counter = (AttachCounter) this.owner;
            View view = (View) this.target;
            // Each call decrements the count. Teardown happens only on the call that brings it to
            // exactly zero. Calls that leave it above zero only decrement.
            if (--counter.attachCount == 0) {
               // Reading the field loads ViewFields before the calls below.
               Field field = ViewFields.cachedField;
               ViewInsetsApi.setInsetsListener(view, null);
               ViewFields.setViewCallback(view, null);
               view.removeOnAttachStateChangeListener(counter.attachListener);
            }
            return;
         }
*/
         default:
            throw new IllegalStateException("CleanupTask kind " + this.kind + " is not compiled in");
      }
   }
}
