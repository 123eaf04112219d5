/*
 * Runs a TextInputController initialisation, when it is configured, inside a Trace section. The
 * section is ended on normal return and also before any exception is rethrown, so begin and end
 * stay paired.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

public final class EmojiInitTask implements Runnable {
   @Override
   public final void run() {
      try {
         int depth = Build.VERSION.SDK_INT;
         Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
         if (TextInputController.isConfigured()) {
            TextInputController.getInstance().init();
         }
      } catch (Throwable error) {
         int depth = Build.VERSION.SDK_INT;
         Trace.endSection();
         throw error;
      }

      Trace.endSection();
   }
}
