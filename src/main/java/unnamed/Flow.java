package unnamed;

/**
 * How an image is decoded. alpha: whether the pixels should come out premultiplied (null: as the
 * decoder gives them). tryNative: whether the platform decoder is tried; format: the image format to
 * try, before the platform decoder when preferFormat; path: the file being decoded, if any.
 */
public final class Flow {
    public static final Flow standard = new Flow(null, true, false, null, null);
    /** The companion marker that decompiled copies read before copying; its value is never used. */
    public static final int defaultValue = 0;

    public final Boolean alpha;
    public final boolean tryNative;
    public final boolean preferFormat;
    public final ImageFormat format;
    public final ResourcePath path;

    public Flow(Boolean alpha, boolean tryNative, boolean preferFormat, ImageFormat format, ResourcePath path) {
        this.alpha = alpha;
        this.tryNative = tryNative;
        this.preferFormat = preferFormat;
        this.format = format;
        this.path = path;
    }

    public Flow forPath(ResourcePath path) {
        return new Flow(this.alpha, this.tryNative, this.preferFormat, this.format, path);
    }

    public Flow withoutPath() {
        return this.forPath(null);
    }

    public Flow withFormat(ImageFormat format) {
        return new Flow(this.alpha, this.tryNative, this.preferFormat, format, this.path);
    }

    /**
     * The decompiled data-class copy (copy$default) as TaskSupplier case 6 calls it: the options of an
     * image format, base's values with the format replaced (the mask's set bits keep base's fields).
     */
    public static Flow copyWith(Flow base, Object alpha, ImageFormat format, int mask) {
        return base.withFormat(format);
    }
}
