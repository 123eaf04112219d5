package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * CompositionLocalProvider: composes content with the given values in scope.
 */
public abstract class CompositionProviders implements BrushPaint {
    public static void provide(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        provide(new ProvidedValue[]{value}, content, composer, changed);
    }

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
}
