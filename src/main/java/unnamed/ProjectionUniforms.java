/*
 * Singleton uniform block whose static initializer creates two matrix uniforms, one for projection
 * and one for view. Each is allocated on INSTANCE, named from its delegated property if it has no
 * name yet, and resolved through its lazy descriptor into a TypedUniform field.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class ProjectionUniforms extends UniformBlock {

    public static final KProperty[] delegatedProperties;
    public static final ProjectionUniforms INSTANCE;
    public static final TypedUniform projMatUniform;
    public static final TypedUniform viewMatUniform;

    static {
        delegatedProperties = new KProperty[]{
            new UniformProperty(ProjectionUniforms.class, "u_ProjMat", "getU_ProjMat()Lkorlibs/graphics/shader/TypedUniform;", 0),
            new UniformProperty(ProjectionUniforms.class, "u_ViewMat", "getU_ViewMat()Lkorlibs/graphics/shader/TypedUniform;", 0)
        };

        // INSTANCE has to exist before allocateUniform, which receives it, and delegatedProperties
        // is filled first because the uniform names come from it.
        INSTANCE = new ProjectionUniforms();

        ShaderVariable projMat = allocateUniform(INSTANCE);
        KProperty projMatProperty = delegatedProperties[0];
        String projMatName = projMat.name;
        // A name already set on the variable is kept; otherwise the property's name, such as
        // u_ProjMat, is used.
        projMat.name = projMatName == null ? ((UniformProperty) projMatProperty).name : projMatName;
        // The name is settled before lazyDescriptor is read.
        projMatUniform = (TypedUniform) projMat.lazyDescriptor.getValue();

        ShaderVariable viewMat = allocateUniform(INSTANCE);
        KProperty viewMatProperty = delegatedProperties[1];
        String viewMatName = viewMat.name;
        viewMat.name = viewMatName == null ? ((UniformProperty) viewMatProperty).name : viewMatName;
        viewMatUniform = (TypedUniform) viewMat.lazyDescriptor.getValue();
    }
}
