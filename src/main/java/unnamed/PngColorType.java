/*
 * Lists the five PNG colour types with their header code and channel count per pixel, and builds
 * BY_CODE mapping each code to its type in declaration order.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.collections.MapsKt;

public enum PngColorType {
   GRAYSCALE(0, 1),
   RGB(2, 3),
   INDEXED(3, 1),
   GRAYSCALE_ALPHA(4, 2),
   RGBA(6, 4);

   public static final SharedCompanion Companion = new SharedCompanion(16);
   public static final LinkedHashMap BY_CODE;
   public final int code;
   public final int channels;

   static {
      PngColorType[] types = values();
      int capacity = MapsKt.mapCapacity(types.length);
      // The map's initial capacity is at least 16, regardless of how few entries there are.
      int initialCapacity = capacity >= 16 ? capacity : 16;
      LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
      for (PngColorType type : types) {
         map.put(type.code, type);
      }
      BY_CODE = map;
   }

   PngColorType(int code, int channels) {
      this.code = code;
      this.channels = channels;
   }
}
