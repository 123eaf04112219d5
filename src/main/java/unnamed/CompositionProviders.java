package unnamed;

/**
 * Static helpers merged into one class (packing), and the Brush base class.
 */
public abstract class CompositionProviders implements BrushPaint {
    /** Two ints in a long: a in the high 32 bits, b in the low 32 (IntOffset and IntSize packing). */
    public static long packInts(int a, int b) {
        return ((long) a << 32) | (b & 0xffffffffL);
    }

    /**
     * As the Brush base class (R8 merged it here): sets up paint to draw an area of the given
     * packed size at the given opacity. This base draws plain black; gradient brushes add a shader.
     */
    @Override
    public void applyTo(long size, Paint2 paint, float alpha) {
        paint.androidPaint.setShader(null);
        paint.androidPaint.setColor(0xff000000);
        paint.multiplyAlpha(alpha);
    }

    /** Throws ClassCastException unless function is a function of the given arity (or null). */
    public static void checkFunctionArity(int arity, Object function) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** Kotlin's Int.coerceIn(min, max): value limited to [min, max]. */
    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    /** Takes the last node off a walk's stack of nodes still to visit; null when there is none. */
    public static ModifierNode pop(NodeList stack) {
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }

    /** The DisposableHandle a CoroutineTaskHandle wraps. */
    public static kotlinx.coroutines.DisposableHandle unwrap(CoroutineTaskHandle handle) {
        return handle.handle;
    }
}
