package unnamed;

import android.view.MenuItem;
import java.util.ArrayList;

/**
 * A menu's items and the presenters showing it (appcompat MenuBuilder). Performing an item's
 * action closes the menu unless the flags hold 4 (keep open).
 */
public class MenuBuilder {
    public final ArrayList<MenuItemImpl> items = new ArrayList<>();
    public final ArrayList<MenuPresenter> presenters = new ArrayList<>();

    public boolean performItemAction(MenuItem item, MenuPresenter presenter, int flags) {
        MenuItemImpl itemImpl = (MenuItemImpl) item;
        if (itemImpl == null || !itemImpl.isEnabled()) {
            return false;
        }
        boolean invoked = itemImpl.invoke();
        if ((flags & 4) == 0) {
            close();
        }
        return invoked;
    }

    /** Tells every presenter the menu closed. */
    public void close() {
        for (MenuPresenter p : new ArrayList<>(presenters)) {
            p.setItems(this, true);
        }
    }
}
