package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/** The delegated-property reference of a uniform block member; name is the property's name. */
public final class UniformProperty extends PropertyReference1Impl {
    public final String name;

    public UniformProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
        this.name = name;
    }
}
