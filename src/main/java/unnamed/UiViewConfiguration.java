package unnamed;

/** Touch timings and sizes of the UI (Compose's ViewConfiguration). */
public interface UiViewConfiguration {
    /** The double-tap timeout in ms. */
    long getDoubleTapTimeoutMillis();

    /** The long-press timeout in ms. */
    long getLongPressTimeoutMillis();

    /** The touch slop in px. */
    float getTouchSlop();

    /** The minimum touch target size (packed Dp width and height). */
    long getMinimumTouchTargetSize();
}
