package unnamed;

import android.content.Context;
import android.view.View;

/** Actions a pointer handler performs on Android views. */
public final class ViewActions {
    private ViewActions() {
    }

    /**
     * Reports a long press on view: its long-click handling runs (listener, context menu, haptic
     * feedback). context and anchor are the press's host; the view's own handling needs neither.
     */
    public static void onLongPress(Context context, View view, View anchor) {
        view.performLongClick();
    }
}
