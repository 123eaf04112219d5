package unnamed;

/**
 * One pointer's change in a PointerEvent: its position now and before (packed float offsets,
 * local to the receiving node), whether it is down now and was before, and whether a handler
 * consumed it.
 */
public final class PointerChange {
    public final long id;
    public final long uptimeMillis;
    public long position;
    public final boolean pressed;
    public long previousPosition;
    public final boolean previousPressed;
    /** The pointer's kind (1 touch). */
    public int type = 1;
    private boolean consumed;

    public PointerChange(long id, long uptimeMillis, long position, boolean pressed, long previousPosition, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    public void consume() {
        this.consumed = true;
    }

    public boolean isConsumed() {
        return this.consumed;
    }

    public boolean changedToDown() {
        return !this.consumed && this.pressed && !this.previousPressed;
    }

    public boolean changedToUp() {
        return !this.consumed && !this.pressed && this.previousPressed;
    }

    /** The movement since the previous event (packed float offset). */
    public long positionChange() {
        return Offsets.of(Offset.getX(this.position) - Offset.getX(this.previousPosition), Offset.getY(this.position) - Offset.getY(this.previousPosition));
    }
}
