/*
 * A singleton that builds a BackCallback from four handlers. Each handler is dereferenced first,
 * so a null argument fails with a NullPointerException before any callback is created.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory {
   public final OnBackInvokedCallback createBackCallback(ResultFunction onBackEvent, ResultFunction onBackCancelled, DisposableEffectCallback onBackInvoked, DisposableEffectCallback onBackStarted) {
      onBackEvent.getClass();
      onBackCancelled.getClass();
      onBackInvoked.getClass();
      onBackStarted.getClass();
      return new BackCallback(onBackEvent, onBackCancelled, onBackInvoked, onBackStarted);
   }

   public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();
}
