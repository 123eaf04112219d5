package unnamed;

/** The random sources the puzzle generator draws from. */
public final class RandomSource {
    public static final DefaultRandom DEFAULT = new DefaultRandom();
    public static final PlatformRandom platform = new PlatformRandom();
}
