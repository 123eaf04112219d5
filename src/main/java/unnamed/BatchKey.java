package unnamed;

/**
 * The uniform blocks a draw uses (korlibs UniformBlocksBuffersRef): the blocks by binding
 * location, their GPU buffers, and the slot index within each buffer (-1 for none).
 */
public final class BatchKey {
    public final UniformBlock[] blocks;
    public final OffsetTracker[] buffers;
    public final int[] valueIndices;

    public BatchKey(UniformBlock[] blocks, OffsetTracker[] buffers, int[] valueIndices) {
        this.blocks = blocks;
        this.buffers = buffers;
        this.valueIndices = valueIndices;
    }
}
