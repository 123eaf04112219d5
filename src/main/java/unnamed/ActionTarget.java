package unnamed;

/**
 * A submenu (appcompat SubMenuBuilder): a menu opened from an item of its parent menu.
 */
public class ActionTarget extends MenuBuilder {
    public final MenuBuilder parentMenu;

    public ActionTarget(MenuBuilder parentMenu) {
        this.parentMenu = parentMenu;
    }
}
