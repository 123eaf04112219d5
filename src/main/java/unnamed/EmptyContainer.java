package unnamed;

/** A container that can say whether it holds anything. */
public interface EmptyContainer {
    boolean isEmpty();
}
