/*
 * Base for a uniform block, holding a BlockLayout, a list of uniforms and a running index.
 * allocateUniform lays out a Mat4 slot. getAlignedSize rounds the layout's lazily computed size up
 * to a multiple of 256: 300 becomes 512, while 256 and 0 stay as they are.
 */
package unnamed;

import java.util.ArrayList;

public abstract class UniformBlock {
    public int fixedLocation;
    public final BlockLayout layout = new BlockLayout();
    public final ArrayList uniforms = new ArrayList();
    /** Number of uniforms allocated so far; the next one gets this index. */
    public int size;

    public static ShaderVariable allocateUniform(ProjectionUniforms uniform) {
        ShaderDataType type = ShaderDataType.Mat4;
        BlockLayout layout = uniform.layout;
        // Example: a layout offset of 20 steps to 32; the matrix takes index size, sits at 32 and
        // leaves the offset at 96.
        layout.maxAlignment = Math.max(layout.maxAlignment, 16);
        // advance to the next 16-byte boundary, then reserve 64 bytes for the matrix
        while (true) {
            int i = layout.offset;
            if (i % 16 == 0) {
                layout.offset += 64;
                int i2 = uniform.size;
                uniform.size++;
                return new ShaderVariable(uniform, i, i2, type);
            }
            layout.offset = i + 1;
        }
    }

    public final int getAlignedSize() {
        int value = ((Number) ((LazyValue) this.layout.lazySize).getValue()).intValue();
        if (value % 256 == 0) {
            return value;
        }
        return ((value / 256) + 1) * 256;
    }

    public final String toString() {
        Class javaClass = this.getClass();
        javaClass.getClass();
        return "UniformBlock[" + javaClass.getSimpleName() + "][" + ListUtils.joinToString(this.uniforms, ", ", null, null, null, 62) + ", fixedLocation=" + this.fixedLocation + "]";
    }
}
