package unnamed;

/**
 * The receiver handed to a DisposableEffect body of one argument (DisposableEffectScope).
 */
public final class Token {
    public static final Token INSTANCE = new Token();

    private Token() {
    }
}
