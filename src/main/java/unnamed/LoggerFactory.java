package unnamed;

/**
 * Static helpers R8 merged into one class; callers add the members they need. pairOf: two floats
 * packed in a long (an offset's x high, y low), as ChangedFlags.packFloats packs sizes.
 */
public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static long pairOf(float x, float y) {
        return ChangedFlags.packFloats(x, y);
    }

    private static final java.util.HashMap<String, Logger> LOGGERS = new java.util.HashMap<>();

    /** The one logger of this name (made on first request). */
    public static synchronized Logger createLogger(String name) {
        Logger logger = LOGGERS.get(name);
        if (logger == null) {
            logger = new Logger(name);
            LOGGERS.put(name, logger);
        }
        return logger;
    }
}
