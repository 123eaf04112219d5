/*
 * Round-trips data through the JDK Deflater and the program's ZlibDecoder. deflate produces one
 * complete zlib stream, and inflate runs the suspending decoder to completion with runBlocking and
 * collects its output. text builds repeatable input from a seeded Random. The tests cover each
 * DEFLATE block type and a corrupted Adler-32 trailer.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Random;
import java.util.zip.Deflater;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class ZlibDecoderTest {
    private static byte[] deflate(byte[] input, int level, int strategy) {
        Deflater deflater = new Deflater(level);
        deflater.setStrategy(strategy);
        deflater.setInput(input);
        deflater.finish();
        // The buffer must hold the whole stream from one deflate call, or the output would be cut
        // at length without error. Even stored output fits: the input, 5 bytes per block of up to
        // 65535 bytes, and 6 bytes of header and checksum.
        byte[] buffer = new byte[input.length * 2 + 64];
        int length = deflater.deflate(buffer);
        deflater.end();
        return Arrays.copyOf(buffer, length);
    }

    private static byte[] inflate(byte[] zlib) throws InterruptedException {
        ByteArraySink sink = new ByteArraySink();
        kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> ZlibDecoder.inflate(ZlibDecoder.INSTANCE, new ByteArraySource(zlib), sink, continuation));
        return sink.toByteArray();
    }

    private static byte[] text(int length) {
        // The fixed seed 7 makes the input the same on every run.
        Random random = new Random(7);
        String[] words = {"ninja ", "dragon ", "futoshiki ", "grid ", "cell ", "<", ">", "123456789\n"};
        StringBuilder builder = new StringBuilder();
        while (builder.length() < length) {
            builder.append(words[random.nextInt(words.length)]);
        }
        // substring trims the last word to the exact length. All the words are ASCII, so there is
        // one byte per character.
        return builder.substring(0, length).getBytes();
    }

    @Test
    public void inflatesStoredFixedAndDynamicBlocksToTheOriginalBytes() throws Exception {
        // 70000 bytes is more than 65535, so the stored form needs more than one stored block.
        byte[] input = text(70000);
        // The block type is in bits 1-2 of the first byte after the two header bytes.
        byte[] stored = deflate(input, Deflater.NO_COMPRESSION, Deflater.DEFAULT_STRATEGY);
        assertEquals(0, (stored[2] >> 1) & 3);
        assertArrayEquals(input, inflate(stored));
        byte[] small = "hello hello hello, the grid".getBytes();
        byte[] fixed = deflate(small, 9, Deflater.DEFAULT_STRATEGY);
        // For this short input at level 9 the test expects the fixed-Huffman block type, 1; for
        // the long input, 2, the dynamic type.
        assertEquals(1, (fixed[2] >> 1) & 3);
        assertArrayEquals(small, inflate(fixed));
        byte[] dynamic = deflate(input, 9, Deflater.DEFAULT_STRATEGY);
        assertEquals(2, (dynamic[2] >> 1) & 3);
        assertArrayEquals(input, inflate(dynamic));
    }

    @Test
    public void refusesAWrongChecksum() {
        byte[] zlib = deflate(text(500), 6, Deflater.DEFAULT_STRATEGY);
        // This flips the lowest bit of the last byte, which belongs to the Adler-32 trailer; the
        // compressed data itself is left intact.
        zlib[zlib.length - 1] ^= 1;
        assertThrows(DataFormatError.class, () -> inflate(zlib));
    }
}
