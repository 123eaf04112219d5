package unnamed;

/**
 * animateColorAsState: a colour that follows its target, animated with spec; the state holds a
 * Color3.
 */
public final class ColorAnimation {
    /** Color3 to and from the four components of Converters.COLOR. */
    static final Request COLOR3 = new Request(
            value -> Converters.COLOR.convertToVector.invoke(((Color3) value).value),
            vector -> new Color3((Long) Converters.COLOR.convertFromVector.invoke(vector)));

    private ColorAnimation() {
    }

    public static AnimatedState animateColor(long target, Transformer spec, String label, Composer composer) {
        return AnimationUtilsKt.animateFloatInternal(new Color3(target), COLOR3, spec, null, label, composer, 0, 8);
    }
}
