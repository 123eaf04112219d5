package unnamed;

public enum LogLevel {
    /**
     * ERROR through TRACE each carry a colour. LOG has null, so users must handle a missing
     * colour.
     */
    ERROR(Color2.RED),
    WARN(Color2.YELLOW),
    INFO(Color2.BLUE),
    DEBUG(Color2.CYAN),
    TRACE(Color2.GREEN),
    LOG(null);

    public final Color2 color;

    LogLevel(Color2 color) {
        this.color = color;
    }
}
