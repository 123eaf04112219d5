/*
 * A growable double-ended queue of primitive ints that is exposed as a boxed Collection. Values
 * live in a circular int array, and the element at logical index i sits at IndexMath.wrap(head +
 * i, length). add and addAll write after the last element, removeFirst advances head, and removeAt
 * shifts whichever side of the removed slot is shorter. Adding methods call ensureCapacity first,
 * which may replace the array and reset head to 0, so slot positions are computed only after it.
 * removeAll and retainAll both rebuild a compacted array through batchRemove.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;

public final class RingIntDeque implements Collection, CollectionMarker {
   /**
    * Slots outside the live range can hold stale values: clear and some removals leave them, while
    * removeFirst and removal of the last element zero theirs.
    */
   public int[] elements;
   /**
    * Physical index of the first element; it is reset to 0 whenever the array is grown or rebuilt.
    */
   public int head;
   public int size;

   /** An empty buffer with room for initialCapacity elements before it grows. */
   public RingIntDeque(int initialCapacity) {
      // A capacity of 0 is allowed: the first add grows the array to max(0 + 7, max(1, 0)) = 7
      // slots.
      this.elements = new int[initialCapacity];
   }

   // Keeps the elements whose membership in the other collection equals keepMatching.
   public final boolean batchRemove(Collection other, boolean keepMatching) {
      // The result is copied out in logical order from index 0, and true is returned only if the
      // size changed. For example, [1, 2, 3] with other = [2] and keepMatching true leaves [2] and
      // returns true.
      Set otherSet = ListUtils.toSet((Iterable)other);
      int[] current = this.elements;
      int[] kept = Arrays.copyOf(current, current.length);
      int oldSize = this.size;
      boolean changed = false;
      int newSize = 0;

      for(int index = 0; index < oldSize; ++index) {
         int value = this.getElement(index);
         if (otherSet.contains(value) == keepMatching) {
            kept[newSize] = value;
            ++newSize;
         }
      }

      this.elements = kept;
      this.head = 0;
      this.size = newSize;
      if (newSize != oldSize) {
         changed = true;
      }

      return changed;
   }

   public final int getElement(int index) {
      int[] array = this.elements;
      // The index is not checked against size, so an index at or past size reads a stale slot.
      return array[IndexMath.wrap(this.head + index, array.length)];
   }

   public final int removeFirst() {
      if (this.size <= 0) {
         throw new IndexOutOfBoundsException();
      } else {
         int[] array = this.elements;
         int first = this.head;
         int value = array[first];
         // The vacated slot is zeroed before head moves one step on, wrapping past the end.
         array[first] = 0;
         int capacity = array.length;
         this.head = (first + 1) % capacity;
         --this.size;
         return value;
      }
   }

   public final boolean add(Object element) {
      int value = ((Number)element).intValue();
      // This must run before head and the array are read, because growing replaces both.
      this.ensureCapacity(1);
      int[] array = this.elements;
      int start = this.head;
      int count = this.size;
      // With capacity 4, head 3 and size 2, the new value lands in slot (3 + 2) % 4 = 1.
      array[(start + count) % array.length] = value;
      ++this.size;
      return true;
   }

   public final boolean addAll(Collection other) {
      other.getClass();
      List values = ListUtils.toList((Iterable)other);
      int added = values.size();
      this.ensureCapacity(added);
      // end can exceed the array length, so each write reduces its position modulo the length.
      int end = this.head + this.size;

      for(int index = 0; index < added; ++index) {
         int[] array = this.elements;
         array[(end + index) % array.length] = ((Number)values.get(index)).intValue();
      }

      this.size += added;
      return true;
   }

   public final void clear() {
      // Only size is reset; head and slot contents stay as they were.
      this.size = 0;
   }

   public final boolean contains(Object element) {
      // Only Integer matches, so a Long with the same value returns false.
      if (!(element instanceof Integer)) {
         return false;
      } else {
         int target = ((Number)element).intValue();
         Iterable range = ComposeHelpers.untilRange(0, this.size);
         boolean found;
         if (range instanceof Collection && ((Collection)range).isEmpty()) {
            found = false;
         } else {
            IntIterator iterator = (IntIterator)range.iterator();

            do {
               if (!iterator.hasNext()) {
                  return false;
               }

               int index = iterator.nextInt();
               if (this.getElement(index) == target) {
                  return true;
               }
            } while(true);
         }

         return found;
      }
   }

   public final boolean containsAll(Collection other) {
      other.getClass();
      Iterable otherIterable = (Iterable)other;
      // Each value of other becomes a key marked 0, with duplicates collapsing to one key; every
      // key found in this deque is then marked 1. Values are read through intValue, and a
      // non-Number element throws ClassCastException.
      ArrayList pairs = new ArrayList(CollectionUtils.sizeOrDefault(otherIterable));
      Iterator otherIterator = otherIterable.iterator();

      while(otherIterator.hasNext()) {
         Number number = (Number)otherIterator.next();
         Integer key = number.intValue();
         Integer seen = 0;
         pairs.add(new Pair(key, seen));
      }

      LinkedHashMap seenByValue = ComposeHelpers2.toLinkedMap(pairs);
      int count = this.size;

      for(int index = 0; index < count; ++index) {
         int value = this.getElement(index);
         if (seenByValue.containsKey(value)) {
            seenByValue.put(value, 1);
         }
      }

      Collection flags = seenByValue.values();
      flags.getClass();
      Iterable flagIterable = (Iterable)flags;
      // An empty other yields an empty map, which counts as contained.
      if (((Collection)flagIterable).isEmpty()) {
         return true;
      } else {
         Iterator flagIterator = flagIterable.iterator();

         Integer flag;
         do {
            if (!flagIterator.hasNext()) {
               return true;
            }

            flag = (Integer)flagIterator.next();
         } while(flag != null && flag == 1);

         return false;
      }
   }

   // Grows the ring buffer and unwraps its contents to start at index 0.
   public final void ensureCapacity(int extra) {
      int required = this.size + extra;
      int[] array = this.elements;
      if (required > array.length) {
         int start = this.head;
         // Growth takes the largest of length + 7, the required size and double the length: length
         // 4 with size 4 and one extra gives max(11, max(5, 8)) = 11.
         int[] grown = new int[Math.max(array.length + 7, Math.max(required, array.length * 2))];
         int count = this.size;
         // The live range is copied in two runs, from head to the array end and then the wrapped
         // prefix. With length 4, head 3 and size 3, firstPart is 1 and secondPart is 2.
         int firstPart = Math.min(array.length - start, count);
         int secondPart = count - firstPart;
         ArraysKt.copyInto(array, grown, 0, start, start + firstPart);
         if (secondPart > 0) {
            ArraysKt.copyInto(array, grown, firstPart, 0, secondPart);
         }

         this.elements = grown;
         this.head = 0;
      }

   }

   public final boolean equals(Object other) {
      // Equality compares size and then the elements in logical order, so capacity and head do not
      // matter.
      if (!(other instanceof RingIntDeque)) {
         return false;
      } else {
         RingIntDeque deque = (RingIntDeque)other;
         if (deque.size != this.size) {
            return false;
         } else {
            int count = this.size;

            for(int index = 0; index < count; ++index) {
               if (this.getElement(index) != deque.getElement(index)) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   public final int hashCode() {
      int count = this.size;
      int hash = 1;

      for(int index = 0; index < count; ++index) {
         // Integer.hashCode is the value itself, so this matches the List hash of the same
         // sequence, and equal deques hash alike.
         hash = 31 * hash + Integer.valueOf(this.getElement(index)).hashCode();
      }

      return hash;
   }

   public final boolean isEmpty() {
      int count = this.size;
      boolean empty = false;
      if (count == 0) {
         empty = true;
      }

      return empty;
   }

   public final Iterator iterator() {
      return new MultiModeIterator(this, 1, this);
   }

   public final void removeAt(int index) {
      // Indexes outside 0 until size throw; the first and last positions take the cheaper paths
      // below.
      if (index >= 0 && index < this.size) {
         if (index == 0) {
            this.removeFirst();
         } else {
            int lastIndex = this.size - 1;
            if (index == lastIndex) {
               if (this.size <= 0) {
                  throw new IndexOutOfBoundsException();
               }

               int[] array = this.elements;
               int last = array[IndexMath.wrap(this.head + lastIndex, array.length)];
               int tail = this.size - 1;
               array[IndexMath.wrap(this.head + tail, array.length)] = 0;
               --this.size;
            } else {
               this.getElement(index);
               int count = this.size;
               int position;
               int[] array;
               int shifted;
               // Shift the shorter side over the removed slot.
               if (index < count / 2) {
                  // Earlier elements each move one slot later, then head skips the duplicated
                  // front slot. Removing index 1 from [a, b, c, d, e] gives [a, c, d, e]. The old
                  // front slot keeps its value.
                  for(position = index; position > 0; --position) {
                     array = this.elements;
                     shifted = this.getElement(position - 1);
                     array[IndexMath.wrap(this.head + position, array.length)] = shifted;
                  }

                  array = this.elements;
                  this.head = IndexMath.wrap(this.head + 1, array.length);
               } else {
                  // Later elements each move one slot earlier; the former last slot keeps its
                  // stale value.
                  for(position = index; position < this.size - 1; ++position) {
                     array = this.elements;
                     shifted = this.getElement(position + 1);
                     array[IndexMath.wrap(this.head + position, array.length)] = shifted;
                  }
               }

               --this.size;
            }
         }
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   public final boolean remove(Object element) {
      if (element instanceof Integer) {
         // Only the first match is removed, and a non-Integer argument returns false.
         int target = (Integer)element;
         int count = this.size;
         int index = 0;

         int found;
         while(true) {
            if (index >= count) {
               found = -1;
               break;
            }

            if (this.getElement(index) == target) {
               found = index;
               break;
            }

            ++index;
         }

         if (found >= 0) {
            this.removeAt(found);
         }

         boolean removed;
         if (found >= 0) {
            removed = true;
         } else {
            removed = false;
         }

         return removed;
      } else {
         return false;
      }
   }

   public final boolean removeAll(Collection other) {
      other.getClass();
      // keepMatching is false, so elements present in other are dropped.
      return this.batchRemove(other, false);
   }

   public final boolean retainAll(Collection other) {
      other.getClass();
      // keepMatching is true, so only elements present in other stay.
      return this.batchRemove(other, true);
   }

   public final int size() {
      return this.size;
   }

   public final Object[] toArray(Object[] target) {
      target.getClass();
      Object[] result = ComposeUtils.toTypedArray(this, target);
      return result;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("[");
      int count = this.size;

      for(int index = 0; index < count; ++index) {
         builder.append(this.getElement(index));
         // The separator is skipped after the final element, so an empty deque prints [].
         if (index != this.size - 1) {
            builder.append(", ");
         }
      }

      String text = builder.append(']').toString();
      return text;
   }

   public final Object[] toArray() {
      return ComposeUtils.toObjectArray(this);
   }
}
