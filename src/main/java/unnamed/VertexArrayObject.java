package unnamed;

/**
 * A graphics vertex array object (korlibs AGVertexArrayObject). Its GL-side record is an IntPair
 * (StateFactory case 0) kept per object in GraphicsConfig.defaultState.
 */
public final class VertexArrayObject {
}
