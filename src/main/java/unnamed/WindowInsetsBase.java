package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * Insets over platform WindowInsets (androidx.core WindowInsetsCompat.Impl20): the system window
 * and stable insets, roundness and consumption come from the platform; insets a builder
 * overrode per type are reported instead of the platform's. consumedCutout holds the root
 * view's visible insets once recorded.
 */
public class WindowInsetsBase extends WindowInsetsImpl {
    public final WindowInsets insets;
    public Insets consumedCutout;
    public Insets[] overriddenInsets;
    public WindowInsetsCompat rootWindowInsets;
    public Insets stableInsets;

    public WindowInsetsBase(WindowInsetsCompat holder, WindowInsets insets) {
        super(holder);
        this.insets = insets;
    }

    @Override
    public Insets getSystemWindowInsets() {
        return Insets.of(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }

    @Override
    public void setStableInsets(Insets stableInsets) {
        this.stableInsets = stableInsets;
    }

    /** The stable insets set on these, else the platform's. */
    @Override
    public Insets getStableInsets() {
        if (stableInsets != null) {
            return stableInsets;
        }
        return Insets.of(insets.getStableInsetLeft(), insets.getStableInsetTop(), insets.getStableInsetRight(), insets.getStableInsetBottom());
    }

    /** The larger of the insets of each type in the mask (overridden ones first). */
    @Override
    public Insets getInsets(int typeMask) {
        Insets result = Insets.NONE;
        for (int i = 0; i < 9; i++) {
            int type = 1 << i;
            if ((typeMask & type) == 0) {
                continue;
            }
            Insets typeInsets;
            if (overriddenInsets != null && overriddenInsets[i] != null) {
                typeInsets = overriddenInsets[i];
            } else if (Build.VERSION.SDK_INT >= 30) {
                typeInsets = Insets.toCompatInsets(insets.getInsets(type));
            } else {
                // Below API 30 the bars share the system window insets.
                typeInsets = type <= 2 ? getSystemWindowInsets() : Insets.NONE;
            }
            result = Insets.max(result, typeInsets);
        }
        return result;
    }

    @Override
    public boolean isRound() {
        return insets.isRound();
    }

    @Override
    public boolean isConsumed() {
        return insets.isConsumed();
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.create(null, insets.consumeSystemWindowInsets());
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.create(null, insets.consumeStableInsets());
    }

    @Override
    public void setOverrideInsets(Insets[] overrideInsets) {
        this.overriddenInsets = overrideInsets;
    }

    @Override
    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    /** Records the part of the root view its window does not show. */
    @Override
    public void installOn(View host) {
        Rect frame = new Rect();
        host.getWindowVisibleDisplayFrame(frame);
        consumedCutout = Insets.of(Math.max(0, frame.left), Math.max(0, frame.top), Math.max(0, host.getWidth() - frame.right), Math.max(0, host.getHeight() - frame.bottom));
    }
}
