package unnamed;

import android.util.Log;

/**
 * A named logger: messages at level or above the logger's level (WARN unless set) go to Android's
 * log with the logger's name as tag.
 */
public final class Logger {
    public final String name;
    public LogLevel level = LogLevel.WARN;

    public Logger(String name) {
        this.name = name;
    }

    /** Whether messages of this level are written (levels are ordered ERROR, WARN, INFO, DEBUG, TRACE). */
    public boolean isEnabled(LogLevel level) {
        return level.ordinal() <= this.level.ordinal();
    }

    public void log(LogLevel level, Object message) {
        if (!this.isEnabled(level)) {
            return;
        }
        int priority;
        switch (level) {
            case ERROR:
                priority = Log.ERROR;
                break;
            case WARN:
                priority = Log.WARN;
                break;
            case DEBUG:
                priority = Log.DEBUG;
                break;
            case TRACE:
                priority = Log.VERBOSE;
                break;
            default:
                priority = Log.INFO;
        }
        Log.println(priority, this.name, String.valueOf(message));
    }

    /** The root of the logger names; touching it sets logging up. */
    public static final Logger ROOT = new Logger("");
}
