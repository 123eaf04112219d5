package unnamed;

import android.os.Trace;

public final class EmojiInitTask implements Runnable {
   @Override
   public final void run() {
      // endSection runs on both the normal and the error path, so beginSection is always balanced.
      try {
         int depth = Platform.depth;
         Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
         if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().init();
         }
      } catch (Throwable error) {
         int depth = Platform.depth;
         Trace.endSection();
         throw error;
      }

      Trace.endSection();
   }
}
