/*
 * Enumerates data types by numeric code, each with its own reader function made from a
 * StateFactory. byCode maps each code back to its constant. UNKNOWN uses -1, outside the range 1
 * to 12 used by the others.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.collections.MapsKt;

public enum ExifDataType {
    UBYTE(1, new StateFactory(10)),
    STRING(2, new StateFactory(15)),
    USHORT(3, new StateFactory(16)),
    ULONG(4, new StateFactory(17)),
    URATIO(5, new StateFactory(18)),
    SBYTE(6, new StateFactory(10)),
    UNDEFINED(7, new StateFactory(10)),
    SSHORT(8, new StateFactory(19)),
    SLONG(9, new StateFactory(20)),
    SRATIO(10, new StateFactory(11)),
    SFLOAT(11, new StateFactory(12)),
    DFLOAT(12, new StateFactory(13)),
    UNKNOWN(-1, new StateFactory(14));

    public final int code;
    public final ResultFunction reader;
    public static final ExifDataTypeCompanion Companion = new ExifDataTypeCompanion();
    public static final LinkedHashMap byCode;

    static {
        ExifDataType[] values = ExifDataType.values();
        int capacity = MapsKt.mapCapacity(values.length);
        // Capacity never goes below 16. Because the codes are distinct, each of the thirteen
        // constants gets its own entry, in declaration order.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (ExifDataType exifDataType : values) {
            linkedHashMap.put(Integer.valueOf(exifDataType.code), exifDataType);
        }
        byCode = linkedHashMap;
    }

    private ExifDataType(int code, ResultFunction reader) {
        this.code = code;
        this.reader = reader;
    }
}
