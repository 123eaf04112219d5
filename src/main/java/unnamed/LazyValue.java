/*
 * Uses double-checked locking: the volatile flag is read first without the lock, so the
 * initializer runs only for the first caller that gets into the synchronized block.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value computed by initializer on first use, once, under a lock (Kotlin's lazy {}). */
public final class LazyValue implements Lazy<Object> {
    private Function0<?> initializer;
    private volatile boolean initialized;
    private Object value;

    public LazyValue(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    // If the initializer throws, the flag stays false and the next getValue tries
                    // again. On success the initializer is dropped, so whatever it captures can be
                    // freed.
                    this.value = this.initializer.invoke();
                    this.initialized = true;
                    this.initializer = null;
                }
            }
        }
        return this.value;
    }

    @Override
    public boolean isInitialized() {
        return this.initialized;
    }

    @Override
    public String toString() {
        return this.initialized ? String.valueOf(this.value) : "Lazy value not initialized yet.";
    }
}
