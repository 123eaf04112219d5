package unnamed;

/** Array helpers. copyRange copies length ints from src at srcPos to dst at dstPos. */
public final class ArrayCopy {
    public static void copyRange(int srcPos, int dstPos, int length, int[] src, int[] dst) {
        System.arraycopy(src, srcPos, dst, dstPos, length);
    }

    /** The rect of the bitmap as a slice (clipped to the bitmap). */
    public static BitmapSlice slice(PixelGrid bitmap, PixelRect rect) {
        return new BitmapSlice(bitmap, rect, null);
    }

    /**
     * The compiled form of slice(rect, name, ...) with default arguments: mask bit 2 set means no
     * name was given.
     */
    public static BitmapSlice sliceWithDefaults(PixelGrid bitmap, PixelRect rect, String name, int mask) {
        return new BitmapSlice(bitmap, rect, (mask & 2) != 0 ? null : name);
    }

    /** Copies length bytes from source at sourceOffset to destination at destinationOffset (overlap-safe). */
    public static void copy(TextBuffer source, int sourceOffset, TextBuffer destination, int destinationOffset, int length) {
        byte[] bytes = new byte[length];
        source.slice(sourceOffset, sourceOffset + length).get(bytes);
        destination.slice(destinationOffset, destinationOffset + length).put(bytes);
    }

    /** Whether length bytes of a at aOffset equal those of b at bOffset. */
    public static boolean rangeEquals(TextBuffer a, int aOffset, TextBuffer b, int bOffset, int length) {
        return a.slice(aOffset, aOffset + length).equals(b.slice(bOffset, bOffset + length));
    }

    /**
     * withInfiniteAnimationFrameNanos: runs onFrame on the next frame of the continuation's frame
     * clock (suspending until then) and gives its result.
     */
    public static Object runTask(ResultFunction onFrame, kotlin.coroutines.Continuation continuation) {
        return RangeUtils.frameClock(continuation.getContext()).withFrame(onFrame, continuation);
    }

    /** Kotlin's compareValues: a null sorts before any value, else a.compareTo(b). */
    @SuppressWarnings("unchecked")
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /** The rules shown by the pause menu's help route. */
    public static final String[] HELP_LINES = {
            "HOW TO PLAY",
            "Fill the grid so that every row and every column holds each number from 1 to the grid size exactly once.",
            "The signs between two cells must hold: the larger number sits on the open side.",
            "Tap a cell, then a number. Press and hold a cell to clear it.",
            "Six mistakes lose the game.",
    };

    /** The help panel: a bordered, rounded column of HELP_LINES, the first as its title, in the theme's text colour. */
    public static void helpPanel(Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1094475213);
        long color = ThemeColors.current(composer);
        Shape shape = Shapes.roundedShape(14.0F);
        Modifier m = PaddingKt.padding(MenuComponents.border(Clip.clip(modifier, shape), 2.0F, color, shape), 20.0F, 20.0F);
        NodeSetters.startNode(composer, ColumnLayout.measurePolicy(Alignments.CenterHorizontally, composer, 0), m);
        for (int i = 0; i < HELP_LINES.length; i++) {
            Texts.Text(HELP_LINES[i], PaddingKt.padding(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, i == 0 ? 16.0F : 10.0F), color,
                    Dimensions.sp(i == 0 ? 18 : 14), i == 0 ? FontWeight.BOLD : FontWeight.NORMAL, null, Dimensions.sp(i == 0 ? 2 : 0),
                    new TextAlignment(TextAlignment.CENTER), 0L, 0, false, 0, 0, null, composer, 0, 0, 97280);
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
