package unnamed;

/**
 * The attributes of one vertex buffer, packed in order with no padding (korlibs VertexLayout):
 * each attribute's byte offset, and the stride in bytes from one vertex to the next.
 */
public final class VertexLayout {
    public final VertexAttribute[] attributes;
    public final int[] offsets;
    public final int stride;

    public VertexLayout(VertexAttribute[] attributes) {
        this.attributes = attributes;
        this.offsets = new int[attributes.length];
        int offset = 0;
        for (int i = 0; i < attributes.length; i++) {
            this.offsets[i] = offset;
            offset += attributes[i].dataType.byteSize();
        }
        this.stride = offset;
    }
}
