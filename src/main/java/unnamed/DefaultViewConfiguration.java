/*
 * Fixed view configuration values: touch slop 16, double-tap timeout 300 ms, long-press timeout
 * 400 ms, and a minimum touch target size of 0.
 */
package unnamed;

public final class DefaultViewConfiguration
implements UiViewConfiguration {
    @Override
    public final float getTouchSlop() {
        return 16.0f;
    }

    @Override
    public final long getMinimumTouchTargetSize() {
        return 0L;
    }

    @Override
    public final long getDoubleTapTimeoutMillis() {
        return 300L;
    }

    @Override
    public final long getLongPressTimeoutMillis() {
        return 400L;
    }
}
