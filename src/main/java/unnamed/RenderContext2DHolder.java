/*
 * Holds a shared logger named RenderContext2D, created once at class initialization.
 */
package unnamed;

public abstract class RenderContext2DHolder {
    public static final Logger renderContextLogger;

    static {
        Object root = Logger.ROOT;
        renderContextLogger = LoggerFactory.createLogger("RenderContext2D");
    }
}
