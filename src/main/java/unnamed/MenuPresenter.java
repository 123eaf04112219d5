/*
 * Callback contract for a menu presenter: it receives a MenuBuilder through setItems and initMenu,
 * gets item, selection, dismissal and action calls, and reports several of their outcomes as
 * booleans.
 */
package unnamed;

import android.content.Context;

public interface MenuPresenter {
    void setItems(MenuBuilder builder, boolean update);
    boolean expandItemActionView(MenuItemImpl itemImpl);
    void onItemSelected(MenuPresenterCallback mMsgRcv);
    boolean onItemLongClick(MenuItemImpl itemImpl);
    void onDismiss();
    void initMenu(Context context, MenuBuilder childMenu);
    boolean onAction(ActionTarget parent);

    boolean isShowing();
}
