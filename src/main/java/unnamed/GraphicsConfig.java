/*
 * Static graphics settings computed once at class load: a one-entry property table for a gl
 * property, two flags read from the environment map, and a default ExtraProperty built from
 * StateFactory(0).
 */
package unnamed;

import java.util.Locale;
import java.util.Map;
import kotlin.reflect.KProperty;

public abstract class GraphicsConfig {
    public static final ExtraProperty defaultState;
    public static final boolean disableUniformBlocks;
    public static final boolean disableVertexArrayObjects;
    public static final KProperty[] glProperties;

    static {
        glProperties = new KProperty[]{new UniformProperty(GraphicsConfig.class, "gl", "getGl(Lkorlibs/graphics/AGVertexArrayObject;)Lkorlibs/graphics/gl/GLVAO;", 1)};
        Map environment = (Map) EnvironmentHolder.environment.getValue();
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the upper-casing of the key independent of the device locale.
        String uniformBlocksKey = "DISABLE_UNIFORM_BLOCKS".toUpperCase(locale);
        // The flag stays true unless the variable is present and exactly "true"; a missing
        // variable gives null, which compares unequal.
        disableUniformBlocks = !ObjectUtils.areEqual((String) environment.get(uniformBlocksKey), "true");
        Map environment2 = (Map) EnvironmentHolder.environment.getValue();
        String vertexArrayObjectsKey = "DISABLE_VERTEX_ARRAY_OBJECTS".toUpperCase(locale);
        disableVertexArrayObjects = !ObjectUtils.areEqual((String) environment2.get(vertexArrayObjectsKey), "true");
        defaultState = new ExtraProperty(new StateFactory(0), 0);
    }
}
