package unnamed;

/**
 * A boolean that lambdas set and the code around them reads afterwards.
 */
public final class BooleanHolder {
    public boolean value;
}
