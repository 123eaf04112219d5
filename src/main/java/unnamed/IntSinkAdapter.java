/*
 * Writes an int taken from a callback argument into a MutableIntState, with kind choosing how.
 * Kind 0 reads an IntSize and any kind above 2 reads a NodeWrapper, both taking the upper 32 bits
 * of packedSize. Kinds 1 and 2 unbox an Integer.
 */
package unnamed;

import kotlin.Unit;

public final class IntSinkAdapter implements ResultFunction {
   public IntSinkAdapter(MutableIntState sink, int kind) {
      this.kind = kind;
      this.sink = sink;
   }

   @Override
   public final Object invoke(Object it) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MutableIntState sink = this.sink;
      switch (kind) {
      case 0:
         // The shift keeps the upper half; for example, packed 0x0000012C000000C8 yields 300.
         sink.setIntValue((int) (((IntSize) it).packedSize >> 32));
         return unit;
      case 1:
         sink.setIntValue((Integer) it);
         return unit;
      case 2:
         sink.setIntValue((Integer) it);
         return unit;
      default: {
         NodeWrapper value = (NodeWrapper) it;
         value.getClass();
         sink.setIntValue((int) (value.packedSize >> 32));
         return unit;
      }
      }
   }

   public final int kind;
   public final MutableIntState sink;
}
