package unnamed;

/** One entry of the theme picker that MultiActionLambda's default kind steps through: value is the theme chosen. */
public final class Preset {
    public final Theme value;

    public Preset(Theme value) {
        this.value = value;
    }
}
