package unnamed;

/** The graphics layer drawing goes into; null where drawing goes straight to the canvas. */
public final class DrawState {
    public final DrawState parent;
    public final LayerScope properties;

    public DrawState(DrawState parent, LayerScope properties) {
        this.parent = parent;
        this.properties = properties;
    }
}
