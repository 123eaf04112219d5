package unnamed;

/** Which missing faces the platform may fake: 0 none, 1 all (weight and style). */
public final class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        this.value = value;
    }
}
