/*
 * Clears the dragging flag, snaps an animated offset to the nearest step of a list of values,
 * reports the value under it if it differs from the current one and plays a swipe sound, then
 * animates the offset to that step.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SwipeSnapState implements DisposableEffectCallback {
   public final Animatable offset;
   public final float step;
   public final List values;
   public final int currentValue;
   public final ResultFunction onValueChange;
   public final CoroutineScope scope;
   public final MutableState2 dragging;

   public SwipeSnapState(
      Animatable offset,
      float step,
      List values,
      int currentValue,
      ResultFunction onValueChange,
      CoroutineScope scope,
      MutableState2 dragging
   ) {
      this.offset = offset;
      this.step = step;
      this.values = values;
      this.currentValue = currentValue;
      this.onValueChange = onValueChange;
      this.scope = scope;
      this.dragging = dragging;
   }

   @Override
   public final Object invoke() {
      this.dragging.setValue(false);
      // Offset 130 with step 50 rounds 2.6 to 3, then clamps to 0..size - 1, so with three values
      // it becomes 2.
      int target = ComposeHelpers.coerceInInt(Checks.roundToInt(((Number)this.offset.getValue()).floatValue() / this.step), 0, this.values.size() - 1);
      int value = ((Number)this.values.get(target)).intValue();
      if (value != this.currentValue) {
         Integer boxed = value;
         this.onValueChange.invoke(boxed);
         SoundEffects.play(SoundEffect.SWIPE);
      }

      // The offset settles on the exact step position target * step whether or not the value
      // changed.
      CoroutineUtils.launch(this.scope, null, new SnapAnimationAction(this.offset, (float)target * this.step, null, 1), 3);
      return Unit.INSTANCE;
   }
}
