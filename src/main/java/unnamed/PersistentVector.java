/*
 * Immutable list of more than 32 elements stored as a trie of 32-slot arrays plus a tail array
 * holding the last 1 to 32 elements. shift is the bit depth of root, growing by 5 per level, and
 * tailOffset marks where the tail begins. Updates copy only the arrays along the touched path and
 * return a new PersistentVector; removals that leave 32 elements hand off to SingleArray. insertAt
 * and removeAt pass one overflowing or borrowed element between neighbouring leaves through a
 * ValueHolder, so elements stay packed from index 0.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;
import kotlin.collections.ArraysKt;

public final class PersistentVector extends PersistentList {
   public final Object[] root;
   public final Object[] tail;
   public final int size;
   /**
    * Bits handled by the root level: 0 means root is itself a leaf, and each further 5 adds one
    * level of 32-way branching.
    */
   public final int shift;

   public PersistentVector(Object[] root, Object[] tail, int size, int shift) {
      this.root = root;
      this.tail = tail;
      this.size = size;
      this.shift = shift;
      // Sizes of 32 or fewer are rejected, which is why trimTo switches to SingleArray; throw null
      // only runs if fail returns.
      if (this.size <= 32) {
         ChangedFlags.fail(
            "Trie-based persistent vector should have at least 33 elements, got " + this.size
         );
         throw null;
      } else {
         int tailLength = this.tail.length;
      }
   }

   @Override
   public int size() {
      return this.size;
   }

   @Override
   public PersistentList insertAt(int index, Object element) {
      ComposeHelpers2.checkPositionIndex(index, this.size);
      // Inserting at size is an append, and positions inside the tail only rewrite the tail.
      if (index == this.size) {
         return this.append(element);
      } else {
         int tailOffset = this.tailOffset();
         if (index >= tailOffset) {
            return this.insertInTail(this.root, index - tailOffset, element);
         } else {
            ValueHolder popped = new ValueHolder(null);
            // Inserting into the trie shifts every later trie element right by one; the element
            // pushed out of the last leaf comes back in popped and becomes tail position 0.
            Object[] updated = insertTail(this.root, this.shift, index, element, popped);
            return this.insertInTail(updated, 0, popped.value);
         }
      }
   }

   @Override
   public PersistentList append(Object element) {
      int tailOffset = this.tailOffset();
      // Room left in the tail: with size 40 and tailOffset 32, 8 slots are used, so the element
      // goes to newTail[8].
      if (this.size - tailOffset < 32) {
         Object[] newTail = (Object[])Arrays.copyOf(this.tail, 32);
         newTail[this.size - tailOffset] = element;
         return new PersistentVector(this.root, newTail, this.size + 1, this.shift);
      } else {
         Object[] tail = this.tail;
         Object[] newTail = new Object[32];
         newTail[0] = element;
         // A full tail moves into the trie, and a fresh tail starts with only the new element.
         return this.newRootWith(this.root, tail, newTail);
      }
   }

   @Override
   public PersistentVectorBuilder builder() {
      Object[] tail = this.tail;
      int shift = this.shift;
      Object[] root = this.root;
      return new PersistentVectorBuilder(this, root, tail, shift);
   }

   @Override
   public PersistentList mutate(Operation operation) {
      Object[] tail = this.tail;
      int shift = this.shift;
      Object[] root = this.root;
      PersistentVectorBuilder builder = new PersistentVectorBuilder(this, root, tail, shift);
      builder.applyAll(operation);
      return builder.build();
   }

   @Override
   public PersistentList removeAt(int index) {
      ComposeHelpers2.checkIndex(index, this.size());
      int tailOffset = this.tailOffset();
      int shift = this.shift;
      if (index >= tailOffset) {
         // Removal inside the tail only compacts the tail.
         return this.trimTo(this.root, tailOffset, shift, index - tailOffset);
      } else {
         // Removing from the trie shifts later trie elements left; tail[0] is carried in to fill
         // the last trie slot, and trimTo then drops position 0 from the tail.
         ValueHolder removedElem = new ValueHolder(this.tail[0]);
         Object[] newRoot = this.removeLastPath(this.root, shift, index, removedElem);
         return this.trimTo(newRoot, tailOffset, shift, 0);
      }
   }

   @Override
   public Object get(int index) {
      ComposeHelpers2.checkIndex(index, this.size());
      if (this.tailOffset() <= index) {
         // tailOffset is a multiple of 32, so index & 31 equals index - tailOffset.
         return this.tail[index & 31];
      } else {
         Object[] node = this.root;

         // Descends one 5-bit level at a time; the loop stops above level 0, where index & 31
         // picks the leaf slot.
         for(int level = this.shift; level > 0; level -= 5) {
            int childIndex = ChangedFlags.indexAt(index, level);

            Object child = node[childIndex];
            node = (Object[])child;
         }

         return node[index & 31];
      }
   }

   @Override
   public PersistentList set(int index, Object element) {
      int oldSize = this.size;
      ComposeHelpers2.checkIndex(index, oldSize);
      int tailOffset = this.tailOffset();
      Object[] root = this.root;
      Object[] tail = this.tail;
      int shift = this.shift;
      if (tailOffset <= index) {
         Object[] newTail = (Object[])Arrays.copyOf(tail, 32);
         newTail[index & 31] = element;
         return new PersistentVector(root, newTail, oldSize, shift);
      } else {
         // Only nodes on the path to index are copied; all other subtrees are shared with this
         // vector.
         Object[] newRoot = setPath(root, shift, index, element);
         return new PersistentVector(newRoot, tail, oldSize, shift);
      }
   }

   public final PersistentVector insertInTail(Object[] rootNode, int index, Object element) {
      int tailOffset = this.tailOffset();
      Object[] tail = this.tail;
      int oldSize = this.size;
      int tailSize = oldSize - tailOffset;
      Object[] newTail = (Object[])Arrays.copyOf(tail, 32);
      if (tailSize < 32) {
         ArraysKt.copyInto(tail, newTail, index + 1, index, tailSize);
         newTail[index] = element;
         return new PersistentVector(rootNode, newTail, oldSize + 1, this.shift);
      } else {
         // Full tail: its last element is squeezed into a new one-element tail, and the updated
         // full tail is pushed into rootNode.
         Object lastElement = tail[31];
         ArraysKt.copyInto(tail, newTail, index + 1, index, tailSize - 1);
         newTail[index] = element;
         Object[] newTailArray = new Object[32];
         newTailArray[0] = lastElement;
         return this.newRootWith(rootNode, newTail, newTailArray);
      }
   }

   public final PersistentVector newRootWith(Object[] rootNode, Object[] newTail, Object[] newTailNode) {
      int oldSize = this.size;
      int newShift = this.shift;
      Object[] newRoot;
      // the trie is full at this depth, so grow it by one level
      if (oldSize >> 5 > 1 << newShift) {
         newRoot = new Object[32];
         newRoot[0] = rootNode;
         newShift = newShift + 5;
         rootNode = newPathNode(newShift, newRoot, newTail);
         return new PersistentVector(rootNode, newTailNode, oldSize + 1, newShift);
      } else {
         newRoot = newPathNode(newShift, rootNode, newTail);
         return new PersistentVector(newRoot, newTailNode, oldSize + 1, newShift);
      }
   }

   @Override
   public ListIterator listIterator(int index) {
      ComposeHelpers2.checkPositionIndex(index, this.size);
      // Number of trie levels: shift 0 gives 1, shift 10 gives 3.
      int rootSize = this.shift / 5 + 1;
      Object[] root = this.root;
      Object[] tail = this.tail;
      int size = this.size;
      return new PersistentVectorIterator(root, tail, index, size, rootSize);
   }

   // index of the first element stored in the tail
   public final int tailOffset() {
      // Rounds size - 1 down to a multiple of 32: size 33 gives 32, size 64 gives 32, size 65
      // gives 64, so the tail holds 1 to 32 elements.
      return this.size - 1 >> 5 << 5;
   }

   public final Object[] newPathNode(int level, Object[] node, Object[] tailNode) {
      // The slot comes from index size() - 1, the last element of the tail being attached; missing
      // nodes on the way down are created, existing ones copied, and at level 5 the tail becomes a
      // leaf.
      int index = ChangedFlags.indexAt(this.size() - 1, level);
      Object[] newNode = node != null ? (Object[])Arrays.copyOf(node, 32) : new Object[32];
      if (level == 5) {
         newNode[index] = tailNode;
         return newNode;
      } else {
         newNode[index] = newPathNode(level - 5, (Object[])newNode[index], tailNode);
         return newNode;
      }
   }

   public final Object[] removeLastPath(Object[] rootNode, int level, int index, ValueHolder removedElem) {
      int parentLastIndex = ChangedFlags.indexAt(index, level);
      int end = 31;
      if (level == 0) {
         // At leaf level, the slots after parentLastIndex move left, the carried-in element goes
         // to slot 31, and the element at parentLastIndex is handed back; with index 0 that is the
         // leaf's first element, which moves into the leaf on its left.
         Object[] newLeaf = parentLastIndex == 0 ? new Object[32] : (Object[])Arrays.copyOf(rootNode, 32);
         ArraysKt.copyInto(rootNode, newLeaf, parentLastIndex, parentLastIndex + 1, 32);
         newLeaf[31] = removedElem.value;
         removedElem.value = rootNode[parentLastIndex];
         return newLeaf;
      } else {
         // In a partly filled node, only subtrees up to the one holding the last trie element,
         // tailOffset() - 1, are processed.
         if (rootNode[31] == null) {
            end = ChangedFlags.indexAt(this.tailOffset() - 1, level);
         }

         Object[] newNode = (Object[])Arrays.copyOf(rootNode, 32);
         int child = level - 5;
         int start = parentLastIndex + 1;
         // shift the following subtrees from the last one back, carrying one element leftwards
         if (start <= end) {

            while(true) {
               Object subtree = newNode[end];
               // Working back from the rightmost, each following subtree gives its first element
               // leftwards and takes the carry from its right.
               newNode[end] = removeLastPath((Object[])subtree, child, 0, removedElem);
               if (end == start) {
                  break;
               }

               end--;
            }
         }

         Object target = newNode[parentLastIndex];
         // After this call removedElem holds the removed element itself.
         newNode[parentLastIndex] = removeLastPath((Object[])target, child, index, removedElem);
         return newNode;
      }
   }

   public final PersistentList trimTo(
      Object[] newRoot, int newTailOffset, int newShift, int indexInTail
   ) {
      int newSize = this.size - newTailOffset;
      // The tail holds only the element being removed, so the last trie leaf must become the new
      // tail.
      if (newSize == 1) {
         if (newShift == 0) {
            if (newRoot.length == 33) {
               newRoot = (Object[])Arrays.copyOf(newRoot, 32);
            }

            // At shift 0 the root leaf holds exactly 32 elements, below this class's minimum.
            return new SingleArray(newRoot);
         } else {
            ValueHolder newTailHolder = new ValueHolder(null);
            Object[] poppedRoot = popTail(newRoot, newShift, newTailOffset - 1, newTailHolder);
            Object poppedTail = newTailHolder.value;
            Object[] newTail = (Object[])poppedTail;
            // With shift 5 and size 65 the root has two leaves; popping the second leaves slot 1
            // null, so the result is root = first leaf, shift 0, size 64.
            if (poppedRoot[1] == null) {
               Object onlyChild = poppedRoot[0];
               Object[] childRoot = (Object[])onlyChild;
               return new PersistentVector(childRoot, newTail, newTailOffset, newShift - 5);
            } else {
               return new PersistentVector(poppedRoot, newTail, newTailOffset, newShift);
            }
         }
      } else {
         Object[] tail = this.tail;
         Object[] newTailx = (Object[])Arrays.copyOf(tail, 32);
         int lastIndex = newSize - 1;
         // Removing tail position 3 at size 40: slots 4..7 move to 3..6, slot 7 is cleared and
         // size becomes 39.
         if (indexInTail < newSize - 1) {
            ArraysKt.copyInto(tail, newTailx, indexInTail, indexInTail + 1, newSize);
         }

         newTailx[lastIndex] = null;
         return new PersistentVector(newRoot, newTailx, newTailOffset + newSize - 1, newShift);
      }
   }

   public static Object[] popTail(Object[] rootNode, int level, int index, ValueHolder tailElem) {
      int subIndex = ChangedFlags.indexAt(index, level);
      Object[] newSubtree;
      if (level == 5) {
         // At the lowest inner level the leaf itself is taken out as the new tail, and its slot
         // becomes null.
         tailElem.value = rootNode[subIndex];
         newSubtree = null;
      } else {
         Object subtree = rootNode[subIndex];
         newSubtree = popTail((Object[])subtree, level - 5, index, tailElem);
      }

      // A node whose only child, in slot 0, was removed is empty, so null propagates up instead of
      // an array of nulls.
      if (newSubtree == null && subIndex == 0) {
         return null;
      } else {
         Object[] newNode = (Object[])Arrays.copyOf(rootNode, 32);
         newNode[subIndex] = newSubtree;
         return newNode;
      }
   }

   public static Object[] setPath(Object[] rootNode, int level, int index, Object element) {
      int subIndex = ChangedFlags.indexAt(index, level);
      Object[] newNode = (Object[])Arrays.copyOf(rootNode, 32);
      if (level == 0) {
         newNode[subIndex] = element;
         return newNode;
      } else {
         Object subtree = newNode[subIndex];
         newNode[subIndex] = setPath((Object[])subtree, level - 5, index, element);
         return newNode;
      }
   }

   public static Object[] insertTail(Object[] rootNode, int level, int index, Object element, ValueHolder tailElem) {
      int subIndex = ChangedFlags.indexAt(index, level);

      Object[] newSubtree;
      if (level == 0) {
         // The leaf shifts right from subIndex; the element in slot 31 falls into tailElem for the
         // next leaf or the tail.
         newSubtree = subIndex == 0 ? new Object[32] : (Object[])Arrays.copyOf(rootNode, 32);
         ArraysKt.copyInto(rootNode, newSubtree, subIndex + 1, subIndex, 31);
         tailElem.value = rootNode[31];
         newSubtree[subIndex] = element;
         return newSubtree;
      } else {
         newSubtree = (Object[])Arrays.copyOf(rootNode, 32);
         int child = level - 5;
         Object subtree = rootNode[subIndex];
         newSubtree[subIndex] = insertTail((Object[])subtree, child, index, element, tailElem);

         // push the overflowing element through the following subtrees
         while(++subIndex < 32 && newSubtree[subIndex] != null) {
            Object next = rootNode[subIndex];
            // Each later subtree takes the carried element at its front and gives up its own last
            // element.
            newSubtree[subIndex] = insertTail((Object[])next, child, 0, tailElem.value, tailElem);
         }

         return newSubtree;
      }
   }
}
