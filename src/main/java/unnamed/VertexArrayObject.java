package unnamed;

/**
 * A graphics vertex array object (korlibs AGVertexArrayObject): the vertex buffers of a draw, each
 * with its layout; isDynamic when their contents change from draw to draw. Its GL-side record is
 * an IntPair (StateFactory case 0) kept per object in GraphicsConfig.defaultState.
 */
public final class VertexArrayObject {
    public final BufferSlot[] list;
    public final boolean isDynamic;

    public VertexArrayObject(BufferSlot[] list, boolean isDynamic) {
        this.list = list;
        this.isDynamic = isDynamic;
    }
}
