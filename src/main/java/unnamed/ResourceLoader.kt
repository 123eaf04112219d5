/*
 * Reads a whole resource file over FULL_RANGE and wraps its bytes as a Source.
 */
package unnamed

object ResourceLoader {
@JvmField
val FULL_RANGE = ReadRange(0, Long.MAX_VALUE)

suspend fun fetchBytes(file: ResourcePath): Source {
    val data: Any? = file.fileSystem.read(file.basePath, FULL_RANGE)
    return Source.of(data as ByteArray)
}
}
