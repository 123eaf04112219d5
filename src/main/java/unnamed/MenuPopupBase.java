/*
 * Base for list-backed menu popups. Subclasses supply the positioning and menu setters, while this
 * class measures adapter content width and forwards item clicks to the menu. Initialization,
 * action-view expansion and long clicks are no-ops that report nothing handled.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements ListPopup, MenuPresenter, AdapterView.OnItemClickListener {
    public Rect popupBounds;

    /**
     * Each item is measured with unspecified width and height to get its natural width, and the
     * widest is returned. An empty adapter gives 0, and the loop stops early with maxWidth once
     * any item reaches it.
     */
    public static int measureContentWidth(ListAdapter adapter, Context context, int maxWidth) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        int widest = 0;
        int itemType = 0;
        FrameLayout parent = null;
        View itemView = null;
        for (int i = 0; i < count; i++) {
            int positionType = adapter.getItemViewType(i);
            // A view is reused as the convert view only across consecutive items of the same view
            // type, so getView is handed null whenever the type changes.
            if (positionType != itemType) {
                itemView = null;
                itemType = positionType;
            }
            if (parent == null) {
                parent = new FrameLayout(context);
            }
            itemView = adapter.getView(i, itemView, parent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth >= maxWidth) {
                return maxWidth;
            }
            if (itemWidth > widest) {
                widest = itemWidth;
            }
        }
        return widest;
    }

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean z);

    public abstract void setHorizontalOffset(int i);

    @Override
    public final void initMenu(Context context, MenuBuilder menu) {}

    @Override
    public final boolean expandItemActionView(MenuItemImpl item) {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Adapter adapter = (ListAdapter) parent.getAdapter();
        // Header-wrapped lists are unwrapped to reach the MenuAdapter and its menu, but the item
        // is still read from the adapter the list holds, so it matches the clicked position.
        MenuAdapter menuAdapter = adapter instanceof HeaderViewListAdapter ? (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (MenuAdapter) adapter;
        menuAdapter.menu.performItemAction((MenuItem) adapter.getItem(position), this, !(this instanceof DropDownPresenter) ? 0 : 4);
    }

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setModal(boolean z);

    public abstract void setDropDownWidth(int i);

    public abstract void setVerticalOffset(int i);

    @Override
    public final boolean onItemLongClick(MenuItemImpl item) {
        return false;
    }

    public abstract void setMenu(MenuBuilder menuBuilder);
}
