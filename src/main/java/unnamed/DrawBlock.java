package unnamed;

/**
 * What a graphics layer or render node records: invoked with the draw scope to draw into.
 */
public interface DrawBlock extends ResultFunction {
}
