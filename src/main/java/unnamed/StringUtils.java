package unnamed;

/**
 * Static helpers of several libraries merged into one holder; each member stands alone.
 */
public final class StringUtils {

    /**
     * Creates a view model by its public no-argument constructor (androidx.lifecycle
     * NewInstanceFactory); a class without one, or one that cannot be built, is refused.
     */
    public static ViewModel newInstance(Class modelClass) {
        try {
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    /** The GLSL spelling of a shader value type, e.g. "vec4" for Float4. */
    public static String glslTypeName(ShaderDataType type) {
        return type.glslName;
    }

    /** The text without leading and trailing whitespace (Kotlin's CharSequence.trim). */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** Every occurrence of oldValue replaced by newValue, case-sensitive. */
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** The decimal integer in text, or null when text is not one. */
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /** Appends the pieces in order (string templates compiled to appends). */
    public static void appendAll(StringBuilder builder, String first, String second, int value, String third) {
        builder.append(first).append(second).append(value).append(third);
    }

    /**
     * The flow's value as state (collectAsState): starts at its current value and takes each value
     * it emits while the call stays in the composition.
     */
    public static MutableState2 collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        Object remembered = composer.rememberedValue();
        MutableState2 state;
        if (remembered == Sentinel.empty) {
            state = StateSupport.mutableStateOf(flow.getValue());
            composer.updateRememberedValue(state);
        } else {
            state = (MutableState2) remembered;
        }
        EffectSupport.launchedEffect(composer, (kotlin.jvm.functions.Function2) FlowStatesKt.collectIntoState(flow, state), flow);
        return state;
    }

    /**
     * An inequality clue's arrow between two cells (MatchGrid): a box of size dp (with modifier, or
     * none when null) in which ArrowNode draws a chevron pointing in direction, in the theme's text
     * colour; seed and tick shape its hand-drawn look.
     */
    public static void drawArrow(BoardDirection direction, float size, int seed, int tick, Modifier modifier, Composer composer,
            int changed) {
        long color = ThemeColors.current(composer);
        Modifier sized = SizeKt.size(modifier == null ? ModifierCompanion.INSTANCE : modifier, size);
        Box.emptyBox(sized.then(new NodeElement("clueArrow", new Object[]{direction, seed, tick, color}, ArrowNode::new, n -> {
            ArrowNode node = (ArrowNode) n;
            node.direction = direction;
            node.seed = seed;
            node.tick = tick;
            node.color = color;
        })), composer, 0);
    }
}
