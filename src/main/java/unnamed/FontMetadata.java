package unnamed;

import java.nio.ByteBuffer;

/**
 * The root table of an emoji font's metadata (a FlatBuffers table): buffer and position of the
 * table, and where its vtable starts and how long it is.
 */
public final class FontMetadata {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
