/*
 * Names the two byte orders; its static block reads PlatformInfo.current and compares the native
 * order with little-endian.
 */
package unnamed;

import java.nio.ByteOrder;

public enum NativeByteOrder {
   LITTLE_ENDIAN,
   BIG_ENDIAN;

   static {
      PlatformType current = PlatformInfo.current;
      ObjectUtils.areEqual(ByteOrder.nativeOrder(), ByteOrder.LITTLE_ENDIAN);
   }
}
