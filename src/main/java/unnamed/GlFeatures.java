package unnamed;

/** What the GL device offers to the shader generator: isSupported tells whether uniform blocks can be used. */
public interface GlFeatures {
    boolean isSupported();
}
