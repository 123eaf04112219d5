package unnamed

/** Decodes image bytes, or the file at a path, into a pixel grid. */
interface BodyDecoder {
    suspend fun decode(bytes: ByteArray, flow: Flow): Any?

    suspend fun decodeFrom(path: ResourcePath, flow: Flow): Any?
}
