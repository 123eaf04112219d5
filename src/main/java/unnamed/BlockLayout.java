package unnamed;

/**
 * Running layout of a uniform block: the next free byte offset and the largest member alignment.
 * lazySize is the block's size once all members are placed: offset rounded up to maxAlignment.
 */
public final class BlockLayout {
    public int offset;
    public int maxAlignment = 1;
    public final LazyValue lazySize = new LazyValue(() -> {
        int alignment = Math.max(1, this.maxAlignment);
        return (this.offset + alignment - 1) / alignment * alignment;
    });
}
