package unnamed;

/** Reads the channels of the engine's packed RGBA colours (red is the low byte). */
public final class ColorChannels {
    private ColorChannels() {
    }

    public static int green(final int rgba) {
        return (rgba >>> 8) & 0xff;
    }

    public static int blue(final int rgba) {
        return (rgba >>> 16) & 0xff;
    }

    public static int alpha(final int rgba) {
        return rgba >>> 24;
    }
}
