/*
 * Deletes a ShaderSet's GL shaders and program when the task executes, skipping zero handles, then
 * zeroes all three so a second run makes no GL calls. Like any GLES20 call, it needs a current GL
 * context.
 */
package unnamed;

import android.opengl.GLES20;

public final class ShaderProgramDisposer extends BaseTask {
    public final ShaderSet shaders;

    public ShaderProgramDisposer(TaskHost taskHost, ShaderSet shaderSet) {
        super(taskHost);
        this.shaders = shaderSet;
    }

    @Override
    public final void execute() {
        ShaderSet shaders = this.shaders;
        if (shaders.vertexShader != 0) {
            GLES20.glDeleteShader(shaders.vertexShader);
        }
        if (shaders.fragmentShader != 0) {
            GLES20.glDeleteShader(shaders.fragmentShader);
        }
        if (shaders.program != 0) {
            GLES20.glDeleteProgram(shaders.program);
        }
        shaders.vertexShader = 0;
        shaders.fragmentShader = 0;
        shaders.program = 0;
    }
}
