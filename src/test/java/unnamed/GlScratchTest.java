package unnamed;

import static org.junit.Assert.assertEquals;

import android.opengl.GLES20;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlScratchTest {
    @Test
    public void gpu() {
        int s = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        IntBuffer b = ByteBuffer.allocateDirect(4).order(ByteOrder.nativeOrder()).asIntBuffer();
        GLES20.glGetShaderiv(s, GLES20.GL_COMPILE_STATUS, b);
        assertEquals(1, b.get(0));
        assertEquals("OpenGL ES GLSL ES 1.00", GLES20.glGetString(35724));
        assertEquals("", GLES20.glGetShaderInfoLog(s));
        assertEquals(0, GLES20.glGetError());
    }
}
