/*
 * Runs one of two actions chosen by kind. Kind 0 checks the view's last stored motion event and,
 * for a hover, records the time and posts the view's hover runnable. Any other kind returns
 * ViewConfig.createValue for the view.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

public final class TouchMoveLoop extends LambdaBase implements ContentLambda {
   public final int kind;
   public final ViewConfig host;

   public TouchMoveLoop(ViewConfig config, int kind) {
      super(0);
      this.kind = kind;
      this.host = config;
   }

   @Override
   public final Object invoke() {
      ViewConfig view = this.host;
      switch (this.kind) {
         case 0:
            MotionEvent previous = view.previousMotionEvent;
            if (previous != null) {
               int actionMasked = previous.getActionMasked();
               // ACTION_HOVER_MOVE or ACTION_HOVER_ENTER
               if (actionMasked == 7 || actionMasked == 9) {
                  // The time is written before the runnable is posted, so it is already set when
                  // the runnable is queued.
                  view.lastHoverTime = SystemClock.uptimeMillis();
                  view.post(view.hoverRunnable);
               }
            }
            // Kind 0 returns the unit result whether or not anything was posted, including when no
            // event is stored.
            return UnitResult.INSTANCE;
         default:
            // Every kind other than 0, such as 1 or -5, lands here.
            return ViewConfig.createValue(view);
      }
   }
}
