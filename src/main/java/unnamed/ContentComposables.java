package unnamed;

/**
 * Static helpers that R8 merged into one class. Each group of members is a separate concern; add
 * members here as their callers need them.
 */
public final class ContentComposables {
    private ContentComposables() {
    }

    // ---- constraints (packed longs, see Constraints)

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static int constrainWidth(long constraints, int width) {
        return Constraints.constrainWidth(constraints, width);
    }

    public static int constrainHeight(long constraints, int height) {
        return Constraints.constrainHeight(constraints, height);
    }

    public static long offsetConstraints(int horizontal, int vertical, long constraints) {
        return Constraints.offset(horizontal, vertical, constraints);
    }

    // ---- bit packing (korlibs insert4/insert2: blending factors and equations in one int)

    /** bits with the 4-bit field at offset replaced by the low 4 bits of value. */
    public static int packField(int bits, int value, int offset) {
        return (bits & ~(0xF << offset)) | ((value & 0xF) << offset);
    }

    /** The 8-bit channel of pixel that starts at bit shift (0..255). */
    public static int extractChannel(int pixel, int shift) {
        return (pixel >>> shift) & 0xFF;
    }

    /** bits with the 2-bit field at offset replaced by the low 2 bits of value. */
    public static int packFlag(int bits, int value, int offset) {
        return (bits & ~(0x3 << offset)) | ((value & 0x3) << offset);
    }

    /** A coroutine scope over the context (with a Job in it, cancelling that Job ends the scope). */
    public static kotlinx.coroutines.CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** Runs a blocking file task on the IO dispatcher (IoTasks.runTask); returns COROUTINE_SUSPENDED or its result. */
    public static Object runTask(IoTask task, kotlin.coroutines.Continuation<? super Object> continuation) {
        return IoTasks.runTask(task, continuation);
    }

    /** bits with the 8-bit field at offset replaced by the low 8 bits of value (korlibs insert8). */
    public static int setBits(int bits, int value, int offset) {
        return (bits & ~(0xFF << offset)) | ((value & 0xFF) << offset);
    }

    /** bits with bit index set or cleared. */
    public static int setFlag(int bits, int index, boolean set) {
        return set ? bits | (1 << index) : bits & ~(1 << index);
    }

    /**
     * The GL target of a texture kind (korlibs AGTextureTargetKind): 0 GL_TEXTURE_2D, 1
     * GL_TEXTURE_3D, 2 GL_TEXTURE_CUBE_MAP, 3 GL_TEXTURE_EXTERNAL_OES.
     */
    public static int toTextureTarget(int kind) {
        switch (kind) {
            case 1:
                return 32879;
            case 2:
                return 34067;
            case 3:
                return 36197;
            default:
                return 3553;
        }
    }

    /** coroutineScope(block): runs block in a child scope and returns once it and its children end. */
    public static Object runInScope(kotlin.jvm.functions.Function2 block, Continuation2 continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
