/*
 * Generates GLSL for the engine's default textured-quad program and compares the full vertex and
 * fragment source text. Both generators share one config built from the capabilities of a
 * GlContext made with a null argument.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlslGeneratorTest {
    @Test
    public void texturedQuadProgramDeclaresItsInputsAndMain() {
        GlContext gl = new GlContext(null);
        // The configuration the engine builds for its GL context (TaskSupplier case 0): compatibility
        // mode without a #version line, so ES 1.0 attribute/varying output with loose uniforms.
        GlslConfig config = new GlslConfig(gl.queryCapabilities(), gl, -1, true);
        // The default program pairs a vertex shader and a fragment shader, and each half is
        // generated separately.
        ProgramKey program = FrameRenderer.DEFAULT_PROGRAM;
        // Expected vertex output: a GL_ES precision guard, then attributes, uniforms and varyings,
        // then a main that copies texture coordinate and colour and projects the 2D position with
        // z 0.0 and w 1.0 through projection times view.
        assertEquals("#ifdef GL_ES\nprecision mediump float;\n#endif\n"
                + "attribute vec2 a_Tex;\nattribute vec4 a_Col;\nattribute vec2 a_Pos;\n"
                + "uniform mat4 u_ProjMat;\nuniform mat4 u_ViewMat;\n"
                + "varying vec2 v_Tex;\nvarying vec4 v_Col;\n"
                + "void main() {\n  v_Tex = a_Tex;\n  v_Col = a_Col;\n"
                + "  gl_Position = ((u_ProjMat * u_ViewMat) * vec4(a_Pos, 0.0, 1.0));\n}\n",
                new GlslGenerator(ShaderType.VERTEX, config).generate(program.vertexShader));
        // Expected fragment output: it adds the standard-derivatives extension line before the
        // precision guard, and its main multiplies the texture sample at v_Tex by v_Col.
        assertEquals("#extension GL_OES_standard_derivatives : enable\n#ifdef GL_ES\nprecision mediump float;\n#endif\n"
                + "uniform sampler2D u_Tex;\nvarying vec2 v_Tex;\nvarying vec4 v_Col;\n"
                + "void main() {\n  gl_FragColor = (texture2D(u_Tex, v_Tex) * v_Col);\n}\n",
                new GlslGenerator(ShaderType.FRAGMENT, config).generate(program.fragmentShader));
    }
}
