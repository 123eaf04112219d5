/*
 * Kotlin property reference whose value is the simple class name of its bound receiver; it reports
 * itself as its own reflected callable.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

public final class SimpleNameReference
extends PropertyReference0
implements KProperty0 {
    @Override
    public final Object get() {
        // Computed on each get, so it follows the receiver's runtime class.
        return this.receiver.getClass().getSimpleName();
    }

    @Override
    public final KCallable computeReflected() {
        return this;
    }

    @Override
    public final Object getDelegate() {
        throw null;
    }

    public SimpleNameReference(Object object, Class clazz, String name, String descriptor, int flags) {
        super(object, clazz, name, descriptor, flags);
    }
}
