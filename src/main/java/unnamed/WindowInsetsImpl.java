/*
 * Base insets implementation wrapping a WindowInsetsCompat and giving neutral answers: empty
 * insets, not round, not consumed, every type visible, no cutout, consume calls returning the
 * wrapped insets, and setters and installOn doing nothing. Gesture, tappable and mandatory gesture
 * insets all delegate to getSystemWindowInsets, and equals and hashCode are built from the
 * overridable getters, so a subclass changes them by overriding getters alone.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;
import unnamed.Insets;

public class WindowInsetsImpl {
    public static final WindowInsetsCompat CONSUMED;
    public final WindowInsetsCompat platformInsets;

    static {
        // Built once at class load with a builder chosen by SDK level (30 and up, 29, or older),
        // then system window insets, stable insets and display cutout are consumed in that order,
        // each step through the previous result's impl.
        int sdkInt = Build.VERSION.SDK_INT;
        CONSUMED = (sdkInt >= 30 ? new WindowInsetsBuilderApi30() : sdkInt >= 29 ? new WindowInsetsBuilderCompat() : new WindowInsetsBuilderLegacy())
                .build().impl.consumeSystemWindowInsets().impl.consumeStableInsets().impl.consumeDisplayCutout();
    }

    public WindowInsetsImpl(WindowInsetsCompat insets) {
        this.platformInsets = insets;
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return this.platformInsets;
    }

    public WindowInsetsCompat consumeStableInsets() {
        return this.platformInsets;
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return this.platformInsets;
    }

    public void installOn(View host) {
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {

        WindowInsetsImpl that = null;
        if (this != obj) {
            if (obj instanceof WindowInsetsImpl) {
                that = (WindowInsetsImpl) obj;
            }

            // Compares the consumed and round flags, then system window insets, stable insets and
            // display cutout with Objects.equals, which treats two nulls as equal.
            if (that == null || this.isConsumed() != that.isConsumed() || this.isRound() != that.isRound() || !Objects.equals(this.getSystemWindowInsets(), that.getSystemWindowInsets()) || !Objects.equals(this.getStableInsets(), that.getStableInsets()) || !Objects.equals(this.getDisplayCutout(), that.getDisplayCutout())) {

                return false;
            }
        }

        return true;
    }

    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    public Insets getMaxInsets(int typeMask) {
        // When typeMask has the 8 bit clear the result is Insets.NONE; otherwise a warning is
        // logged and null is returned, so callers must handle null.
        if ((typeMask & 8) == 0) {
            return Insets.NONE;
        }

        CoroutineLog.warn("Unable to query the maximum insets for IME");
        return null;
    }

    public Insets getSystemGestureInsets() {
        return this.getSystemWindowInsets();
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.isConsumed(), this.isRound(), this.getSystemWindowInsets(), this.getStableInsets(), this.getDisplayCutout());
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    public Insets getTappableElementInsets() {
        return this.getSystemWindowInsets();
    }

    public Insets getSystemWindowInsets() {
        return Insets.NONE;
    }

    public Insets getMandatorySystemGestureInsets() {
        return this.getSystemWindowInsets();
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // The offsets are ignored; every call returns the shared CONSUMED instance.
        return CONSUMED;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isVisible(int type) {
        return true;
    }

    public void setOverrideInsets(Insets[] overrideInsets) {
    }

    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
    }

    public void setStableInsets(Insets stableInsets) {
    }
}
