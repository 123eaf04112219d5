package unnamed;

/** Composable helpers R8 merged into one class; callers add the members they need. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** remember { MutableInteractionSource() }: a new source stored in the composer's current slot. */
    public static InteractionSourceImpl newInteractionSource(Composer composer) {
        InteractionSourceImpl source = new InteractionSourceImpl();
        composer.updateRememberedValue(source);
        return source;
    }
}
