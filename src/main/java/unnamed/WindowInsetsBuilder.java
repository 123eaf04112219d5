package unnamed;

/**
 * Builds WindowInsetsCompat (androidx.core WindowInsetsCompat.BuilderImpl). Insets set per type
 * are kept in typeInsets (index = bit of the type) and applied by applyInsetTypes before build:
 * the larger of the status and navigation bars becomes the system window insets, and gesture
 * and tappable insets are set as given.
 */
public abstract class WindowInsetsBuilder {
    public final WindowInsetsCompat insets;
    public Insets[] typeInsets;

    public WindowInsetsBuilder() {
        this(new WindowInsetsCompat());
    }

    public WindowInsetsBuilder(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public abstract void setSystemInsets(Insets systemInsets);

    public abstract void setStableInsets(Insets stableInsets);

    public abstract void setDisplayCutoutInsets(Insets displayCutoutInsets);

    public abstract void setSystemGestureInsets(Insets systemGestureInsets);

    public abstract void setTappableElementInsets(Insets tappableElementInsets);

    public abstract WindowInsetsCompat build();

    /** Sets the insets of every type in the mask. */
    public void setInsets(int typeMask, Insets value) {
        if (typeInsets == null) {
            typeInsets = new Insets[9];
        }
        for (int i = 0; i < 9; i++) {
            if ((typeMask & (1 << i)) != 0) {
                typeInsets[i] = value;
            }
        }
    }

    public final void applyInsetTypes() {
        if (typeInsets == null) {
            return;
        }
        Insets statusBars = typeInsets[0] != null ? typeInsets[0] : insets.impl.getInsets(1);
        Insets navigationBars = typeInsets[1] != null ? typeInsets[1] : insets.impl.getInsets(2);
        setSystemInsets(Insets.max(statusBars, navigationBars));
        if (typeInsets[4] != null) {
            setSystemGestureInsets(typeInsets[4]);
        }
        if (typeInsets[6] != null) {
            setTappableElementInsets(typeInsets[6]);
        }
        if (typeInsets[7] != null) {
            setDisplayCutoutInsets(typeInsets[7]);
        }
    }
}
