package unnamed;

/**
 * R8 merged the DrawStyle base class (subclasses: Fill, and StrokeStyle = Stroke) with
 * unrelated static helpers, which their callers add here.
 */
public class Checks {

    /** A copy of an animation vector. */
    public static AnimationVector copyVector(AnimationVector vector) {
        return vector.copy();
    }

    /** A copy of an animation vector (Kotlin callers). */
    public static AnimationVector copy(AnimationVector vector) {
        return vector.copy();
    }

    /**
     * Version bytes of the ART profile format each API level reads (androidx.profileinstaller
     * ProfileVersion): "005" for 26, "009" for 27, "010" for 28-30, "015" for 31-34, each ended by 0.
     */
    public static final byte[] BYTES_26 = {'0', '0', '5', 0};
    public static final byte[] BYTES_27 = {'0', '0', '9', 0};
    public static final byte[] BYTES_28_30 = {'0', '1', '0', 0};
    public static final byte[] BYTES_31_34 = {'0', '1', '5', 0};

    /** A buffer size must not be negative. */
    public static void checkSize(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("Negative size: " + size);
        }
    }

    /**
     * The modifier with every composed element replaced by what its factory composes (composed {}),
     * folded in a replace group; a chain without a composed element comes back as it is.
     */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        boolean composed = (Boolean) modifier.foldIn(Boolean.FALSE,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (found, element) -> (Boolean) found || element instanceof ComposedModifier);
        if (!composed) {
            return modifier;
        }
        composer.startReplaceGroup(1219399079);
        Modifier result = (Modifier) modifier.foldIn(ModifierCompanion.INSTANCE, new ScopeAction(3, composer));
        composer.endGroup(false);
        return result;
    }

    /** Writes value into int slot index (bytes 4 * index onwards) of buffer. */
    public static void putInt(int index, int value, TextBuffer buffer) {
        buffer.bytes.putInt(buffer.offset + index * 4, value);
    }

    /** A byte count must not be negative (an int product that overflowed). */
    public static void checkNonNegative(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Negative size: " + count);
        }
    }

    /** A growable array holding the given elements (korlibs fastArrayListOf). */
    public static NodeList vectorOf(Object[] elements) {
        NodeList list = new NodeList(elements.clone());
        list.size = elements.length;
        return list;
    }

    /** Kotlin's Float.roundToInt: the nearest int, halves up; NaN is rejected. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Writes value as float slot index of buffer. */
    public static void setFloat(TextBuffer buffer, int index, float value) {
        buffer.bytes.putFloat(buffer.offset + index * 4, value);
    }

    /** Writes the bits of value into float slot index of buffer, unconverted. */
    public static void putIntBits(int index, int value, TextBuffer buffer) {
        buffer.bytes.putInt(buffer.offset + index * 4, value);
    }

    /** value with one decimal (Compose's toStringAsFixed(1)), as geometry toString prints it. */
    public static String formatFloat(float value) {
        return ComposeHelpers.formatFloat(1, value);
    }

    /** windowInsetsPadding: a composed modifier whose factory (InsetsSpec) pads by the window's insets. */
    public static Modifier windowInsetsPadding(Modifier modifier, ContentRenderer factory) {
        return modifier.then(new ComposedModifier(factory));
    }

    /** statusBarsPadding(): pads by the status bars' insets (inferred: the one-argument form is used by top-aligned content). */
    public static Modifier windowInsetsPadding(Modifier modifier) {
        return windowInsetsPadding(modifier, new InsetsSpec(3, 1));
    }

    /** A new empty path (Compose's Path() on Android). */
    public static AndroidPath createPath() {
        return new AndroidPath(new android.graphics.Path());
    }
}
