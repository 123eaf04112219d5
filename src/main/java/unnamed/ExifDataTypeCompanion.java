package unnamed;

/** ExifDataType's companion object; lookups go through ExifDataType.byCode. */
public final class ExifDataTypeCompanion {
}
