package unnamed;

/** Static helpers R8 merged into one class; callers add the members they need. */
public final class LayoutKit {
    private LayoutKit() {
    }

    /** Spacer(modifier): an empty layout node sized by its modifier. */
    public static void space(Composer composer, Modifier modifier) {
        Layouts.emit(composer, Box.EMPTY_BOX_POLICY, modifier);
    }
}
