package androidx.core.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stands in for androidx.core.widget.NestedScrollView (androidx.core:core ships it only as an AAR):
 * the vertical scroll container whose nested-scroll steps NestedScrollCallback receives.
 */
public class NestedScrollView extends FrameLayout {

    public NestedScrollView(Context context) {
        super(context);
    }
}
