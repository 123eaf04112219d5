package unnamed;

/**
 * An entry of a menu, as a FilterCondition judges it; it declares nothing of its own.
 */
public interface MenuEntry {
}
