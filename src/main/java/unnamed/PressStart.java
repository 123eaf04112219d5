package unnamed;

/** A press began at position (a packed offset in the component). */
public final class PressStart implements PressEvent {
    public final long position;

    public PressStart(long position) {
        this.position = position;
    }
}
