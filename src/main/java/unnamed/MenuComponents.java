package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Static helpers R8 merged into one class; callers add the members they need. */
public final class MenuComponents {
    private MenuComponents() {
    }

    /** border(width dp, color, shape). */
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return modifier.then(new NodeElement("border", new Object[]{width, color, shape}, BorderNode::new, n -> {
            BorderNode node = (BorderNode) n;
            node.width = width;
            node.color = color;
            node.shape = shape;
        }));
    }

    /** The grid sizes the new-game card offers (the generator handles 3, 4, 5 and larger). */
    public static final int[] GRID_SIZES = {3, 4, 5, 6, 7};

    /** GRID_SIZES as a list (the values of the row's swipe). */
    static final java.util.List<Integer> GRID_SIZE_LIST = java.util.Arrays.stream(GRID_SIZES).boxed().toList();

    /**
     * The new-game card's grid-size row: one chip per size in GRID_SIZES, the chosen one filled;
     * a tap plays the tap sound and passes the size to onChange. A horizontal drag on the row moves
     * offset (the chosen chip's index times step, one chip plus the gap in px) and the row follows
     * the finger; on release SwipeSnapState picks the size nearest to offset (a drag left by one
     * step gives the next larger size) and springs the row back. difficultyIndex is not read (its
     * use is unknown). A restart group, restarted by GridSizeSelectorRestart.
     */
    public static void GridSizeSelector(int size, ResultFunction onChange, boolean dark, int difficultyIndex, boolean compact,
                                        Composer composer, int changed) {
        composer.startRestartGroup(-1462890217);
        float spacing = compact ? 8.0F : 10.0F;
        float spacingPx = ((Density) composer.consume(CompositionLocals.localDensity)).toPx(spacing);
        Animatable offset = (Animatable) remember(composer, () -> ComposeHelpers.animatable(0.0F));
        MutableState2 dragging = (MutableState2) remember(composer, () -> StateSupport.mutableStateOf(false));
        MutableFloatState step = (MutableFloatState) remember(composer, () -> States.mutableFloatStateOf(0.0F));
        CoroutineScope scope = ((CompositionScopeHolder) remember(composer, () -> new CompositionScopeHolder(EffectSupport.compositionScope(composer)))).coroutineScope;
        int index = GRID_SIZE_LIST.indexOf(size);
        boolean inputsChanged = composer.changed(size) | composer.changed(onChange) | composer.changed(spacingPx);
        Object swipe = composer.rememberedValue();
        if (inputsChanged || swipe == Sentinel.empty) {
            swipe = (Function2) (node, continuation) -> {
                Function0 end = () -> new SwipeSnapState(offset, step.getFloatValue(), GRID_SIZE_LIST, size, onChange, scope, dragging).invoke();
                ResultFunction start = position -> {
                    step.setFloatValue((PackedSize.getWidth(((SuspendPointerInputNode) node).boundsSize) + spacingPx) / GRID_SIZES.length);
                    dragging.setValue(true);
                    return snapTo(scope, offset, index * step.getFloatValue());
                };
                Function2 drag = (change, dx) -> {
                    ((PointerChange) change).consume();
                    return snapTo(scope, offset, ((Number) offset.getValue()).floatValue() - (Float) dx);
                };
                return ((Function2) DragDetectors.axisDrag(true, start, end, end, drag)).invoke(node, continuation);
            };
            composer.updateRememberedValue(swipe);
        }
        Object layer = composer.rememberedValue();
        if (inputsChanged || layer == Sentinel.empty) {
            // The row is moved only while dragged or springing back; a tap leaves offset where it was.
            layer = (ResultFunction) scopeOfLayer -> {
                boolean moving = (Boolean) dragging.getValue() || offset.isRunning();
                ((LayerScope) scopeOfLayer).setTranslationX(moving ? index * step.getFloatValue() - ((Number) offset.getValue()).floatValue() : 0.0F);
                return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(layer);
        }
        Modifier row = PointerInputs.pointerInput(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 0.9F), GRID_SIZES, swipe);
        NodeSetters.startNode(composer, RowLayout.measurePolicy(new SpacedArrangement(spacing), Alignments.centerVertically, composer, 0),
                GraphicsLayers.graphicsLayer(row, (ResultFunction) layer));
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
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new GridSizeSelectorRestart(size, onChange, dark, difficultyIndex, compact, changed);
        }
    }

    /** remember { create() } without keys. */
    static Object remember(Composer composer, Function0 create) {
        Object value = composer.rememberedValue();
        if (value == Sentinel.empty) {
            value = create.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** Launches offset.snapTo(value) undispatched: it is done on return unless an animation holds offset. */
    static Object snapTo(CoroutineScope scope, Animatable offset, float value) {
        return CoroutineUtils.launch(scope, null, (Function2) (s, continuation) -> offset.snapToWith(value, (Continuation) continuation), 1);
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
        Shape shape = Shapes.roundedShape(10.0F);
        Modifier m = SizeKt.height(SizeKt.fillMaxWidth(ColumnWeight.weight(ModifierCompanion.INSTANCE, 1.0F), 1.0F),
                compact ? 36.0F : 44.0F);
        m = border(Clip.clip(m, shape), 2.0F, foreground, shape);
        m = ClickableKt.clickable(BackgroundKt.background(m, selected ? foreground : background, shape), true, onClick);
        NodeSetters.startNode(composer, new BoxPolicy(Alignments.center, false), m);
        Texts.Text(label, null, selected ? background : foreground, Dimensions.sp(compact ? 12 : 14), FontWeight.buttonWeight, null, Dimensions.sp(1),
                new TextAlignment(TextAlignment.CENTER), 0L, 0, false, 0, 0, null, composer, 0, 0, 97280);
        composer.endGroup(true);
    }
}
