package unnamed;

/**
 * Something that can tell whether it is in the list it belongs to.
 */
public interface Markable {
    boolean isContainedInList();
}
