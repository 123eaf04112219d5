package unnamed;

/**
 * The composition locals the layout nodes read (ComposeNodeUpdater opcode 18): density, layout
 * direction and view configuration, provided at the root by ProvideAndroidCompositionLocals.
 */
public final class CompositionLocals {
    public static final ShapeSpec localDensity = new ShapeSpec(CompositionLocalDefault.LOCAL_DENSITY);
    public static final ShapeSpec localLayoutDirection = new ShapeSpec(CompositionLocalDefault.LOCAL_LAYOUT_DIRECTION);
    public static final ShapeSpec localViewConfiguration = new ShapeSpec(CompositionLocalDefault.NO_DEFAULT);
    /** LocalHapticFeedback: a ViewFeedback over the host view. */
    public static final ShapeSpec localHapticFeedback = new ShapeSpec(CompositionLocalDefault.LOCAL_HAPTIC_FEEDBACK);

    private CompositionLocals() {
    }
}
