package unnamed

/** An image format as a decoder: bytes decode through decodeBytes, files through decodeSuspend. */
interface ResourceDecoder : BodyDecoder {
    fun getOptions(): Flow

    fun decodeBytes(bytes: ByteArray, options: Flow, handler: DecodeHandler): Any?

    suspend fun decodeSuspend(path: ResourcePath, options: Flow): Any?

    override suspend fun decode(bytes: ByteArray, flow: Flow): Any? = decodeBytes(bytes, flow, DecodeHandler.NONE)

    override suspend fun decodeFrom(path: ResourcePath, flow: Flow): Any? = decodeSuspend(path, flow)
}
