/*
 * Describes one variable in a ProjectionUniforms block: the block, a mutable name, an offset, an
 * index and a data type, plus a lazy descriptor built from a TaskSupplier over this object. equals
 * and hashCode cover all of these except the descriptor. The name starts null and is assigned
 * after construction, as ProjectionUniforms does.
 */
package unnamed;

public final class ShaderVariable {
    public final ProjectionUniforms block;
    /**
     * The only non-final field; because equals and hashCode read it, changing it while the object
     * sits in a hash-based collection changes its bucket.
     */
    public String name;
    public final int voffset;
    public final int vindex;
    public final ShaderDataType type;
    public final LazyValue lazyDescriptor;

    public ShaderVariable(ProjectionUniforms block, int voffset, int vindex, ShaderDataType type) {
        this.block = block;
        this.name = null;
        this.voffset = voffset;
        this.vindex = vindex;
        this.type = type;

        // The supplier receives this object itself, not copies of its fields.
        TaskSupplier supplier = new TaskSupplier(17, this);
        this.lazyDescriptor = new LazyValue(supplier);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ShaderVariable) {
            final ShaderVariable shaderVariable = (ShaderVariable) o;
            // block is compared by identity, name by ObjectUtils.areEqual, and the ints and type
            // with ==.
            return block == shaderVariable.block
                    && ObjectUtils.areEqual(name, shaderVariable.name)
                    && voffset == shaderVariable.voffset
                    && vindex == shaderVariable.vindex
                    && type == shaderVariable.type;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = block.hashCode() * 31;
        int withName = (result + (name == null ? 0 : name.hashCode())) * 31;
        int withOffset = ObjectHelpers.hashInt(voffset, withName, 31);
        int withIndex = ObjectHelpers.hashInt(vindex, withOffset, 31);
        // The fixed values 1, 64 and 16 folded in here match the arrayCount, size and align that
        // toString prints.
        int withLayout = ObjectHelpers.hashInt(64, ObjectHelpers.hashInt(1, (type.hashCode() + withIndex) * 31, 31), 31);
        return Integer.hashCode(16) + withLayout;
    }

    @Override
    public String toString() {
        return "Gen(block=" + block + ", name=" + name + ", voffset=" + voffset + ", vindex=" + vindex + ", type=" + type + ", arrayCount=1, size=64, align=16)";
    }
}
