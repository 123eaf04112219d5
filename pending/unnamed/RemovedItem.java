package unnamed;

/**
 * Marks an entry as removed. It prints as Removed[entry].
 */
public final class RemovedItem {
  public final Entry item;

  public RemovedItem(final Entry item) {
    this.item = item;
  }

  @Override
  public final String toString() {
    return "Removed[" + this.item + "]";
  }
}
