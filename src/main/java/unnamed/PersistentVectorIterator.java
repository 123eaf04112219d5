/*
 * A list iterator over a persistent vector made of a 32-wide trie of full blocks plus a tail
 * array. Positions below the trie's size are delegated to a ListTrieIterator; the rest index into
 * tail.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class PersistentVectorIterator extends AbstractListIterator {
   public final ListTrieIterator trie;
   public final Object[] tail;

   public PersistentVectorIterator(Object[] root, Object[] tail, int index, int size, int oldCapacity) {
      super(index, size);
      this.tail = tail;
      // rootSize rounds size-1 down to a multiple of 32. For example, size 70 gives 64, so indices
      // 64–69 come from tail; size 64 gives 32, so the tail holds 32 elements.
      int rootSize = size - 1 & -32;
      // When the start index lies in the tail, the trie iterator is placed at its end so that
      // previous can step back into it.
      int i = index > rootSize ? rootSize : index;
      this.trie = new ListTrieIterator(root, i, rootSize, oldCapacity);
   }

   @Override
   public final Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      }

      ListTrieIterator trie = this.trie;
      if (trie.hasNext()) {
         this.index++;
         return trie.next();
      }

      // After the trie runs out, the index is rebased onto tail by subtracting the trie size.
      int i = this.index++ - trie.size;
      return this.tail[i];
   }

   @Override
   public final Object previous() {
      if (!this.hasPrevious()) {
         throw new NoSuchElementException();
      }

      int index = this.index;
      ListTrieIterator trie = this.trie;
      int rootSize = trie.size;
      // Only indices strictly above rootSize step back within tail; at exactly rootSize the
      // previous element is the trie's last.
      if (index > rootSize) {
         index--;
         this.index = index;
         return this.tail[index - rootSize];
      }

      index--;
      this.index = index;
      return trie.previous();
   }
}
