package unnamed;

import android.view.MenuItem;

/**
 * A menu item (appcompat MenuItemImpl): it runs its click listener when invoked, and only while
 * enabled.
 */
public abstract class MenuItemImpl implements MenuItem {
    public MenuItem.OnMenuItemClickListener clickListener;
    public boolean enabled = true;

    @Override
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /** Runs the click listener; true when it handled the click. */
    public boolean invoke() {
        return enabled && clickListener != null && clickListener.onMenuItemClick(this);
    }
}
