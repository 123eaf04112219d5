/*
 * Wraps a lock-free linked-list node, which toString prints as Removed[node].
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedItem {
  public final LockFreeLinkedListNode item;

  public RemovedItem(final LockFreeLinkedListNode item) {
    this.item = item;
  }

  @Override
  public final String toString() {
    return "Removed[" + this.item + "]";
  }
}
