package unnamed;

/**
 * The named weights the screens pass to Text; each is the FontWeight constant of that weight.
 */
public abstract class FontWeights {
    public static final FontWeight bold = FontWeight.BOLD;
}
