package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * The lazily computed features of a GL context, read from its extension list: kind 0 float
 * textures, kind 1 vertex array objects, kind 2 instanced drawing (each true when the context
 * names one of the extensions that provide it).
 */
public final class GlContextInitializer implements Function0<Object> {
    public final GlContext context;
    public final int kind;

    public GlContextInitializer(GlContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Set extensions = this.context.getExtensions();
        switch (this.kind) {
            case 0:
                return extensions.contains("GL_OES_texture_float") || extensions.contains("GL_ARB_texture_float");
            case 1:
                return extensions.contains("GL_OES_vertex_array_object") || extensions.contains("GL_ARB_vertex_array_object");
            default:
                return extensions.contains("GL_ANGLE_instanced_arrays") || extensions.contains("GL_EXT_instanced_arrays") || extensions.contains("GL_ARB_instanced_arrays");
        }
    }
}
