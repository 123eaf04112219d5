/*
 * Compiles one OpenGL ES 2.0 shader and returns its handle. On failure it reads the info log into
 * a direct buffer sized to the reported log length, truncating if needed and adding a NUL
 * terminator when there is room. It then rebuilds a string from that buffer. The thrown
 * GlException carries the tag, the shader type, the GL error name, the log, the source, the status
 * and the GL version. The shader is deleted before the throw, so the caller only ever owns a
 * successfully compiled handle.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class GlShaderCompiler {

    /// logger
    public static final Logger logger;

    static {
        Object companion = Logger.ROOT;
        logger = LoggerFactory.createLogger("GLShaderCompiler");
    }

    /// compile shader
    public static int compileShader(GlContext gl, int type, String shaderSrc, String errorMessageTag) {

        // create shader
        int shader = GLES20.glCreateShader(type);

        // set source
        GLES20.glShaderSource(shader, shaderSrc);

        // compile
        GLES20.glCompileShader(shader);

        // check for compile status
        IntArrayBuffer status = GlBuffers.tempInt;
        // The shared temp int is cleared before each query so a value left by an earlier call is
        // not read back.
        Checks.putInt(0, 0, status);
        gl.getShaderiv(shader, GLES20.GL_COMPILE_STATUS, status);
        // copy the data out..
        int shaderReturnInt = status.get(0);
        // glGetError is read right after the status query. It returns the oldest recorded error
        // and clears that flag.
        int error = GLES20.glGetError();

        // check for OK
        if (shaderReturnInt != 1) {
            // not ok..

            // copy out the error message
            // log length
            Checks.putInt(0, 0, status);
            gl.getShaderiv(shader, GLES20.GL_INFO_LOG_LENGTH, status);
            int logLength = status.get(0);

            Checks.checkSize(4);
            ByteBuffer scratchBuffer = ByteBuffer.allocateDirect(4).order(ByteOrder.nativeOrder());
            scratchBuffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
            scratchBuffer.duplicate().order(ByteOrder.BIG_ENDIAN);
            scratchBuffer.position();
            scratchBuffer.limit();
            scratchBuffer.position();

            // buffer for error message
            Checks.checkSize(logLength);
            // A log length of 0 gives capacity 0, so nothing is written and the message comes out
            // empty.
            ByteBuffer charByteBuffer = ByteBuffer.allocateDirect(logLength).order(ByteOrder.nativeOrder());
            ByteBuffer littleEndianView = charByteBuffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
            charByteBuffer.duplicate().order(ByteOrder.BIG_ENDIAN);
            int start = charByteBuffer.position();
            int capacity = charByteBuffer.limit() - charByteBuffer.position();

            // fetch and store it NUL-terminated, as far as the buffer allows
            String infoLog = GLES20.glGetShaderInfoLog(shader);
            int length = infoLog.length();
            int written = 0;
            for (int k = 0; k < length; k++) {
                char ch = infoLog.charAt(k);
                if (capacity > written) {
                    littleEndianView.put(written + start, (byte) ch);
                    written++;
                }
            }
            if (capacity > written) {
                littleEndianView.put(written + start, (byte) 0);
            }

            // convert to string for easy use
            String errorMessage = "";
            // Reading stops at the first zero byte or at capacity. A log that fills the buffer
            // without a NUL is still bounded this way.
            for (int index = 0; index < capacity; index++) {
                byte value = littleEndianView.get(start + index);
                if (value == 0) {
                    break;
                }
                errorMessage = errorMessage + (char) value;
            }

            String errorName = ComposeUtils.glErrorToString(error);
            int versionInt = GlInfo.getVersionInt(gl);
            String versionString = GlInfo.getVersionString(gl);

            // throw runtime
            StringBuilder builder = new StringBuilder("Error Compiling Shader : ");
            builder.append(errorMessageTag);
            builder.append(" type=");
            builder.append(type);
            builder.append(" : ");
            builder.append(errorName);
            builder.append(" : '");
            builder.append(errorMessage);
            builder.append("' : source='");
            StringUtils.appendAll(builder, shaderSrc, "', shaderReturnInt=", shaderReturnInt, ", gl.versionInt=");
            String message = builder.append(versionInt).append(", gl.versionString='").append(versionString).append("', gl=").append(gl)
                    .toString();
            // Deleting before the throw releases the shader object, because the handle never
            // reaches the caller on this path.
            GLES20.glDeleteShader(shader);
            throw new GlException(message);
        }

        return shader;
    }
}
