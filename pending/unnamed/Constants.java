package unnamed;

public abstract class Constants {

    /**
     * Always DefaultSpec.NONE, assigned once in the static initializer.
     */
    public static final DefaultSpec DEFAULT;

    static {
        DEFAULT = DefaultSpec.NONE;
    }
}
