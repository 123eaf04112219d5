package unnamed;

/** The press was cancelled (it moved away, or another node took the gesture). */
public final class PressCancel implements PressEvent {
    public final PressStart press;

    public PressCancel(PressStart press) {
        this.press = press;
    }
}
