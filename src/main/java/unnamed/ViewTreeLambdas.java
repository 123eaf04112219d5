package unnamed;

import android.view.View;
import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

/**
 * Steps of the view-tree StoreOwner lookup: PARENT_VIEW goes to a view's parent view (null at the
 * root), STORE_OWNER gives the StoreOwner a view belongs to. No view tags are set in this app, so
 * a view's owner is its context when that is a StoreOwner (the HostActivity).
 */
public final class ViewTreeLambdas {
    public static final Function1 PARENT_VIEW = view -> {
        ViewParent parent = ((View) view).getParent();
        return parent instanceof View ? parent : null;
    };

    public static final Function1 STORE_OWNER = view -> {
        Object context = ((View) view).getContext();
        return context instanceof StoreOwner ? context : null;
    };
}
