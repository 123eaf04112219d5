package unnamed;

/** Static helpers R8 merged into one class; callers add the members they need. */
public final class AnimationSpecs {
    /** The landing overlay over the header scene (ScreenFrame), as a composable lambda. */
    public static final ContentSlot overlayContent = new ContentSlot(-1266413311, false, new LandingOverlay());

    private AnimationSpecs() {
    }

    /** Asks for the node's layout node to be drawn again. */
    public static void invalidateDraw(ModifierNode node) {
        if (node.layoutNode != null) {
            node.layoutNode.invalidateLayer();
        }
    }

    /** Throws Kotlin's error for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** A key's code from a native (Android) key code: the native code in the high 32 bits. */
    public static long keyCode(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }
}
