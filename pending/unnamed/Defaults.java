package unnamed;

/**
 * Shared holder, initialised with 0.
 */
public final class Defaults {
    public static final IntHolder defaultArgs = new IntHolder(0);
}
