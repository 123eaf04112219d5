package unnamed;

/** Marks an object that writes log lines (SentinelValue.logMessage sends them to Android's log as "Klogger"). */
public interface LogSink {
}
