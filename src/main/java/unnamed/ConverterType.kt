/*
 * A single class plays many unrelated roles, choosing each interface method's behaviour from the
 * integer kind fixed at construction. Pixel reads switch between a 24-bit layout for kind 14 and a
 * 32-bit one for other kinds. JSON keyframe parsing yields a color, a scaled float, a point or a
 * scale pair, depending on kind. The companion holds one shared instance per kind from 2 to 17,
 * plus preset alignments and a unit density.
 */
package unnamed

import android.graphics.Color
import android.graphics.PointF

import java.io.File
import java.io.FileNotFoundException
import java.io.RandomAccessFile
import java.nio.file.NoSuchFileException

class ConverterType(
    val kind: Int,
) : DrawParams,
    DrawHandler,
    MutationPolicy,
    HorizontalArrangement,
    PixelFormat,
    KeyframeValueParser,
    MenuPresenterCallback,
    ColorNameLookup,
    ImageSource,
    FileOpener {
    /**
     * Resolves the key against the resource root, loads the image with the standard flow and
     * converts it to a bitmap. Any exception along the way yields a 128 by 128 bitmap filled with
     * the placeholder color instead.
     */
    suspend fun loadTypeface(key: String): PixelGrid {
        try {
            val path = ((ResourceRoots.resources as LazyValue).value as ResourcePath).resolve(key)
            val grid = ImageLoader.loadImage(path, flow = Flow.standard)
            return grid.toBitmap()
        } catch (e: Exception) {
            // Falls back to a filled placeholder bitmap below
        }
        return Bitmap32(128, 128, false).apply {
            pixels.fill(DefaultColors.placeholder)
        }
    }

    /**
     * NamedColors.instance is read before the lookup. The key is uppercased, so "red" and "Red"
     * reach the same entry, and an unknown name gives null.
     */
    fun findNamedColor(str: String): String? {
        NamedColors.instance
        return ColorNameTable.names.value.get(str.uppercase())
    }

    /**
     * Kind 14 packs three 8-bit channels, and every other kind packs four.
     */
    override fun getBitsPerPixel(): Int =
        when (this.kind) {
            14 -> 24
            else -> 32
        }

    /**
     * Kind 14 stores no alpha, so all its pixels read as fully opaque.
     */
    override fun getAlpha(pixel: Int): Int =
        when (this.kind) {
            14 -> 255
            else -> ContentComposables.extractChannel(pixel, 24)
        }

    /**
     * Kind 14 keeps red in the low byte and blue in bits 16 to 23. For 0x336699 it gives blue
     * 0x33, green 0x66 and red 0x99.
     */
    override fun getBlue(pixel: Int): Int =
        when (this.kind) {
            14 -> (pixel ushr 16) and 255
            else -> ContentComposables.extractChannel(pixel, 0)
        }

    override fun getGreen(pixel: Int): Int =
        when (this.kind) {
            14 -> (pixel ushr 8) and 255
            else -> ContentComposables.extractChannel(pixel, 8)
        }

    override fun getRed(pixel: Int): Int =
        when (this.kind) {
            14 -> pixel and 255
            else -> ContentComposables.extractChannel(pixel, 16)
        }

    /**
     * Selection is never stored: setting is ignored and isSelected reports false.
     */
    override fun setSelected(item: MenuBuilder, z: Boolean) {
    }

    override fun isEqualTo(a: Any?, b: Any?): Boolean = a == b

    override fun isSelected(item: MenuBuilder): Boolean = false

    /**
     * Only kinds 7, 13 and the fallback multiply by f; colors are never scaled.
     */
    override fun parseValue(reader: JsonReader, f: Float): Any? =
        when (this.kind) {
            // Reads three or four numbers, opening and closing an enclosing array only when peek
            // reports 1.
            2 -> {
                var z: Boolean = reader.peek() == 1
                if (z) {
                    reader.beginArray()
                }
                var j: Double = reader.nextDouble()
                var j2: Double = reader.nextDouble()
                var j3: Double = reader.nextDouble()
                // A fourth number is read only when peek reports 7; otherwise alpha starts at 1.0.
                var j4: Double = if (reader.peek() == 7) reader.nextDouble() else 1.0
                if (z) {
                    reader.endArray()
                }
                // When all three color values are at most 1, they are treated as fractions and
                // scaled to 0..255, and alpha is scaled too if it is at most 1. toInt truncates,
                // so [1, 0.5, 0] gives red 255, green 127, blue 0.
                if (j <= 1.0 && j2 <= 1.0 && j3 <= 1.0) {
                    j *= 255.0
                    j2 *= 255.0
                    j3 *= 255.0
                    if (j4 <= 1.0) {
                        j4 *= 255.0
                    }
                }
                Color.argb(j4.toInt(), j.toInt(), j2.toInt(), j3.toInt())
            }
            7 -> JsonValues.readFloat(reader) * f
            // Peek codes 1 and 3 go to readPoint, and code 7 reads two bare numbers. Any other
            // token is logged and yields null.
            13 -> {
                val m: Int = reader.peek()
                when (m) {
                    1 -> JsonValues.readPoint(reader, f)
                    3 -> JsonValues.readPoint(reader, f)
                    else -> when (m) {
                        7 -> {
                            val PointF =
                                PointF(reader.nextDouble().toFloat() * f, reader.nextDouble().toFloat() * f)
                            // Extra numbers past the first two are skipped, so the reader ends
                            // after this value.
                            while (reader.hasNext()) {
                                reader.skipValue()
                            }
                            PointF
                        }
                        8 -> {
                            CoroutineLog.warn("Cannot convert json to point. Next token is " + JsonTokens.nameOf(m))
                            null
                        }
                        else -> {
                            CoroutineLog.warn("Cannot convert json to point. Next token is " + JsonTokens.nameOf(m))
                            null
                        }
                    }
                }
            }
            else -> {
                // The fallback reads a pair of percentages, skipping any extra values. For [50,
                // 200] with f of 2, the result is ScaleValue(1.0, 4.0).
                var z2: Boolean = reader.peek() == 1
                if (z2) {
                    reader.beginArray()
                }
                var f1: Float = reader.nextDouble().toFloat()
                var f2: Float = reader.nextDouble().toFloat()
                while (reader.hasNext()) {
                    reader.skipValue()
                }
                if (z2) {
                    reader.endArray()
                }
                ScaleValue(((f1 / 100.0f) * f), ((f2 / 100.0f) * f))
            }
        }

    override fun getInfiniteSize(): Long = PackedSize.UNSPECIFIED

    override fun toString(): String =
        when (this.kind) {
            16 -> "StructuralEqualityPolicy"
            24 -> "Arrangement#SpaceBetween"
            else -> super.toString()
        }

    override fun getSize(): Density = UnitScale

    override fun getSpacing(): Float = 0.0f

    /**
     * The stream starts at the file's current pointer. Only NoSuchFileException is rethrown, as a
     * FileNotFoundException with the same message; other failures propagate.
     */
    suspend fun openRandomAccess(
        source: AbstractVfs,
        path: File,
        dispatcher: OpenMode,
        mode: String
    ): AsyncStream {
        try {
            val file =
                IoTasks.runTask(OpenFileBlock(path, dispatcher, null, 2)) as RandomAccessFile
            val fileSource = RandomAccessFileSource(file, dispatcher, source, mode)
            return AsyncStream(fileSource, file.filePointer)
        } catch (exc: NoSuchFileException) {
            throw FileNotFoundException(exc.message)
        }
    }

    /**
     * Bias values run from -1 (start or top) through 0 (center) to 1 (end or bottom). The first
     * argument is horizontal and the second vertical.
     */
    companion object {
        @JvmField
        val TopStartAlignment: Alignment = BiasAlignment(-1.0f, -1.0f)

        @JvmField
        val TopCenterAlignment: Alignment = BiasAlignment(0.0f, -1.0f)

        @JvmField
        val TopEndAlignment: Alignment = BiasAlignment(1.0f, -1.0f)

        @JvmField
        val CenterStartAlignment: Alignment = BiasAlignment(-1.0f, 0.0f)

        @JvmField
        val CenterAlignment: Alignment = BiasAlignment(0.0f, 0.0f)

        @JvmField
        val CenterEndAlignment: Alignment = BiasAlignment(1.0f, 0.0f)

        @JvmField
        val BottomStartAlignment: Alignment = BiasAlignment(-1.0f, 1.0f)

        @JvmField
        val BottomCenterAlignment: Alignment = BiasAlignment(0.0f, 1.0f)

        @JvmField
        val BottomEndAlignment: Alignment = BiasAlignment(1.0f, 1.0f)

        @JvmField
        val StartBias: HorizontalAlignment = BiasAlignment(-1.0f, 0.0f)

        @JvmField
        val CenterBias: HorizontalAlignment = BiasAlignment(0.0f, 0.0f)

        @JvmField
        val EndBias: HorizontalAlignment = BiasAlignment(1.0f, 0.0f)

        @JvmField
        val TopBias: VerticalAlignment = BiasAlignment(0.0f, -1.0f)

        @JvmField
        val VerticalCenterBias: VerticalAlignment = BiasAlignment(0.0f, 0.0f)

        /**
         * Each VariantN wraps kind N, so picking a field picks the branches above; for example,
         * Variant14 reads 24-bit pixels and Variant13 parses points.
         */
        @JvmField
        val Variant2: ConverterType = ConverterType(2)

        @JvmField
        val Variant3: ConverterType = ConverterType(3)

        @JvmField
        val Variant4: ConverterType = ConverterType(4)

        @JvmField
        val Variant5: ConverterType = ConverterType(5)

        @JvmField
        val UnitScale: Density = FixedDensity(1.0f, 1.0f)

        @JvmField
        val Variant6: ConverterType = ConverterType(6)

        @JvmField
        val Variant7: ConverterType = ConverterType(7)

        @JvmField
        val Variant8: ConverterType = ConverterType(8)

        @JvmField
        val Variant9: ConverterType = ConverterType(9)

        @JvmField
        val Variant10: ConverterType = ConverterType(10)

        @JvmField
        val Variant11: ConverterType = ConverterType(11)

        @JvmField
        val Variant12: ConverterType = ConverterType(12)

        @JvmField
        val Variant13: ConverterType = ConverterType(13)

        @JvmField
        val Variant14: ConverterType = ConverterType(14)

        @JvmField
        val Variant15: ConverterType = ConverterType(15)

        @JvmField
        val Variant16: ConverterType = ConverterType(16)

        @JvmField
        val Variant17: ConverterType = ConverterType(17)

        @JvmField
        val Defaults: SharedDefaults = SharedDefaults()
    }

    override fun getLayoutDirection(): TextDirection = TextDirection.Ltr

    override fun resetState(state: Resettable) {
        state.reset()
    }

    /**
     * Both directions use space-between placement; only the final flag differs, passed as true for
     * any direction other than Ltr.
     */
    override fun arrange(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: TextDirection, outPositions: IntArray) {
        if (layoutDirection == TextDirection.Ltr) {
            BuildersKt.placeSpaceBetween(totalSize, sizes, outPositions, false)
            return
        }
        BuildersKt.placeSpaceBetween(totalSize, sizes, outPositions, true)
    }

    /**
     * Kind 21 matches none of the branches above, so every method takes its default path.
     * ColorDefaults.DEFAULT_VALUE is read and its value discarded.
     */
    constructor(h: ViewConfig) : this(21) {
        ColorDefaults.DEFAULT_VALUE
    }
}
