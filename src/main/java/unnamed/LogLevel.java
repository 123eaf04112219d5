/*
 * Log severities from ERROR to TRACE, each tied to an ANSI colour; LOG has none.
 */
package unnamed;

public enum LogLevel {
    ERROR(AnsiColor.RED),
    WARN(AnsiColor.YELLOW),
    INFO(AnsiColor.BLUE),
    DEBUG(AnsiColor.CYAN),
    TRACE(AnsiColor.GREEN),
    LOG(null);

    public final AnsiColor color;

    LogLevel(AnsiColor color) {
        this.color = color;
    }
}
