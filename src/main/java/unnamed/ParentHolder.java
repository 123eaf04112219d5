package unnamed;

/**
 * A render context's uniform-block buffers: one UniformBlockBuffer per block, made on first
 * request and kept in value (an identity map holder, SizedBuffer kind 20).
 */
public final class ParentHolder {
    public final SizedBuffer value = new SizedBuffer(20);

    /** defaults: the Kotlin default-argument mask of the caller; nothing is configurable. */
    public ParentHolder(int defaults) {
    }

    public final UniformBlockBuffer bufferFor(UniformBlock block) {
        UniformBlockBuffer buffer = (UniformBlockBuffer) this.value.entries.get(block);
        if (buffer == null) {
            buffer = new UniformBlockBuffer(block);
            this.value.entries.put(block, buffer);
        }
        return buffer;
    }
}
