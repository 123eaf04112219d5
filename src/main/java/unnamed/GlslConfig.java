/*
 * Describes shader language settings and decides whether shader output and extra features may take
 * their newer forms. isModernOutput chooses by the low bit of variant. canUseFeatures adds a
 * global switch and the features' own support check. equals, hashCode and toString use all four
 * fields.
 */
package unnamed;

public final class GlslConfig {
    /**
     * gl_FragColor is GLSL's built-in fragment output in older versions; later versions write to a
     * declared output, named fragColor here.
     */
    public static final String FRAG_COLOR_VARIABLE = "fragColor";
    public static final String GL_FRAG_COLOR = "gl_FragColor";
    public static final IntHolder DEFAULT_CONFIG = new IntHolder(9);
    public final int glslVersion;
    public final int variant;
    public final GlFeatures features;
    public final boolean compatibility;

    public GlslConfig(int variant, GlFeatures features, int glslVersion, boolean compatibility) {
        this.variant = variant;
        this.features = features;
        this.glslVersion = glslVersion;
        this.compatibility = compatibility;
    }

    public final boolean isModernOutput() {
        // With the low bit of variant set, the version decides: 300 passes and 150 fails.
        // Otherwise the config counts as modern only when compatibility is false.
        return (1 & variant) != 0 ? this.glslVersion >= 300 : !this.compatibility;
    }

    public final boolean canUseFeatures() {
        return GraphicsConfig.disableUniformBlocks && isModernOutput() && features.isSupported();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof GlslConfig)) return false;

        GlslConfig config = (GlslConfig) other;
        if (this.variant != config.variant) return false;
        if (!ObjectUtils.areEqual(this.features, config.features)) {
            return false;
        }
        if (this.glslVersion != config.glslVersion) return false;
        return this.compatibility == config.compatibility;
    }

    @Override
    public final int hashCode() {
        // Folds variant and features, then glslVersion through ObjectHelpers.hashInt, and adds the
        // hash of compatibility, the same fields equals compares.
        return (Boolean.hashCode(this.compatibility)) + (ObjectHelpers.hashInt(this.glslVersion, (this.features.hashCode() + (Integer.hashCode(this.variant) * 31)) * 31, 31));
    }

    @Override
    public final String toString() {
        return "GlslConfig(variant=" + CommonOps.concatWithInt("GLVariant(data=", this.variant, ")") + ", features=" + this.features + ", glslVersion=" + this.glslVersion + ", compatibility=" + this.compatibility + ")";
    }
}
