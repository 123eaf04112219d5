package unnamed;

/** A window's settings, made from a base set (DEFAULT is the root, with no base). */
public final class WindowSettings {
    public static final WindowSettings DEFAULT = new WindowSettings(null);
    public final WindowSettings base;

    public WindowSettings(WindowSettings base) {
        this.base = base;
    }
}
