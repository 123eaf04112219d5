package unnamed;

/** One pointer of a touch event (KorGE Touch): its id, where it is, what happened to it and the button it stands for. */
public final class SpecConstants {
    /** The id of a touch slot no pointer uses. */
    public static final int INITIAL_VALUE = -1;

    public int id = INITIAL_VALUE;
    public Point position = new Point();
    public TouchStatus status = TouchStatus.KEEP;
    public MouseButton button = MouseButton.NONE;

    public void copyFrom(SpecConstants other) {
        this.id = other.id;
        this.position = other.position;
        this.status = other.status;
        this.button = other.button;
    }
}
