package unnamed;

/** Terminal (ANSI) colours that log levels print in; code is the ANSI foreground colour code. */
public enum AnsiColor {
    RED(31),
    GREEN(32),
    YELLOW(33),
    BLUE(34),
    CYAN(36);

    public final int code;

    AnsiColor(int code) {
        this.code = code;
    }
}
