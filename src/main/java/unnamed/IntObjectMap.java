/*
 * Keys and values live in parallel arrays, and a key of 0 marks an empty slot, which is why key 0
 * is kept in hasZeroKey and zeroKeyValue. indexOf and put both probe the same three hashed slots,
 * then scan the overflow tail. When nothing is free, put either doubles the tail or rehashes into
 * a larger table, then retries. equals and hashCode step through the entries with
 * nextNonZeroIndex. They use Integer.MAX_VALUE to stand for the zero key and 2147483646 as the end
 * marker.
 */
package unnamed;

import java.util.Arrays;

/**
 * Map from int keys to objects. Each key is tried at three hashed slots and then in an
 * overflow area at the end of the arrays; key 0 is stored separately.
 */
public final class IntObjectMap {
    /**
     * Returns the first index at or after index whose key is nonzero. For keys {0, 0, 5} and index
     * 0 it returns 2; if no such slot exists it returns the end marker.
     */
    public static int nextNonZeroIndex(int[] keys, int index) {
        int length = keys.length;

        for (int i = index; i < length; ++i) {
            if (keys[i] != 0) {
                return i;
            }
        }

        // end-of-iteration marker
        return 2147483646;
    }

    /**
     * capacity is 2^exponent main slots and mask is capacity - 1. The arrays always hold capacity
     * + overflowCapacity slots, and threshold is capacity × loadFactor.
     */
    public final double loadFactor;
    public int exponent;
    public int capacity;
    public int mask;
    public int threshold;
    public int size;
    public int[] keys;
    public Object[] values;
    public int overflowCapacity;
    public boolean hasZeroKey;
    public Object zeroKeyValue;

    /**
     * Returns a slot index for a stored key, Integer.MAX_VALUE for a stored zero key, and -1 when
     * the key is absent.
     */
    public final int indexOf(int key) {
        if (key == 0) {
            return this.hasZeroKey ? Integer.MAX_VALUE : -1;
        } else {
            int k = TimeUnits.hashIndex(key, this.mask);
            if (this.keys[k] == key) {
                return k;
            } else {
                k = 1294968109 * key;
                k = TimeUnits.hashIndex(k, this.mask);
                if (this.keys[k] == key) {
                    return k;
                } else {
                    k = 294969449 * key;
                    k = TimeUnits.hashIndex(k, this.mask);
                    if (this.keys[k] == key) {
                        return k;
                    } else {
                        // The overflow tail starts at capacity, because every resize keeps the
                        // array length at capacity + overflowCapacity.
                        int i = this.keys.length - this.overflowCapacity;

                        for (int limit = this.keys.length; i < limit; ++i) {
                            if (this.keys[i] == key) {
                                return i;
                            }
                        }

                        return -1;
                    }
                }
            }
        }
    }

    public final void clear() {
        this.hasZeroKey = false;
        this.zeroKeyValue = null;
        // The arrays keep their current length; only their contents are reset.
        Arrays.fill(this.keys, 0);
        Arrays.fill(this.values, null);
        this.size = 0;
    }

    public final Object get(int key) {
        int i = this.indexOf(key);
        Object r;
        if (i < 0) {
            r = null;
        } else if (i == Integer.MAX_VALUE) {
            r = this.zeroKeyValue;
        } else {
            r = this.values[i];
        }

        return r;
    }

    public final void rehash() {
        // The exponent grows by 3 (8× the slots) below 20, otherwise by 1. Exponent 4 becomes 7,
        // taking capacity from 16 to 128.
        int growthDelta = this.exponent < 20 ? 3 : 1;
        // Only nonzero keys are reinserted. The zero-key fields and size stay on this map
        // unchanged, and only the table fields are copied over.
        IntObjectMap tmp = new IntObjectMap(this.loadFactor, this.exponent + growthDelta);

        for (int i = 0; i < this.keys.length; ++i) {
            int key = this.keys[i];
            if (key != 0) {
                tmp.put(key, this.values[i]);
            }
        }

        this.exponent = tmp.exponent;
        this.capacity = tmp.capacity;
        this.mask = tmp.mask;
        this.overflowCapacity = tmp.overflowCapacity;
        this.keys = tmp.keys;
        this.values = tmp.values;
        this.threshold = tmp.threshold;
    }

    @Override
    public final boolean equals(Object other) {
        // Maps of different size are unequal without any lookups.
        if (!(other instanceof IntObjectMap) || ((IntObjectMap) other).size != this.size) {
            return false;
        } else {
            int i = this.hasZeroKey ? Integer.MAX_VALUE : nextNonZeroIndex(this.keys, 0);

            while (i != 2147483646) {
                int key = i == Integer.MAX_VALUE ? 0 : (i == 2147483647 ? 0 : this.keys[i]);
                // Presence is checked separately, because get returns null both for an absent key
                // and for a stored null value.
                if (((IntObjectMap) other).indexOf(key) < 0 || !ObjectUtils.areEqual(((IntObjectMap) other).get(key), this.get(key))) {
                    return false;
                }
                // After the zero key, the scan resumes at slot 0.
                i = i == Integer.MAX_VALUE ? 0 : i + 1;
                i = nextNonZeroIndex(this.keys, i);
            }

            return true;
        }
    }

