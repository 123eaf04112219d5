package unnamed;

import kotlin.Unit;

/**
 * A graphicsLayer block driven by an animated float state, one per mode: 1 fades out as the value
 * goes to 1 and 2 fades in (the new-game tile's two labels), 4 scales the game grid, 5 and 6 fade
 * the board and the number pad, 7 and 8 move the landing menu and its footer down by the value (px).
 * Modes 0, 3, 9 and above have no caller in the tree; they are read as 4 (two setters) and 2.
 */
public final class AnimatedFloatSetter implements ResultFunction {
   public final int mode;
   public final AnimatedState valueSource;

   public AnimatedFloatSetter(AnimatedState valueSource, int mode) {
      this.mode = mode;
      this.valueSource = valueSource;
   }

   @Override
   public final Object invoke(Object obj) {
      // The mode picks which setter gets the value; anything above 9 behaves like mode 2.
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      AnimatedState valueSource = this.valueSource;
      LayerScope target = (LayerScope) obj;
      switch (mode) {
         // Modes 0 and 4 read the value twice, once for each setter, so both setters see its
         // current value.
         case 0:
            target.setScaleX(((Number) valueSource.getValue()).floatValue());
            target.setScaleY(((Number) valueSource.getValue()).floatValue());
            return unit;
         case 1:
            // Sets the complement of the value, so 0.25 becomes 0.75.
            target.setAlpha(1.0F - ((Number) valueSource.getValue()).floatValue());
            return unit;
         case 2:
            target.setAlpha(((Number) valueSource.getValue()).floatValue());
            return unit;
         case 3:
            target.setAlpha(((Number) valueSource.getValue()).floatValue());
            return unit;
         case 4:
            target.setScaleX(((Number) valueSource.getValue()).floatValue());
            target.setScaleY(((Number) valueSource.getValue()).floatValue());
            return unit;
         case 5:
            target.setAlpha(((Number) valueSource.getValue()).floatValue());
            return unit;
         case 6:
            target.setAlpha(((Number) valueSource.getValue()).floatValue());
            return unit;
         case 7:
            target.setTranslationY(((Number) valueSource.getValue()).floatValue());
            return unit;
         case 8:
            target.setTranslationY(((Number) valueSource.getValue()).floatValue());
            return unit;
         case 9:
            target.setAlpha(((Number) valueSource.getValue()).floatValue());
            return unit;
         default:
            target.setAlpha(((Number) valueSource.getValue()).floatValue());
            return unit;
      }
   }
}
