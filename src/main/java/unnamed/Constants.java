package unnamed;

public abstract class Constants {

    /**
     * Always DefaultSpec.NONE, assigned once in the static initializer.
     */
    public static final DefaultSpec DEFAULT;

    static {
        DEFAULT = DefaultSpec.NONE;
    }

    /**
     * A frame buffer's packed description (korlibs AGFrameBufferInfo, Layer.getId): width in bits
     * 0-13, height in bits 14-27, depth buffer bit 28, stencil bit 29, sample count from bit 30.
     */
    public static String describe(long info) {
        return "AGFrameBufferInfo(width=" + (info & 0x3FFF) + ", height=" + ((info >>> 14) & 0x3FFF)
                + ", hasDepth=" + (((info >>> 28) & 1) != 0) + ", hasStencil=" + (((info >>> 29) & 1) != 0)
                + ", samples=" + (info >>> 30) + ")";
    }
}
