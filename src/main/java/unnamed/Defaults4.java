/*
 * Exposes TextStyle.DEFAULT as DEFAULT_STYLE, copied once when the class initialises.
 */
package unnamed;

public abstract class Defaults4 {
    public static final TextStyle DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = TextStyle.DEFAULT;
    }
}