    /**
     * Loops until the key is found, in which case its value is replaced, or until a free slot
     * takes it. After growing the tail or rehashing, the loop probes again.
     */
    public final void put(int key, Object value) {
        int index;
        while (true) {
            index = this.indexOf(key);
            if (index >= 0) {
                break;
            }

            if (key == 0) {
                this.hasZeroKey = true;
                this.zeroKeyValue = value;
                // The zero key counts toward size and therefore toward the rehash threshold.
                ++this.size;
                return;
            }
            // Capacity 16 at load factor 0.75 gives threshold 12. Any insert of a new key while
            // size is 12 or more rehashes first.
            if (this.size >= this.threshold) {
                this.rehash();
            }

            int firstKeyIndex = TimeUnits.hashIndex(key, this.mask);
            if (this.keys[firstKeyIndex] == 0) {
                this.placeEntry(firstKeyIndex, key, value);
                return;
            }

            int secondKeyIndex = TimeUnits.hashIndex(1294968109 * key, this.mask);
            if (this.keys[secondKeyIndex] == 0) {
                this.placeEntry(secondKeyIndex, key, value);
                return;
            }

            int thirdKeyIndex = TimeUnits.hashIndex(294969449 * key, this.mask);
            if (this.keys[thirdKeyIndex] == 0) {
                this.placeEntry(thirdKeyIndex, key, value);
                return;
            }

            int i = this.keys.length - this.overflowCapacity;

            for (int limit = this.keys.length; i < limit; ++i) {
                if (this.keys[i] == 0) {
                    this.placeEntry(i, key, value);
                    return;
                }
            }

            // The tail doubles until it is larger than 512, and after that a rehash happens
            // instead. With exponent 4 the tail goes 17, 34, 68, 136, 272, 544.
            if (this.overflowCapacity > 512) {
                this.rehash();
            } else {
                this.overflowCapacity *= 2;
                // Arrays.copyOf pads with 0 and null, so the added tail slots start empty.
                this.keys = Arrays.copyOf(this.keys, this.capacity + this.overflowCapacity);
                this.values = Arrays.copyOf(this.values, this.capacity + this.overflowCapacity);
            }
        }

        if (index == Integer.MAX_VALUE) {
            this.zeroKeyValue = value;
        } else {
            this.values[index] = value;
        }

    }

    /**
     * Throws IllegalStateException if the slot already holds a key. Otherwise it stores the entry
     * and increments size.
     */
    public final void placeEntry(int index, int key, Object value) {
        if (this.keys[index] != 0) {
            throw new IllegalStateException();
        } else {
            this.keys[index] = key;
            this.values[index] = value;
            ++this.size;
        }
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        int i = this.hasZeroKey ? Integer.MAX_VALUE : nextNonZeroIndex(this.keys, 0);

        while (i != 2147483646) {
            int key = i == Integer.MAX_VALUE ? 0 : (i == 2147483647 ? 0 : this.keys[i]);
            Object value = this.get(key);
            // The result is a sum of key hash plus value hash for each entry, so it does not
            // depend on slot order.
            hash += Integer.hashCode(key) + (value != null ? value.hashCode() : 0);
            i = i == Integer.MAX_VALUE ? 0 : i + 1;
            i = nextNonZeroIndex(this.keys, i);
        }

        return hash;
    }

    public IntObjectMap(int initialCapacity, int defaultsMask) {
        // If bit 1 of defaultsMask is set, 16 is used in place of initialCapacity. The exponent is
        // ceil(log(n) / LogConstants.LOG_BASE), raised to at least 4.
        this(0.75D, Math.max(4, (int) Math.ceil(Math.log((defaultsMask & 1) != 0 ? 16 : initialCapacity) / LogConstants.LOG_BASE)));
    }

    public IntObjectMap(double loadFactor, int initialExponent) {
        this.loadFactor = loadFactor;
        this.exponent = initialExponent;
        this.capacity = 1 << this.exponent;
        this.mask = this.capacity - 1;
        // The overflow tail is exponent² + 1 slots; exponent 4 gives 17, so the arrays are 33
        // long.
        this.overflowCapacity = this.exponent * this.exponent + 1;
        this.keys = new int[this.capacity + this.overflowCapacity];
        this.values = new Object[this.capacity + this.overflowCapacity];
        // Capacity 16 at load factor 0.75 gives a threshold of 12.
        this.threshold = (int) ((double) this.capacity * this.loadFactor);
    }
}
