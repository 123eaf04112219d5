package unnamed

/** Turns the bytes of a source into bytes written to a sink (a compression method). */
interface StreamProcessor {
    suspend fun processStream(source: ByteSource, sink: AsyncSink)
}
