/*
 * Holds one shared default text style, built once at class load from ComposeNodeUpdater.INSTANCE,
 * the number 18 and FontWeight.DEFAULT.
 */
package unnamed;

public abstract class TextStyleDefaults {
    public static final TypedHolder DEFAULT_TEXT_STYLE;

    static {
        ComposeNodeUpdater composeNodeUpdater = ComposeNodeUpdater.INSTANCE;
        FontWeight fontWeight = FontWeight.DEFAULT;
        DEFAULT_TEXT_STYLE = new TypedHolder(composeNodeUpdater, 18, fontWeight);
    }
}
