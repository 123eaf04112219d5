/*
 * Map with String keys backed by a HashMap. Every operation that touches the backing map holds the
 * single ReentrantLock and releases it in a finally block. entrySet builds a LinkedHashMap copy
 * under the lock, and values returns a new ArrayList, so later writes do not show up in either.
 * get, containsKey and remove answer null or false for non-String keys without taking the lock.
 * put casts the key to String and rejects null keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.collections.MapsKt;

public final class LockedStringMap
implements Map,
MutableMapAccess {
    public final ReentrantLock lock = new ReentrantLock();
    public final HashMap backing = new HashMap<>();
    /**
     * This list is filled once in the constructor from the backing map, which is still empty at
     * that point, so it starts empty. Nothing shown here updates it.
     */
    public final ArrayList valueSnapshot;

    public LockedStringMap() {
        lock.lock();
        ArrayList snapshot;
        try {
            Collection values = backing.values();
            values.getClass();
            snapshot = new ArrayList<>(values);
        } finally {
            lock.unlock();
        }
        valueSnapshot = snapshot;
    }

    @Override
    public final void clear() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.backing.clear();
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final boolean containsKey(Object object) {
        // All stored keys are Strings, so any other key type can never match.
        if (!(object instanceof String)) {
            return false;
        }
        String key = (String) object;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            return this.backing.containsKey(key);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final boolean containsValue(Object object) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            return this.backing.containsValue(object);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final Set entrySet() {
        HashMap backing = this.backing;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            Set keys = backing.keySet();
            keys.getClass();
            Iterable iterable = (Iterable) keys;
            int capacity;
            // The LinkedHashMap is sized from the key count through mapCapacity, with a floor of
            // 16.
            Map copy = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(iterable))) < 16 ? 16 : capacity);
            for (Object key : iterable) {
                copy.put(key, backing.get((String) key));
            }
            // The returned entries come from a second fresh LinkedHashMap, so calling setValue on
            // them does not write back into the backing map.
            return ListUtils.toSet((Iterable) new LinkedHashMap<>(copy).entrySet());
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final Object get(Object object) {
        if (!(object instanceof String)) {
            return null;
        }
        String key = (String) object;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            return this.backing.get(key);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final boolean isEmpty() {
        // isEmpty goes through size, so it also takes the lock.
        return this.size() == 0;
    }

    @Override
    public final Set keySet() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            Set keys = this.backing.keySet();
            keys.getClass();
            return ListUtils.toSet((Iterable) keys);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final Object put(Object object, Object value) {
        // A non-String key fails the cast with ClassCastException, and a null key fails getClass,
        // both before the lock is taken.
        String key = (String) object;
        key.getClass();
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        Object previous;
        try {
            previous = this.backing.put(key, value);
        } finally {
            reentrantLock.unlock();
        }
        // Returns the value previously mapped to the key, or null if there was none.
        return previous;
    }

    @Override
    public final void putAll(Map map) {
        // A null map is rejected before locking. If a key in the loop is not a String, the cast
        // fails partway through: entries already put remain, and the finally block still unlocks.
        map.getClass();
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                this.backing.put(key, value);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final Object remove(Object object) {
        if (!(object instanceof String)) {
            return null;
        }
        String key = (String) object;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            return this.backing.remove(key);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final int size() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            return this.backing.size();
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final Collection values() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The values are copied into a new ArrayList while the lock is held.
            return new ArrayList<>(this.backing.values());
        } finally {
            reentrantLock.unlock();
        }
    }
}
