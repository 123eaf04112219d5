package unnamed;

/**
 * The composed factory of an insets-padding modifier (Checks.windowInsetsPadding): kind 0 pads by
 * the navigation bars, 1 by the status bars, any other by all system bars (the kinds are inferred:
 * the footers at the bottom use 0). arity is the factory's (3: modifier, composer, changed).
 */
public final class InsetsSpec implements ContentRenderer {
    public final int arity;
    public final int kind;

    public InsetsSpec(int arity, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        InsetsHolder holder = InsetsHolder.current((Composer) composer);
        InsetsSource insets = this.kind == 0 ? holder.navigationBars : this.kind == 1 ? holder.statusBars : holder.systemBars;
        return ((Modifier) modifier).then(new NodeElement("windowInsetsPadding", new Object[]{this.kind}, InsetsSourcePaddingNode::new,
                n -> ((InsetsSourcePaddingNode) n).insets = insets));
    }
}
