package unnamed;

/** Hash helpers of data classes: hashFloat folds a float field into a running hash. */
public final class ValueHelpers {
    /** (hash + value's hash) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
