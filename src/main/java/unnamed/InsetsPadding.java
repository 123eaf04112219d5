package unnamed;

/** Window insets as padding values (asPaddingValues): the insets with the composition's density. */
public final class InsetsPadding {
    private InsetsPadding() {
    }

    public static InsetsPaddingValues asPaddingValues(InsetsSource insets, Composer composer) {
        return new InsetsPaddingValues(insets, (Density) composer.consume(CompositionLocals.localDensity));
    }
}
