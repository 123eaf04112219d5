/*
 * Abstract subtype of Kotlin's PropertyReference that adds no members, forwarding receiver, owner
 * class, name, signature and flags to the superclass.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;

public abstract class PropertyRef extends PropertyReference {
    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
