/*
 * Decodes image bytes, or a file read by path, into read-only pixel grids whose alpha is brought
 * in line with flow.alpha. Path calls read the whole file and then go to decodeSelected, which
 * sends variant 1 to decodeBytesV1 and any other variant to decodeBytesV0. In both, flow.alpha ==
 * false uses the platform decoder, while null or true builds a source on
 * DispatcherHolder.dispatcher. normalizeStream is the shared step that sets or clears alpha in
 * place on the bitmap view.
 */
package unnamed

import unnamed.Flow

/**
 * variant picks the decode path: 1 means decodeBytesV1, any other value means decodeBytesV0, and 0
 * also allows the NativeSource shortcut there.
 */
class NativeImageFormatProvider(val variant: Int) : BodyDecoder {
    companion object {
        /**
         * Variant 0, so this instance takes decodeBytesV0 with the NativeSource shortcut.
         */
        val DEFAULT: NativeImageFormatProvider = NativeImageFormatProvider(0)

        public suspend fun decodeRequestAsync(converter: NativeImageFormatProvider, path: ResourcePath, flow: Flow): Any? {
            return converter.decodeWith(ResourceRequest(path), flow)
        }

        public suspend fun decodeByName(converter: NativeImageFormatProvider, root: AbstractVfs, name: String, flow: Flow): Any? {
            val src = root.resolve(name)
            // FULL_RANGE reads the whole file into memory before decoding, and decodeSelected
            // keeps this instance's variant choice.
            return converter.decodeSelected(src.fileSystem.read(src.basePath, ResourceLoader.FULL_RANGE), flow)
        }

        @JvmStatic
        public suspend fun decodeBytesV1(converter: NativeImageFormatProvider, bytes: ByteArray, flow: Flow): Any? {
            // Only an explicit false takes this branch; null and true both fall to the source
            // branch below.
            if (flow.alpha == false) {
                val format = ImageDecoders.current
                val decoder = Source.of(bytes)
                return wrapResult(format.decodeBitmap(decoder, flow), flow)
            } else {
                // The cast throws ClassCastException if the context returns anything other than a
                // SourceProvider.
                val src = Scopes.withContext(DispatcherHolder.dispatcher, source(bytes, null)) as SourceProvider
                val image = src.source
                val pixels: PixelGrid = Bitmap32(image.width, image.height, image.data, true)
                var bitmap = pixels.asBitmap()
                if (flow.alpha ?: true) {
                    if (!bitmap.hasAlpha) {
                        bitmap = bitmap.copy()
                        if (!bitmap.hasAlpha) {
                            bitmap.hasAlpha = true
                            // addAlpha is applied to every index from 0 until area().
                            for (i in 0 until bitmap.area()) {
                                bitmap.pixels[i] = AlphaPixels.addAlpha(bitmap.pixels[i])
                            }
                        }
                    }
                } else {
                    if (bitmap.hasAlpha) {
                        bitmap = bitmap.copy()
                        if (bitmap.hasAlpha) {
                            bitmap.hasAlpha = false
                            for (i in 0 until bitmap.area()) {
                                bitmap.pixels[i] = removeAlpha(bitmap.pixels[i])
                            }
                        }
                    }
                }
                // The result is wrapped directly, without going through normalizeStream.
                return BodyResult(ReadOnlyBitmap(bitmap))
            }
        }

        public suspend fun decodeBytesV0(converter: NativeImageFormatProvider, bytes: ByteArray, flow: Flow): Any? {
            if (flow.alpha == false) {
                val format = ImageDecoders.current
                val decoder = Source.of(bytes)
                return wrapResult(format.decodeBitmap(decoder, flow), flow)
            } else {
                val src = Scopes.withContext(DispatcherHolder.dispatcher, source(bytes, null)) as SourceProvider
                val pixels = when (converter.variant) {
                    // A NativeSource on variant 0 keeps its bitmap as is; other sources go through
                    // convertResult, so wrapResult normalizes them a second time, and that second
                    // pass returns them unchanged.
                    0 -> if (src is NativeSource) AndroidNativeImage(src.bitmap) else converter.convertResult(src, flow)
                    else -> converter.convertResult(src, flow)
                }
                return wrapResult(pixels, flow)
            }
        }

        public suspend fun decodeBytesAsync(converter: NativeImageFormatProvider, bytes: ByteArray, flow: Flow): Any? {
            // The cast holds because both decodeBytesV0 and decodeBytesV1 return a BodyResult; its
            // value is unwrapped for the caller.
            return (converter.decodeSelected(bytes, flow) as BodyResult).value
        }

        public fun normalizeStream(decoded: PixelGrid, flow: Flow): ReadOnlyPixelGrid {
            // Example: a read-only grid with hasAlpha true is returned as is for alpha null or
            // true, but for false it goes on to be converted.
            if (decoded is ReadOnlyPixelGrid
                && (
                    flow.alpha == null
                    || flow.alpha == decoded.hasAlpha
                    )
            ) return decoded

            // The pixels of this bitmap view are changed in place; no copy is made here.
            var bitmap = decoded.asBitmap()
            // Alpha is stripped only when the decoded grid reports it and its bitmap view still
            // has it set.
            if (decoded.hasAlpha && flow.alpha == false) {
                if (bitmap.hasAlpha) {
                    bitmap.hasAlpha = false
                    for (i in 0 until bitmap.area()) {
                        bitmap.pixels[i] = removeAlpha(bitmap.pixels[i])
                    }
                }
            } else if (!decoded.hasAlpha
                && flow.alpha == true
                && !bitmap.hasAlpha
            ) {
                bitmap.hasAlpha = true
                for (i in 0 until bitmap.area()) {
                    bitmap.pixels[i] = AlphaPixels.addAlpha(bitmap.pixels[i])
                }
            }

            return ReadOnlyBitmap(bitmap)
        }

        public fun wrapResult(decoded: PixelGrid, flow: Flow): BodyResult {
            return BodyResult(normalizeStream(decoded, flow))
        }
    }

    override suspend fun decode(bytes: ByteArray, flow: Flow): Any? = decodeBytesAsync(this, bytes, flow)

    override suspend fun decodeFrom(path: ResourcePath, flow: Flow): Any? = decodeRequestAsync(this, path, flow)

    /**
     * Wraps the source's width, height and data in a Bitmap32, then aligns its alpha with flow.
     */
    fun convertResult(src: SourceProvider, flow: Flow): ReadOnlyPixelGrid {
        val image = src.source
        return normalizeStream(Bitmap32(image.width, image.height, image.data, true), flow)
    }

    /**
     * The path's fileSystem acts as the root and its basePath as the name to resolve.
     */
    public suspend fun decodeWith(req: ResourceRequest, flow: Flow): Any? = (decodeByName(this, req.path.fileSystem, req.path.basePath, flow) as BodyResult).value

    public suspend fun decodeSelected(bytes: ByteArray, flow: Flow): Any? {
        return when (variant) {
            1 -> decodeBytesV1(this, bytes, flow)
            else -> decodeBytesV0(this, bytes, flow)
        }
    }
}
