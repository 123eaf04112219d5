package unnamed;

/** The logger of the views' input listeners. */
public final class InputLogging {
    public static final Logger LOGGER = new Logger("Views.input");

    private InputLogging() {
    }
}
