package unnamed;

/**
 * The canvas a render node records into (CanvasHolder's canvas): set to the recording canvas
 * while content is recorded.
 */
public final class StateStore {
    public Canvas2 canvas;
}
