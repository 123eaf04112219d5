/*
 * Float-only animation spec: implementers give value, velocity and duration for a start, target
 * and factor; vectorize wraps the spec in a FloatEasingResult, and evaluate reads velocity at the
 * computed duration.
 */
package unnamed;

public interface FloatAnimationSpec extends Transformer {
   @Override
   default EasingResult vectorize(Request request) {
      return new FloatEasingResult(this);
   }

   // velocity at the end of the animation
   default float evaluate(float initial, float target, float factor) {
      return this.velocityAtTime(this.durationOf(initial, target, factor), initial, target, factor);
   }

   float valueAtTime(long playTime, float initial, float target, float factor);

   float velocityAtTime(long playTime, float initial, float target, float factor);

   long durationOf(float initial, float target, float factor);
}
