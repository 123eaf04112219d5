package unnamed;

/**
 * Static helpers of several libraries merged into one holder; each member stands alone.
 */
public final class StringUtils {

    /**
     * Creates a view model by its public no-argument constructor (androidx.lifecycle
     * NewInstanceFactory); a class without one, or one that cannot be built, is refused.
     */
    public static ViewModel newInstance(Class modelClass) {
        try {
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    /** The GLSL spelling of a shader value type, e.g. "vec4" for Float4. */
    public static String glslTypeName(ShaderDataType type) {
        return type.glslName;
    }
}
