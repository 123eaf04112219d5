package unnamed;

import kotlin.Unit;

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
      FloatSetTarget target = (FloatSetTarget) obj;
      switch (mode) {
         // Modes 0 and 4 read the value twice, once for each setter, so both setters see its
         // current value.
         case 0:
            target.setFirst(((Number) valueSource.getValue()).floatValue());
            target.setSecond(((Number) valueSource.getValue()).floatValue());
            return unit;
         case 1:
            // Sets the complement of the value, so 0.25 becomes 0.75.
            target.set(1.0F - ((Number) valueSource.getValue()).floatValue());
            return unit;
         case 2:
            target.set(((Number) valueSource.getValue()).floatValue());
            return unit;
         case 3:
            target.set(((Number) valueSource.getValue()).floatValue());
            return unit;
         case 4:
            target.setFirst(((Number) valueSource.getValue()).floatValue());
            target.setSecond(((Number) valueSource.getValue()).floatValue());
            return unit;
         case 5:
            target.set(((Number) valueSource.getValue()).floatValue());
            return unit;
         case 6:
            target.set(((Number) valueSource.getValue()).floatValue());
            return unit;
         case 7:
            target.set(((Number) valueSource.getValue()).floatValue());
            return unit;
         case 8:
            target.set(((Number) valueSource.getValue()).floatValue());
            return unit;
         case 9:
            target.set(((Number) valueSource.getValue()).floatValue());
            return unit;
         default:
            target.set(((Number) valueSource.getValue()).floatValue());
            return unit;
      }
   }
}
