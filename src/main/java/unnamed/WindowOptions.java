package unnamed;

/** A window's option set (korlibs window configuration); none are read on Android. */
public final class WindowOptions {
}
