/*
 * Stores colors, flags, animated states and callbacks for a game menu, and emits its UI when
 * Content is called with an expanded flag and a Composer. When collapsed, it draws a bordered
 * 64-tall bar: a progress-sized gradient strip sits behind stacked NEW GAME and START labels. When
 * expanded, it draws a draggable card holding a grid-size selector, a swipeable row with one cell
 * per Difficulty entry, and a clickable START button. Each layout node follows the same sequence:
 * start a reusable node, create or reuse it, set the measure policy, locals, key hash and
 * modifier, then end the group. Lambdas live in composer slots and are rebuilt only when their
 * inputs report a change.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function2;

public final class GameMenu implements ComposableContent {
    /**
     * Fill color behind the collapsed bar.
     */
    public final long backgroundColor;
    /**
     * Selects the smaller shadow, padding, spacing and button font in the expanded layout.
     */
    public final boolean compact;
    /**
     * Goes to the drag handler, and a new instance causes that handler to be rebuilt.
     */
    public final GameState gameState;
    /**
     * Given to the drag handler of the expanded card.
     */
    public final DisposableEffectCallback onPress;
    /**
     * Its value is cast to Color3 and used as the border color of the collapsed bar.
     */
    public final AnimatedState sizeState;
    /**
     * Its Number value sets the width fraction of the collapsed bar's gradient strip.
     */
    public final Animatable progress;
    /**
     * Base color for every gradient stop in the collapsed bar.
     */
    public final long highlightColor;
    /**
     * Boolean state that decides whether the gradient strip is anchored top-start or bottom-start,
     * and which end of it fades.
     */
    public final AnimatedState animating;
    /**
     * Shared by the layer blocks of both collapsed labels.
     */
    public final AnimatedState onStart;
    public final long textColor;
    /**
     * Border color of the expanded card.
     */
    public final long dividerColor;
    /**
     * Background color of the expanded card.
     */
    public final long selectedColor;
    /**
     * Switches the label colors, button fill and button text color between two variants.
     */
    public final boolean highlighted;
    public final int gridSize;
    public final ResultFunction onGridChange;
    /**
     * Passed to the grid-size selector, not to the difficulty row.
     */
    public final int difficultyIndex;
    /**
     * Current selection: the option identical to it is drawn as selected, and its ordinal keys the
     * swipe handler's cache.
     */
    public final Difficulty difficulty;
    public final ResultFunction onDifficultyChange;
    /**
     * Together with onAction, builds the START button's click action; a change to either one
     * rebuilds that action.
     */
    public final ViewFeedback actionHandler;
    public final DisposableEffectCallback onAction;

    /**
     * Stores every argument as given, with no checks or copies.
     */
    public GameMenu(long backgroundColor, boolean compact, GameState gameState, DisposableEffectCallback onPress, AnimatedState sizeState, Animatable progress, long highlightColor, AnimatedState animating, AnimatedState onStart, long textColor, long dividerColor, long selectedColor, boolean highlighted, int gridSize, ResultFunction onGridChange, int difficultyIndex, Difficulty difficulty, ResultFunction onDifficultyChange, ViewFeedback actionHandler, DisposableEffectCallback onAction) {
        this.backgroundColor = backgroundColor;
        this.compact = compact;
        this.gameState = gameState;
        this.onPress = onPress;
        this.sizeState = sizeState;
        this.progress = progress;
        this.highlightColor = highlightColor;
        this.animating = animating;
        this.onStart = onStart;
        this.textColor = textColor;
        this.dividerColor = dividerColor;
        this.selectedColor = selectedColor;
        this.highlighted = highlighted;
        this.gridSize = gridSize;
        this.onGridChange = onGridChange;
        this.difficultyIndex = difficultyIndex;
        this.difficulty = difficulty;
        this.onDifficultyChange = onDifficultyChange;
        this.actionHandler = actionHandler;
        this.onAction = onAction;
    }

    @Override
    public final Object Content(Object scope, Object expandedArg, Object composerArg, Object changed) {
        Shape rectangle = TimeUnits.rectangleShape;
        boolean expanded = (Boolean) expandedArg;
        Composer composer = (Composer) composerArg;
        Float one = 1.0F;
        Alignment center = Alignments.center;
        Alignment topStart = Alignments.topStart;
        Float zero = 0.0F;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Value that rememberedValue returns for a slot that was never written; each cache below
        // compares against it so the value is built on first composition.
        SentinelValue empty = Sentinel.empty;
        if (!expanded) {
            composer.startReplaceGroup(-1820116329);
            // Full width, 64 tall, clipped to a radius-14 rounded shape, with a 2-wide border in
            // the sizeState color, then filled with backgroundColor.
            Modifier boxModifier = BackgroundKt.background(MenuComponents.border(Clip.clip(SizeKt.height(SizeKt.fillMaxWidth(modifier,
                    1.0F), 64.0F), Shapes.roundedShape(14.0F)), 2.0F, ((Color3) this.sizeState.getValue()).value, Shapes.roundedShape(14.0F)), this.backgroundColor, rectangle);
            MeasurePolicy policy = Box.measurePolicyFor(center);
            int keyHash = composer.compoundKeyHash;
            CompositionData locals = composer.currentCompositionLocalMap();
            Modifier materialized = Checks.materializeModifier(composer, boxModifier);
            NodeConstructor constructor = NodeSetters.constructor();
            // Emit the layout node, reusing the existing one when not inserting
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                // When the composer is not inserting, the existing node is reused so its state
                // survives recomposition.
                composer.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy();
            ComposeHelpers.updateState(composer, setMeasurePolicy, policy);
            ComposeNodeUpdater setLocals = NodeSetters.setLocals();
            ComposeHelpers.updateState(composer, setLocals, locals);
            ComposeNodeUpdater setKeyHash = NodeSetters.setKeyHash();
            // The key hash is reapplied only on insertion, or when the slot no longer holds the
            // current compound key hash.
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
                InlineHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = NodeSetters.setModifier();
            ComposeHelpers.updateState(composer, setModifier, materialized);
            AnimatedState animating = this.animating;
            // Read once here for the top strip; the bottom strip reads the state again below.
            boolean isAnimating = (Boolean) animating.getValue();
            Animatable progress = this.progress;
            long highlightColor = this.highlightColor;
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            if (!isAnimating) {
                composer.startReplaceGroup(2046273088);
                // Anchored top-start at full height; its width fraction is progress, so a progress
                // of 0.5 covers half the bar.
                Modifier gradientModifier = SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(boxScope.align(modifier, topStart),
                        1.0F), ((Number) progress.value()).floatValue());
                // Stops run from opaque highlight at 0 through highlight at 0.8 to the copied
                // highlight at 1, so the color changes only in the last fifth.
                Pair[] stops = new Pair[3];
                Color3 startColor = new Color3(highlightColor);
                stops[0] = new Pair(zero, startColor);
                Float fadeStart = 0.8F;
                Color3 middleColor = new Color3(highlightColor);
                stops[1] = new Pair(fadeStart, middleColor);
                long transparent = Color3.copy(highlightColor, 0.0F, 0.0F, 0.0F, 0.0F, 14);
                Color3 endColor = new Color3(transparent);
                stops[2] = new Pair(one, endColor);
                Box.emptyBox(BackgroundKt.background(gradientModifier, SentinelValue.createColorStops(stops), TimeUnits.rectangleShape, 1.0F), composer, 0);
            } else {
                // An empty group keeps the group sequence the same length on both paths, so the
                // shared endGroup below always closes something.
                composer.startReplaceGroup(2038636920);
            }
            composer.endGroup(false);
            if ((Boolean) animating.getValue()) {
                composer.startReplaceGroup(2046935682);
                // Mirrors the top strip, but anchored bottom-start, with the stops reversed: the
                // copied color at 0, then highlight from 0.2 to 1.
                Modifier gradientModifier = SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(boxScope.align(modifier, Alignments.BottomStart),
                        1.0F), ((Number) progress.value()).floatValue());
                Pair[] stops = new Pair[3];
                long transparent = Color3.copy(highlightColor, 0.0F, 0.0F, 0.0F, 0.0F, 14);
                Color3 startColor = new Color3(transparent);
                stops[0] = new Pair(zero, startColor);
                Float fadeEnd = 0.2F;
                Color3 middleColor = new Color3(highlightColor);
                stops[1] = new Pair(fadeEnd, middleColor);
                Color3 endColor = new Color3(highlightColor);
                stops[2] = new Pair(one, endColor);
                Box.emptyBox(BackgroundKt.background(gradientModifier, SentinelValue.createColorStops(stops), TimeUnits.rectangleShape, 1.0F), composer, 0);
            } else {
                composer.startReplaceGroup(2038636920);
            }
            composer.endGroup(false);
            // Inner box that fills the whole bar and centers the two labels.
            MeasurePolicy innerPolicy = Box.measurePolicyFor(center);
            int innerKeyHash = composer.compoundKeyHash;
            CompositionData innerLocals = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = Checks.materializeModifier(composer, SizeKt.FillWholeMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateState(composer, setMeasurePolicy, innerPolicy);
            ComposeHelpers.updateState(composer, setLocals, innerLocals);
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), innerKeyHash)) {
                InlineHelpers.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            ComposeHelpers.updateState(composer, setModifier, innerMaterialized);
            long fontSize = Dimensions.sp(18);
            FontFamily family = AppTheme.pixelFamily;
            long letterSpacing = Dimensions.sp(1);
            AnimatedState onStart = this.onStart;
            // Checked before reading the slot: if onStart changed, or the slot is empty, a new
            // layer block replaces the cached one.
            boolean onStartChanged = composer.changed(onStart);
            Object newGameLayer = composer.rememberedValue();
            if (onStartChanged || newGameLayer == empty) {
                // Layer block tagged 1 for the first label; the second label's block uses 2
                // against the same state.
                newGameLayer = new AnimatedFloatSetter(onStart, 1);
                composer.updateRememberedValue(newGameLayer);
            }
            Modifier newGameModifier = GraphicsLayers.graphicsLayer(modifier, (ResultFunction) newGameLayer);
            long textColor = this.textColor;
            Texts.Text("NEW GAME", newGameModifier, textColor, fontSize, null, family, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 14158848, 0, 130864);
            long startFontSize = Dimensions.sp(18);
            long startLetterSpacing = Dimensions.sp(1);
            // changed is called again instead of reusing the earlier result, so each cached slot
            // has its own comparison.
            boolean onStartChangedAgain = composer.changed(onStart);
            Object startLayer = composer.rememberedValue();
            if (onStartChangedAgain || startLayer == empty) {
                startLayer = new AnimatedFloatSetter(onStart, 2);
                composer.updateRememberedValue(startLayer);
            }
            Texts.Text("START", GraphicsLayers.graphicsLayer(modifier, (ResultFunction) startLayer), textColor, startFontSize, null, family, startLetterSpacing, null, 0L, 0, false, 0,
                    0, null, composer, 14158854, 0, 130864);
            // Closes, in order, the inner box node, the outer bar node and the collapsed replace
            // group.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(false);
            return unit;
        }
        composer.startReplaceGroup(-1817372240);
        // Local density, used below to turn the 15 drag threshold into pixels.
        Density density = (Density) composer.consume(CompositionLocals.localDensity);
        Object offsetState = composer.rememberedValue();
        // Created without keys, so the same float state lasts for the whole time this composition
        // stays alive.
        if (offsetState == empty) {
            offsetState = States.mutableFloatStateOf(0.0F);
            composer.updateRememberedValue(offsetState);
        }
        MutableState2 dragOffset = (MutableState2) offsetState;
        Object offsetAnimatable = composer.rememberedValue();
        // Keyless animatable starting at 0, shared by the layer block and the drag handler.
        if (offsetAnimatable == empty) {
            offsetAnimatable = ComposeHelpers.animatable(0.0F);
            composer.updateRememberedValue(offsetAnimatable);
        }
        Animatable offset = (Animatable) offsetAnimatable;
        float threshold = density.toPx(15.0F);
        Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
        boolean offsetChanged = composer.changedInstance(offset);
        Object layerBlock = composer.rememberedValue();
        // Rebuilt only when the offset instance changes; dragOffset is left out of the key because
        // its keyless slot always returns the same state.
        if (offsetChanged || layerBlock == empty) {
            layerBlock = new OffsetLayerBlock(offset, 0, dragOffset);
            composer.updateRememberedValue(layerBlock);
        }
        Modifier layered = GraphicsLayers.graphicsLayer(fullWidth, (ResultFunction) layerBlock);
        boolean compact = this.compact;
        // Shadow elevation is 4 when compact and 8 otherwise, on the same radius-14 shape.
        Modifier shadowed = Shadows.shadow(layered, compact ? 4.0F : 8.0F, Shapes.roundedShape(14.0F));
        GameState gameState = this.gameState;
        // Non-short-circuit | makes every changed check run on each pass, so the comparisons stay
        // in the same order whatever earlier checks return.
        boolean stateChanged = composer.changedInstance(gameState) | composer.changed(threshold);
        DisposableEffectCallback onPress = this.onPress;
        boolean dragInputsChanged = stateChanged | composer.changed(onPress) | composer.changedInstance(offset);
        Object dragHandler = composer.rememberedValue();
        if (dragInputsChanged || dragHandler == empty) {
            // The handler gets the state, threshold, callback and both offsets, so any of the four
            // checked inputs changing produces a fresh handler.
            DragHandler handler = new DragHandler(gameState, threshold, onPress, offset, dragOffset, null);
            composer.updateRememberedValue(handler);
            dragHandler = handler;
        }
        // The pointer-input key is the constant Unit, so only the handler instance passed here
        // varies.
        Modifier draggable = PointerInputs.pointerInput(shadowed, unit, (Function2) dragHandler);
        MeasurePolicy policy = Box.measurePolicyFor(topStart);
        int keyHash = composer.compoundKeyHash;
        CompositionData locals = composer.currentCompositionLocalMap();
        Modifier materialized = Checks.materializeModifier(composer, draggable);
        NodeConstructor constructor = NodeSetters.constructor();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeNodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy();
        ComposeHelpers.updateState(composer, setMeasurePolicy, policy);
        ComposeNodeUpdater setLocals = NodeSetters.setLocals();
        ComposeHelpers.updateState(composer, setLocals, locals);
        ComposeNodeUpdater setKeyHash = NodeSetters.setKeyHash();
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
            InlineHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        ComposeNodeUpdater setModifier = NodeSetters.setModifier();
        ComposeHelpers.updateState(composer, setModifier, materialized);
        Modifier cardBase = Clip.clip(SizeKt.fillMaxWidth(modifier, 1.0F), Shapes.roundedShape(14.0F));
        Shape cardShape = Shapes.roundedShape(14.0F);
        // Border in dividerColor, background in selectedColor, and the second and fourth padding
        // values both come out as 18 when compact and 25 otherwise.
        Modifier cardModifier = PaddingKt.padding(
                BackgroundKt.background(MenuComponents.border(cardBase, 2.0F, dividerColor, cardShape), this.selectedColor, rectangle), 0.0F, compact ? 18.0F : 25.0F, 0.0F, !compact ? 25.0F : 18.0F);
        // Column that centers its children horizontally.
        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Alignments.CenterHorizontally, composer, 48);
        int columnKeyHash = composer.compoundKeyHash;
        CompositionData columnLocals = composer.currentCompositionLocalMap();
        Modifier columnMaterialized = Checks.materializeModifier(composer, cardModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeHelpers.updateState(composer, setMeasurePolicy, columnPolicy);
        ComposeHelpers.updateState(composer, setLocals, columnLocals);
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
            InlineHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        ComposeHelpers.updateState(composer, setModifier, columnMaterialized);
        boolean highlighted = this.highlighted;
        // Label color is white or black depending on highlighted, copied with 0.65 as the first
        // adjustment value.
        long gridLabelColor = Color3.copy(highlighted ? Color3.WHITE : Color3.BLACK, 0.65F, 0.0F, 0.0F, 0.0F, 14);
        long gridLabelSize = Dimensions.spDecimal(11.5);
        FontFamily family = AppTheme.pixelFamily;
        FontWeight labelWeight = FontWeight.labelWeight;
        long gridLabelSpacing = Dimensions.spDecimal(3.5);
        float labelPadding;
        // Gap under the label: 6 when compact, 10 otherwise; the DIFFICULTY label repeats this
        // choice inline.
        if (compact) {
            labelPadding = 6.0F;
        } else {
            labelPadding = 10.0F;
        }
        Texts.Text("GRID SIZE", PaddingKt.padding(modifier, 0.0F, 0.0F, 0.0F, labelPadding), gridLabelColor, gridLabelSize, labelWeight, family, gridLabelSpacing, new TextAlignment(3), 0L,
                0, false, 0, 0, null, composer, 14355462, 0, 130320);
        // Emitted between the two labels, so the grid controls sit directly under GRID SIZE.
        MenuComponents.GridSizeSelector(gridSize, onGridChange, highlighted, this.difficultyIndex, compact, composer, 0);
        LayoutKit.space(composer, SizeKt.height(modifier, compact ? 12.0F : 22.0F));
        long difficultyLabelColor = Color3.copy(highlighted ? Color3.WHITE : Color3.BLACK, 0.65F, 0.0F, 0.0F, 0.0F, 14);
        long difficultyLabelSize = Dimensions.spDecimal(11.5);
        long difficultyLabelSpacing = Dimensions.spDecimal(3.5);
        Texts.Text("DIFFICULTY", PaddingKt.padding(modifier, 0.0F, 0.0F, 0.0F, compact ? 6.0F : 10.0F), difficultyLabelColor, difficultyLabelSize, labelWeight, family, difficultyLabelSpacing,
                new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 14355462, 0, 130320);
        Object swipeState = composer.rememberedValue();
        // Keyless float state that holds the swipe offset across recompositions for the difficulty
        // row.
        if (swipeState == empty) {
            swipeState = States.mutableFloatStateOf(0.0F);
            composer.updateRememberedValue(swipeState);
        }
        MutableState2 swipeOffset = (MutableState2) swipeState;
        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 0.9F);
        Difficulty difficulty = this.difficulty;
        // The ordinal, not the enum object, is compared, so the cache resets whenever the selected
        // difficulty moves to another entry.
        boolean difficultyChanged = composer.changed(difficulty.ordinal());
        ResultFunction onDifficultyChange = this.onDifficultyChange;
        boolean callbackChanged = difficultyChanged | composer.changed(onDifficultyChange);
        EnumEntries entries = Difficulty.entries;
        boolean swipeInputsChanged = callbackChanged | composer.changedInstance(entries);
        Object swipeHandler = composer.rememberedValue();
        if (swipeInputsChanged || swipeHandler == empty) {
            DifficultySwipeHandler handler = new DifficultySwipeHandler(swipeOffset, difficulty, onDifficultyChange, entries, null, 0);
            composer.updateRememberedValue(handler);
            swipeHandler = handler;
        }
        // Keyed on the entries list, so the row's pointer input is tied to that list instance.
        Modifier swipeable = PointerInputs.pointerInput(rowModifier, entries, (Function2) swipeHandler);
        float spacing = compact ? 10.0F : 14.0F;
        // Cells are spaced 10 apart when compact and 14 otherwise, and aligned to the top.
        RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(spacing), Alignments.Top, composer, 0);
        int rowKeyHash = composer.compoundKeyHash;
        CompositionData rowLocals = composer.currentCompositionLocalMap();
        Modifier rowMaterialized = Checks.materializeModifier(composer, swipeable);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeHelpers.updateState(composer, setMeasurePolicy, rowPolicy);
        ComposeHelpers.updateState(composer, setLocals, rowLocals);
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
            InlineHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        ComposeHelpers.updateState(composer, setModifier, rowMaterialized);
        // Groups every cell emitted by the loop under one replace group, closed after the loop.
        composer.startReplaceGroup(-952854109);
        // Iterates the entries in enum order, emitting one equal-weight cell per difficulty.
        EntriesIterator iterator = new EntriesIterator(0, entries);
        while (iterator.hasNext()) {
            Difficulty option = (Difficulty) iterator.next();
            Modifier cellModifier = RowCells.equalWeight();
            MeasurePolicy cellPolicy = Box.measurePolicyFor(topStart);
            int cellKeyHash = composer.compoundKeyHash;
            CompositionData cellLocals = composer.currentCompositionLocalMap();
            Modifier cellMaterialized = Checks.materializeModifier(composer, cellModifier);
            NodeConstructor cellConstructor = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(cellConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), cellPolicy);
            ComposeHelpers.updateState(composer, NodeSetters.setLocals(), cellLocals);
            ComposeNodeUpdater cellKeySetter = NodeSetters.setKeyHash();
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), cellKeyHash)) {
                InlineHelpers.applyKeyHash(cellKeyHash, composer, cellKeyHash, cellKeySetter);
            }
            ComposeHelpers.updateState(composer, NodeSetters.setModifier(), cellMaterialized);
            // Enum identity check, so exactly one cell is selected when difficulty is one of the
            // entries.
            boolean selected = difficulty == option;
            boolean optionChanged = composer.changed(onDifficultyChange) | composer.changed(option.ordinal());
            Object onSelect = composer.rememberedValue();
            // Each cell caches its own select action, keyed on the callback and that option's
            // ordinal.
            if (optionChanged || onSelect == empty) {
                onSelect = new SelectDifficultyAction(onDifficultyChange, 0, option);
                composer.updateRememberedValue(onSelect);
            }
            MenuComponents.DifficultyOption(option, selected, (DisposableEffectCallback) onSelect, highlighted, compact, composer, 0);
            // Closes this cell's node before the next iteration opens the next one.
            composer.endGroup(true);
        }
        composer.endGroup(false);
        // Closes the row node after the loop's replace group has been ended.
        composer.endGroup(true);
        LayoutKit.space(composer, SizeKt.height(modifier, compact ? 12.0F : 25.0F));
        // Button is 75 percent wide and 60 tall, with a shadow of 4, clipped rounded, and filled
        // white when highlighted or black otherwise.
        Modifier buttonBase = BackgroundKt.background(Clip.clip(Shadows.shadow(SizeKt.height(SizeKt.fillMaxWidth(modifier,
                0.75F), 60.0F), 4.0F, Shapes.roundedShape(14.0F)), Shapes.roundedShape(14.0F)), highlighted ? Color3.WHITE : Color3.BLACK, rectangle);
        ViewFeedback actionHandler = this.actionHandler;
        boolean handlerChanged = composer.changedInstance(actionHandler);
        DisposableEffectCallback onAction = this.onAction;
        boolean clickInputsChanged = handlerChanged | composer.changed(onAction);
        Object onClick = composer.rememberedValue();
        if (clickInputsChanged || onClick == empty) {
            // Click action built from the feedback handler and onAction, tagged 1; it is cached
            // until either input changes.
            onClick = new SoundAction(actionHandler, onAction, 1);
            composer.updateRememberedValue(onClick);
        }
        Modifier button = ClickableKt.clickable(buttonBase, true, (DisposableEffectCallback) onClick);
        MeasurePolicy buttonPolicy = Box.measurePolicyFor(center);
        int buttonKeyHash = composer.compoundKeyHash;
        CompositionData buttonLocals = composer.currentCompositionLocalMap();
        Modifier buttonMaterialized = Checks.materializeModifier(composer, button);
        NodeConstructor buttonConstructor = NodeSetters.constructor();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(buttonConstructor);
        } else {
            composer.useNode();
        }
        ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), buttonPolicy);
        ComposeHelpers.updateState(composer, NodeSetters.setLocals(), buttonLocals);
        ComposeNodeUpdater buttonKeySetter = NodeSetters.setKeyHash();
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), buttonKeyHash)) {
            InlineHelpers.applyKeyHash(buttonKeyHash, composer, buttonKeyHash, buttonKeySetter);
        }
        ComposeHelpers.updateState(composer, NodeSetters.setModifier(), buttonMaterialized);
        // Text color is one of two fixed packed color constants, picked by highlighted.
        long buttonTextColor = TimeUnits.color(highlighted ? 4278913803L : 4294308594L);
        long buttonFontSize = compact ? Dimensions.sp(16) : Dimensions.sp(18);
        FontFamily buttonFamily = AppTheme.pixelFamily;
        Texts.Text("START", null, buttonTextColor, buttonFontSize, FontWeight.buttonWeight, buttonFamily, Dimensions.sp(2), null, 0L, 0, false, 0, 0, null, composer, 14352390, 0, 130834);
        // Closes, in order, the button node, the column node, the draggable box node and the
        // expanded replace group.
        composer.endGroup(true);
        composer.endGroup(true);
        composer.endGroup(true);
        composer.endGroup(false);
        return unit;
    }
}
