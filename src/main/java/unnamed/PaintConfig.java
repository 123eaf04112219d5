package unnamed;

/**
 * One EGL framebuffer configuration to ask for; a null field is left to EGL. MultiFunction case 2
 * turns it into the attribute list.
 */
public final class PaintConfig {
    public final Integer redSize;
    public final Integer greenSize;
    public final Integer blueSize;
    public final Integer alphaSize;
    public final Integer depthSize;
    public final Integer stencilSize;
    public final Boolean requireEs2;
    public final Boolean requireEs3;
    public final Integer sampleCount;

    public PaintConfig(Integer redSize, Integer greenSize, Integer blueSize, Integer alphaSize, Integer depthSize, Integer stencilSize, Boolean requireEs2, Boolean requireEs3, Integer sampleCount) {
        this.redSize = redSize;
        this.greenSize = greenSize;
        this.blueSize = blueSize;
        this.alphaSize = alphaSize;
        this.depthSize = depthSize;
        this.stencilSize = stencilSize;
        this.requireEs2 = requireEs2;
        this.requireEs3 = requireEs3;
        this.sampleCount = sampleCount;
    }

    /**
     * The default-argument form: colour sizes, depth, stencil and sample count; no ES version is
     * required. defaults is the caller's mask of arguments it left out, which are passed as null.
     */
    public PaintConfig(Integer redSize, Integer greenSize, Integer blueSize, Integer depthSize, Integer stencilSize, Integer sampleCount, int defaults) {
        this(redSize, greenSize, blueSize, null, depthSize, stencilSize, null, null, sampleCount);
    }
}
