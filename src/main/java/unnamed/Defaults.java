package unnamed;

/**
 * Shared holder, initialised with 0.
 */
public final class Defaults {
    public static final IntHolder defaultArgs = new IntHolder(0);

    /** The pixel layout native images are made in. */
    public static final LazyValue value = new LazyValue(() -> android.graphics.Bitmap.Config.ARGB_8888);
}
