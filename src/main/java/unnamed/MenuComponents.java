package unnamed;

/** Static helpers R8 merged into one class; callers add the members they need. */
public final class MenuComponents {
    private MenuComponents() {
    }

    /** border(width dp, color, shape). */
    public static Modifier border(Modifier modifier, float width, long color, NodeFactory shape) {
        return modifier.then(new NodeElement("border", new Object[]{width, color, shape}, BorderNode::new, n -> {
            BorderNode node = (BorderNode) n;
            node.width = width;
            node.color = color;
            node.shape = shape;
        }));
    }

    /** The grid sizes the new-game card offers (the generator handles 3, 4, 5 and larger). */
    public static final int[] GRID_SIZES = {3, 4, 5, 6, 7};

    /**
     * The new-game card's grid-size row: one chip per size in GRID_SIZES, the chosen one filled;
     * a tap plays the tap sound and passes the size to onChange. difficultyIndex is not read (its
     * use is unknown).
     */
    public static void GridSizeSelector(int size, ResultFunction onChange, boolean dark, int difficultyIndex, boolean compact,
                                        Composer composer, int changed) {
        composer.startReplaceGroup(-1462890217);
        NodeSetters.startNode(composer, RowLayout.measurePolicy(new SpacedArrangement(compact ? 8.0F : 10.0F), Alignments.centerVertically, composer, 0),
                androidx.compose.foundation.layout.a.d(ModifierCompanion.INSTANCE, 0.9F));
        for (int option : GRID_SIZES) {
            composer.startMovableGroup(-1462890218, option);
            chip(option + "\u00d7" + option, option == size, () -> {
                SoundEffects.play(SoundEffect.TAP);
                onChange.invoke(option);
                return kotlin.Unit.INSTANCE;
            }, dark, compact, composer);
            composer.endGroup(false);
        }
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** One difficulty of the new-game card's row (its name), filled when selected; a tap calls onSelect. */
    public static void DifficultyOption(Difficulty option, boolean selected, DisposableEffectCallback onSelect, boolean dark, boolean compact,
                                        Composer composer, int changed) {
        composer.startReplaceGroup(-1462890219);
        chip(option.name(), selected, onSelect, dark, compact, composer);
        composer.endGroup(false);
    }

    /** A rounded, bordered, clickable label filling its cell's width; filled with the text colour when selected. */
    static void chip(String label, boolean selected, kotlin.jvm.functions.Function0 onClick, boolean dark, boolean compact, Composer composer) {
        long foreground = dark ? Color3.WHITE : Color3.BLACK;
        long background = dark ? Color3.BLACK : Color3.WHITE;
        NodeFactory shape = Shapes.roundedShape(10.0F);
        Modifier m = androidx.compose.foundation.layout.a.f(ColumnWeight.weight(ModifierCompanion.INSTANCE, 1.0F), compact ? 36.0F : 44.0F);
        m = border(Clip.clip(m, shape), 2.0F, foreground, shape);
        m = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(m, selected ? foreground : background, shape), onClick);
        NodeSetters.startNode(composer, new BoxPolicy(Alignments.center, false), m);
        Texts.Text(label, null, selected ? background : foreground, Dimensions.sp(compact ? 12 : 14), FontWeight.buttonWeight, null, Dimensions.sp(1),
                new TextAlignment(TextAlignment.CENTER), 0L, 0, false, 0, 0, null, composer, 0, 0, 97280);
        composer.endGroup(true);
    }
}
