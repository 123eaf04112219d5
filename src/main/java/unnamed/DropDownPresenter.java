package unnamed;

/**
 * Marks a menu popup that stays open when a submenu opens (appcompat CascadingMenuPopup).
 */
public interface DropDownPresenter {
}
