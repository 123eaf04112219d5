package unnamed;

import java.util.ArrayList;

/**
 * A program's uniform blocks as one render context sees them (korlibs RenderContext.BufferCache):
 * the blocks placed at their fixed locations (dataA), the context's buffer of each (slots) and its
 * GPU buffer (dataB), and a reusable array for the current slot indices.
 */
public final class ProgramEntry {
    public final UniformBlock[] dataA;
    public final OffsetTracker[] dataB;
    public final UniformBlockBuffer[] slots;
    public final int[] indices;

    public ProgramEntry(ProgramKey program, ParentHolder buffers) {
        ArrayList blocks = new ArrayList();
        int count = 0;
        for (Object item : program.attributeList) {
            UniformBlock block = (UniformBlock) item;
            if (!blocks.contains(block)) {
                blocks.add(block);
                count = Math.max(count, block.fixedLocation + 1);
            }
        }
        this.dataA = new UniformBlock[count];
        for (Object item : blocks) {
            UniformBlock block = (UniformBlock) item;
            this.dataA[block.fixedLocation] = block;
        }
        this.slots = new UniformBlockBuffer[count];
        this.dataB = new OffsetTracker[count];
        for (int i = 0; i < count; i++) {
            if (this.dataA[i] != null) {
                this.slots[i] = buffers.bufferFor(this.dataA[i]);
                this.dataB[i] = this.slots[i].offsets;
            }
        }
        this.indices = new int[count];
    }
}
