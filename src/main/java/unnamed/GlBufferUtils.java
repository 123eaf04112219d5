package unnamed;

import java.nio.IntBuffer;

/** Views of engine buffers as the java.nio buffers GLES20 takes. */
public final class GlBufferUtils {
    private GlBufferUtils() {
    }

    /** The whole buffer as ints in native order, sharing its bytes, from int 0. */
    public static IntBuffer asIntBuffer(TextBuffer buffer) {
        return buffer.slice(0, buffer.length).asIntBuffer();
    }
}
