package unnamed;

/**
 * An immutable pair of a payload and a ColorMath value, both set once.
 */
public final class ResultPair {
    public final Payload first;
    public final ColorMath second;

    public ResultPair(Payload payload, ColorMath colorMath) {
        this.first = payload;
        this.second = colorMath;
    }
}
