package unnamed;

/** Hash-code helpers of data classes. */
public final class HashCodes {
    private HashCodes() {
    }

    /** (partial + flag's hash) * multiplier: a boolean field folded into a data-class hash. */
    public static int combine(int partial, int multiplier, boolean flag) {
        return (partial + Boolean.hashCode(flag)) * multiplier;
    }

    /** (value + partial) * multiplier: an int field folded into a data-class hash. */
    public static int combine(int value, int partial, int multiplier) {
        return (value + partial) * multiplier;
    }
}
