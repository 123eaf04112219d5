/*
 * Runs once when invoked, choosing among three paths. With haptics off, it only reports resultA
 * and resultB to the callback. With haptics on and skipVibrate set, it does nothing. Otherwise it
 * gives 200 ms of feedback, marks the state true, and then calls the callback.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VibrateAction implements DisposableEffectCallback {
   public final boolean hapticsEnabled;
   public final boolean skipVibrate;
   public final int amplitudePercent;
   public final Vibrator vibrator;
   public final ViewFeedback fallback;
   public final Function2 callback;
   public final int resultA;
   public final int resultB;
   public final MutableState2 state;

   public VibrateAction(boolean hapticsEnabled, boolean skipVibrate, int amplitudePercent, Vibrator vibrator, ViewFeedback fallback, Function2 callback, int resultA, int resultB, MutableState2 state) {
      super();
      this.hapticsEnabled = hapticsEnabled;
      this.skipVibrate = skipVibrate;
      this.amplitudePercent = amplitudePercent;
      this.vibrator = vibrator;
      this.fallback = fallback;
      this.callback = callback;
      this.resultA = resultA;
      this.resultB = resultB;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      if (this.hapticsEnabled) {
         // When skipVibrate is set, neither the state nor the callback is touched.
         if (!this.skipVibrate) {
            // The percentage times 20 is passed with bounds 1 and 255, the amplitude range
            // createOneShot accepts. For example, 5 gives 100.
            int amplitude = ComposeHelpers.coerceInInt(this.amplitudePercent * 20, 1, 255);
            Vibrator vibrator = this.vibrator;
            // Without a Vibrator, feedback goes through the fallback, called with 0, and no
            // amplitude is used.
            if (vibrator != null) {
               vibrator.vibrate(VibrationEffect.createOneShot(200L, amplitude));
            } else {
               ((ViewFeedback) this.fallback).perform(0);
            }
            // The state is set before the callback runs, and only on this path.
            this.state.setValue(Boolean.TRUE);
            this.callback.invoke(this.resultA, this.resultB);
         }
      } else {
         // With haptics off, the callback still runs but the state is left as it was.
         this.callback.invoke(this.resultA, this.resultB);
      }
      return Unit.INSTANCE;
   }
}
