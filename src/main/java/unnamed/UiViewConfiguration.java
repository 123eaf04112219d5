package unnamed;

/**
 * Touch timings and sizes of the UI (Compose's ViewConfiguration); the method names are those of
 * its minified implementers: a() double-tap timeout ms, b() long-press timeout ms, c() touch slop
 * px, d() minimum touch target size (packed Dp width and height).
 */
public interface UiViewConfiguration {
    long a();

    long b();

    float c();

    long d();

    /** The long-press timeout in ms (b()). */
    default long getLongPressTimeoutMillis() {
        return b();
    }

    /** The double-tap timeout in ms (a()). */
    default long getDoubleTapTimeoutMillis() {
        return a();
    }
}
