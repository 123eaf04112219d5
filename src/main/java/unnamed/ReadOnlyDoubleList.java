/*
 * Read-only Collection view over the first size entries of a double array. Every mutator throws
 * UnsupportedOperationException except clear, which sets size to 0 and leaves values untouched.
 * Queries, equality, hashing and toString look at indices below size. iterator copies up to size
 * entries into a fresh list of boxed values and iterates that copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import kotlin.collections.CollectionsKt;

public final class ReadOnlyDoubleList implements Collection, IteratorMarker {
    /**
     * Only the first size entries count as elements.
     */
    public double[] values;
    public int size;

    public final boolean add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void clear() {
        this.size = 0;
    }

    public final boolean contains(Object o) {
        // Only Double arguments can match, so an Integer 1 returns false even when 1.0 is stored.
        // The comparison uses ==, so NaN is never found and 0.0 matches -0.0.
        if (!(o instanceof Double)) {
            return false;
        }
        double elem = ((Number) o).doubleValue();
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (this.values[i] == elem) {
                return true;
            }
        }
        return false;
    }

    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            // Each element is unboxed through Number, so an Integer 1 here does match a stored
            // 1.0, and a non-Number element throws ClassCastException.
            if (!contains(((Number) iterator.next()).doubleValue())) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ReadOnlyDoubleList) {
            int size1 = this.size;
            ReadOnlyDoubleList list = (ReadOnlyDoubleList) obj;
            if (size1 == list.size) {
                double[] dArr = this.values;
                double[] dArr2 = list.values;
                dArr.getClass();
                dArr2.getClass();
                for (int i = 0; i < size1; i++) {
                    if (dArr[i] != dArr2[i]) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        } else if (obj instanceof List) {
            // Any other List decides equality with its own equals.
            return obj.equals(this);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        double[] dArr = this.values;
        int size = this.size;
        dArr.getClass();
        int result = 0;

        for (int i = 0; i < size; i++) {
            // Each value is truncated toward zero before mixing. For [1.5, 2.9] the result is 1,
            // then 1·7 + 2 = 9, so values that share an integer part collide.
            result = (result * 7) + ((int) dArr[i]);
        }

        return result;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final Iterator iterator() {
        double[] dArr = this.values;
        int size = this.size;
        dArr.getClass();
        // A negative size goes to CoroutineLog.fail, with the count in the message.
        if (size >= 0) {
            List list = CollectionsKt.emptyList();
            if (size != 0) {
                List arrayList;
                // A size at or above the array length copies the whole array. A length of 0 leaves
                // the empty list, and a length of 1 uses a singleton.
                if (size >= dArr.length) {
                    int length = dArr.length;
                    if (length != 0) {
                        if (length != 1) {
                            arrayList = new ArrayList(dArr.length);
                            list = arrayList;
                            int length2 = dArr.length;
                            int i = 0;
                            while (i < length2) {
                                double e = dArr[i];
                                arrayList.add(e);
                                i++;
                            }
                        } else {
                            list = ObjectUtils.singletonList(dArr[0]);
                        }
                    }
                } else if (size != 1) {
                    arrayList = new ArrayList(size);
                    list = arrayList;
                    int length3 = dArr.length;
                    int i2 = 0;
                    int i3 = 0;
                    while (true) {
                        if (i2 >= length3) {
                            break;
                        }
                        double e2 = dArr[i2];
                        arrayList.add(e2);
                        i3++;
                        if (i3 >= size) {
                            break;
                        }
                        i2++;
                    }
                } else {
                    list = ObjectUtils.singletonList(dArr[0]);
                }
            }
            // The iterator walks the copy, so later writes to values do not reach it.
            return list.listIterator(0);
        }
        CoroutineLog.fail(CommonOps.concatWithInt("Requested element count ", size, " is less than zero."));
        return null;
    }

    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean removeIf(Predicate predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int size() {
        return this.size;
    }

    public final Object[] toArray(Object[] array) {
        array.getClass();
        return ComposeUtils.toArrayInto(this, array);
    }

    public final String toString() {
        // The capacity is only a starting guess; the output looks like [1.0, 2.5].
        StringBuilder builder = new StringBuilder((this.size * 5) + 2);
        builder.append('[');
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                builder.append(", ");
            }
            builder.append(this.values[i]);
        }
        builder.append(']');
        String sb = builder.toString();
        return sb;
    }

    public final Object[] toArray() {
        return ComposeUtils.toArray(this);
    }
}
