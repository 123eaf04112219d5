package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

/**
 * Stands in for appcompat's ActionBarOverlayLayout, whose fields the program reads under their
 * shortened names: w is the running action-bar hide/show animation, m whether it was started by
 * a fling.
 */
public class ActionBarOverlayLayout extends FrameLayout {
    public ViewPropertyAnimator w;
    public boolean m;

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }
}
