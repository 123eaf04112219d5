package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The engine's lazy initialisers, chosen by kind: 2, a pixel grid's row buffer (twice its width);
 * 3, the Android version this runs on; 6, an image format's decoding options (the standard ones with
 * the format set).
 */
public final class EngineLambda implements Function0<Object> {
    public final int kind;
    public final Object payload;

    public EngineLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        if (this.kind == 2) {
            return new int[((PixelGrid) this.payload).width * 2];
        }
        if (this.kind == 3) {
            return android.os.Build.VERSION.RELEASE;
        }
        return Flow.standard.withFormat((ImageFormat) this.payload);
    }
}
