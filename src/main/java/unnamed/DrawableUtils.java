package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * Drawable helpers (appcompat DrawableUtils).
 */
public final class DrawableUtils {
    public static final int[] STATE_SET = new int[0];
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    /**
     * Works around a platform fault: on API 29 and 30 a ColorStateListDrawable does not pick up
     * its colour until its state changes, so the state is changed and set back.
     */
    public static void prepareDrawable(Drawable drawable) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29 && sdk < 31 && "android.graphics.drawable.ColorStateListDrawable".equals(drawable.getClass().getName())) {
            int[] state = drawable.getState();
            drawable.setState(state == null || state.length == 0 ? CHECKED_STATE_SET : STATE_SET);
            drawable.setState(state);
        }
    }
}
