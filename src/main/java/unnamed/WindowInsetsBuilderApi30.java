package unnamed;

/**
 * Builds WindowInsetsCompat on API 30 and up (androidx.core BuilderImpl30): insets set per type
 * go straight to the platform builder, whose type bits are the same.
 */
public final class WindowInsetsBuilderApi30 extends WindowInsetsBuilderCompat {
    public WindowInsetsBuilderApi30() {
        super();
    }

    public WindowInsetsBuilderApi30(WindowInsetsCompat insets) {
        super(insets);
    }

    @Override
    public void setInsets(int typeMask, Insets value) {
        builder.setInsets(typeMask, value.toPlatformInsets());
    }
}
