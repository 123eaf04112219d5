/*
 * Replaces GLES20's static methods under Robolectric with answers kept in static state. One
 * counter names every texture, framebuffer, renderbuffer, buffer, shader and program. Two maps
 * remember each shader's type and source so that glGetShaderiv can report them, and the resetter
 * clears all three before the next test. The query methods work out fixed answers; the IntBuffer
 * overloads write at the buffer's position and leave the position where it was.
 */
package unnamed;

import android.opengl.GLES20;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the GPU behind android.opengl.GLES20 (Robolectric otherwise answers every query
 * with 0 or null): objects get fresh names, and queries answer as a working OpenGL ES 2.0 device
 * does for valid input: shaders compile and programs link with empty logs, glGetString names
 * the device and its versions, and the usual limits are reported. Drawing still draws nothing.
 * Registered for every test in robolectric.properties.
 */
@Implements(GLES20.class)
public final class ShadowGpuGles20 {
    /**
     * The last name handed out. It starts at 0 and is pre-incremented, so the first name is 1, and
     * 0, which GL keeps for "no object", is never returned.
     */
    private static int lastName;
    /**
     * Shader name to the type passed to glCreateShader.
     */
    private static final Map<Integer, Integer> shaderTypes = new HashMap<>();
    /**
     * Shader name to its last source; a second glShaderSource replaces the first.
     */
    private static final Map<Integer, String> shaderSources = new HashMap<>();

    /**
     * Robolectric calls this between tests, so names start again at 1 and no shader from an
     * earlier test is remembered.
     */
    @Resetter
    public static synchronized void reset() {
        lastName = 0;
        shaderTypes.clear();
        shaderSources.clear();
    }

    /**
     * Fills n consecutive slots from offset. Names keep rising across all object kinds, so a
     * texture and a buffer never share a number. For example, after three textures the next buffer
     * is 4.
     */
    private static synchronized void generate(int n, int[] names, int offset) {
        for (int i = 0; i < n; i++) {
            names[offset + i] = ++lastName;
        }
    }

    @Implementation
    protected static void glGenTextures(int n, int[] textures, int offset) {
        generate(n, textures, offset);
    }

    @Implementation
    protected static void glGenFramebuffers(int n, int[] framebuffers, int offset) {
        generate(n, framebuffers, offset);
    }

    @Implementation
    protected static void glGenRenderbuffers(int n, int[] renderbuffers, int offset) {
        generate(n, renderbuffers, offset);
    }

    @Implementation
    protected static void glGenBuffers(int n, int[] buffers, int offset) {
        generate(n, buffers, offset);
    }

    @Implementation
    protected static synchronized int glCreateShader(int type) {
        // Shares the counter with the glGen* methods, so shader names never clash with other
        // objects.
        int name = ++lastName;
        shaderTypes.put(name, type);
        return name;
    }

    @Implementation
    protected static synchronized int glCreateProgram() {
        return ++lastName;
    }

    @Implementation
    protected static synchronized void glShaderSource(int shader, String source) {
        shaderSources.put(shader, source);
    }

    @Implementation
    protected static int glCheckFramebufferStatus(int target) {
        // Any framebuffer is reported complete, whatever is attached to it.
        return GLES20.GL_FRAMEBUFFER_COMPLETE;
    }

    private static synchronized int shaderValue(int shader, int pname) {
        switch (pname) {
            case GLES20.GL_COMPILE_STATUS:
                return GLES20.GL_TRUE;
            case GLES20.GL_SHADER_TYPE:
                Integer type = shaderTypes.get(shader);
                // A name that glCreateShader never returned reads as type 0.
                return type == null ? 0 : type;
            case GLES20.GL_SHADER_SOURCE_LENGTH:
                String source = shaderSources.get(shader);
                // The length counts a terminating null, as GL does: source "abc" reports 4. A
                // shader with no source reports 0.
                return source == null ? 0 : source.length() + 1;
            default:
                // GL_INFO_LOG_LENGTH and GL_DELETE_STATUS: an empty log, not deleted.
                return 0;
        }
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, int[] params, int offset) {
        params[offset] = shaderValue(shader, pname);
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        // An absolute put, so the buffer's position does not move.
        params.put(params.position(), shaderValue(shader, pname));
    }

    /**
     * The program is not looked at: every program links and validates, and any other query reads
     * 0.
     */
    private static int programValue(int pname) {
        switch (pname) {
            case GLES20.GL_LINK_STATUS:
            case GLES20.GL_VALIDATE_STATUS:
                return GLES20.GL_TRUE;
            default:
                return 0;
        }
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, int[] params, int offset) {
        params[offset] = programValue(pname);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        params.put(params.position(), programValue(pname));
    }

    @Implementation
    protected static String glGetShaderInfoLog(int shader) {
        return "";
    }

    @Implementation
    protected static String glGetProgramInfoLog(int program) {
        return "";
    }

    @Implementation
    protected static String glGetString(int name) {
        switch (name) {
            case GLES20.GL_VENDOR:
                return "Robolectric";
            case GLES20.GL_RENDERER:
                return "GLES20 stand-in";
            case GLES20.GL_VERSION:
                return "OpenGL ES 2.0";
            case GLES20.GL_SHADING_LANGUAGE_VERSION:
                return "OpenGL ES GLSL ES 1.00";
            case GLES20.GL_EXTENSIONS:
                // No extensions.
                return "";
            default:
                // An unknown name gets null, as the real glGetString does for an invalid enum.
                return null;
        }
    }

    /** The value of an integer query, or null for a name ES 2.0 does not know (nothing is written). */
    private static int[] integerValues(int pname) {
        switch (pname) {
            case GLES20.GL_MAX_TEXTURE_SIZE:
            case GLES20.GL_MAX_RENDERBUFFER_SIZE:
                return new int[]{4096};
            case GLES20.GL_MAX_TEXTURE_IMAGE_UNITS:
            case GLES20.GL_MAX_COMBINED_TEXTURE_IMAGE_UNITS:
            case GLES20.GL_MAX_VERTEX_ATTRIBS:
                return new int[]{16};
            case GLES20.GL_MAX_VIEWPORT_DIMS:
                return new int[]{4096, 4096};
            case GLES20.GL_FRAMEBUFFER_BINDING:
            case GLES20.GL_RENDERBUFFER_BINDING:
                // 0 is the default framebuffer and no renderbuffer, the state of a fresh context.
                return new int[]{0};
            default:
                return null;
        }
    }

    @Implementation
    protected static void glGetIntegerv(int pname, int[] params, int offset) {
        int[] values = integerValues(pname);
        if (values != null) {
            // Copies all values, so GL_MAX_VIEWPORT_DIMS needs two free ints from offset. An
            // unknown query leaves params as it was.
            System.arraycopy(values, 0, params, offset, values.length);
        }
    }

    @Implementation
    protected static void glGetIntegerv(int pname, IntBuffer params) {
        int[] values = integerValues(pname);
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                // Absolute puts at position + i write both viewport values and leave the position
                // unmoved.
                params.put(params.position() + i, values[i]);
            }
        }
    }
}
