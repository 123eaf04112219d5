package unnamed;

/**
 * The vertices and indices of a small mesh (korlibs TexturedVertexArray): vertexCount vertices of
 * six floats each (x, y, u, v, colour multiplier, colour addition; FrameRenderer.LAYOUT) and the
 * triangle indices.
 */
public final class MeshBuilder {
    /** Two triangles over the corners top-left, top-right, bottom-right, bottom-left. */
    public static final short[] QUAD_INDICES = {0, 1, 2, 3, 0, 2};

    public final int vertexCount;
    public final short[] indices;
    public final int indexCount;
    public final TextBuffer vertices;

    public MeshBuilder(int vertexCount, short[] indices) {
        this.vertexCount = vertexCount;
        this.indices = indices;
        this.indexCount = indices.length;
        this.vertices = new TextBuffer(vertexCount * FrameRenderer.VERTEX_BYTES, false);
    }

    /** Writes one vertex at float slot offset, with no colour addition. */
    public static void putVertex(TextBuffer vertices, int offset, float x, float y, float u, float v, int colorMul) {
        Checks.setFloat(vertices, offset, x);
        Checks.setFloat(vertices, offset + 1, y);
        Checks.setFloat(vertices, offset + 2, u);
        Checks.setFloat(vertices, offset + 3, v);
        Checks.putIntBits(offset + 4, colorMul, vertices);
        Checks.putIntBits(offset + 5, FrameRenderer.NO_COLOR_ADD, vertices);
    }
}
