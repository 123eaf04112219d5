package unnamed;

/** The press was released (a click). */
public final class PressRelease implements PressEvent {
    public final PressStart press;

    public PressRelease(PressStart press) {
        this.press = press;
    }
}
