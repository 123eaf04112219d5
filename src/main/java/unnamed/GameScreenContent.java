/*
 * Draws one game screen from a fixed set of captured values. The content sits inside a box whose
 * size is known at composition time, and it works out every layout size from that box's width and
 * height. It stacks several layers: a fading cover band at the top and a colored background, then
 * a grid box that holds the board, the number picker or a result dialog, plus a dismiss layer and
 * an animated footer. Above these come a move overlay, the top bar, a touch-blocking overlay and a
 * progress sheet. Every handler handed to children is remembered and keyed on the controller or
 * the state it wraps.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;

/**
 * Composable body passed where a ContentRenderer is expected. Each instance is one immutable
 * snapshot of the screen's inputs, and all drawing happens in invoke, which the layout calls with
 * its scope, the composer and the change flags.
 */
public final class GameScreenContent implements ContentRenderer {

    public final GameState state;
    public final int gridSize;
    /**
     * When true, the grid fades to alpha 0 and shrinks to 0.92, and no top bar is composed.
     */
    public final boolean isFinished;
    /**
     * When true, a background-colored block covers everything below the cover band and receives
     * all touches.
     */
    public final boolean showOverlay;
    public final boolean showProgress;
    /**
     * Passed to the progress sheet together with durationMillis and is not read anywhere else
     * here.
     */
    public final long elapsedMillis;
    public final long durationMillis;
    public final boolean isHighlighted;
    public final GameController controller;
    /**
     * Drives the cover fade: a true value targets alpha 0 and a false value targets alpha 1 over
     * 900 ms.
     */
    public final AnimatedState coverVisible;
    public final boolean showCover;
    /**
     * Packed color used both for the fading cover band and for the solid fill below it.
     */
    public final long coverColor;
    /**
     * Read only through ComposeUtils.isMoving; while it reports true, the grid is hidden, the
     * picker and footer are removed, and the move overlay is shown.
     */
    public final MutableState2 moveState;
    /**
     * Read through ComposeUtils.isResultShown; when true, it dims the grid to 0.2 and turns on the
     * full-screen dismiss layer.
     */
    public final MutableState2 resultState;
    /**
     * Base value of the board key handed to MatchGrid, so changing it gives the board a new key.
     */
    public final int retryCount;
    public final Puzzle boardData;
    public final List tiles;
    public final Pair tileStyle;
    public final Set selectedTiles;
    /**
     * Together with resultState, decides whether the tap-to-dismiss layer is composed.
     */
    public final MutableState2 hintVisible;
    public final boolean showFooter;
    public final MutableIntState footerStyle;
    public final MutableState2 footerState;
    public final AnimatedState bannerProgress;
    public final MutableState2 bannerState;
    public final MutableState2 bannerText;

    /**
     * Stores every argument by reference with no checks, so null or shared mutable objects reach
     * invoke unchanged.
     */
    public GameScreenContent(GameState state, int gridSize, boolean isFinished, boolean showOverlay, boolean showProgress, long elapsedMillis, long durationMillis, boolean isHighlighted, GameController controller, MutableState2 coverVisible, boolean showCover, long coverColor, MutableState2 moveState, MutableState2 resultState, int retryCount, Puzzle boardData, List tiles, Pair tileStyle, Set selectedTiles, MutableState2 hintVisible, boolean showFooter, MutableIntState footerStyle, MutableState2 footerState, MutableState2 bannerProgress, MutableState2 bannerState, MutableState2 bannerText) {
        this.state = state;
        this.gridSize = gridSize;
        this.isFinished = isFinished;
        this.showOverlay = showOverlay;
        this.showProgress = showProgress;
        this.elapsedMillis = elapsedMillis;
        this.durationMillis = durationMillis;
        this.isHighlighted = isHighlighted;
        this.controller = controller;
        this.coverVisible = coverVisible;
        this.showCover = showCover;
        this.coverColor = coverColor;
        this.moveState = moveState;
        this.resultState = resultState;
        this.retryCount = retryCount;
        this.boardData = boardData;
        this.tiles = tiles;
        this.tileStyle = tileStyle;
        this.selectedTiles = selectedTiles;
        this.hintVisible = hintVisible;
        this.showFooter = showFooter;
        this.footerStyle = footerStyle;
        this.footerState = footerState;
        this.bannerProgress = bannerProgress;
        this.bannerState = bannerState;
        this.bannerText = bannerText;
    }

    /**
     * Runs with a BoxWithConstraints scope, a Composer and the caller's change bits. It lays out
     * every layer in a fixed order that the group start and end calls must match exactly. It
     * returns Unit in all cases, including when it skips early.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        GameState state = this.state;
        // These three flags are read once at the start. state.isSolved() is called again at each
        // use further down instead of being cached.
        boolean showCongrats = state.showCongrats;
        boolean showDefeat = state.showDefeat;
        boolean isGenerating = state.isGenerating;
        // The casts assume the caller passes exactly these three argument types; any other type
        // throws ClassCastException.
        androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl scope = (androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        BiasAlignment center = Alignments.center;
        // Bits 2 and 4 of changed carry the scope's change status. If the caller left them unset
        // (changed & 6 == 0), the composer is asked and sets 4 for changed or 2 for same. Masking
        // with 0x13 keeps bits 1, 2 and 16. For example, changed = 16 with an unchanged scope
        // gives 16 | 2 = 18.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13;
        Unit unit = Unit.INSTANCE;
        // Skips only when the scope is unchanged, bit 16 is set and the composer allows skipping.
        // The result of 18 then means nothing needs redrawing.
        if (dirty == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        Density density = scope.density;
        long constraints = scope.constraints;
        // An unbounded width becomes positive infinity. The 40 dp subtraction then still gives
        // infinity, and the 450 dp cap below catches it.
        float maxWidth = Constraints.hasBoundedWidth(constraints) ? density.toDp(Constraints.getMaxWidth(constraints)) : Float.POSITIVE_INFINITY;
        WeakHashMap viewMap = InsetsHolder.viewMap;
        InsetsPaddingValues insetsPadding = InsetsPadding.asPaddingValues(InsetsHolder.current(composer).navigationBars, composer);
        Density insetsDensity = insetsPadding.density;
        float bottomInset = insetsDensity.toDp(insetsPadding.insets.getBottom(insetsDensity));
        // The bottom navigation-bar inset is removed first, so every height budget below leaves
        // room for the system navigation area.
        float availableHeight = scope.getMaxHeight() - bottomInset;
        Dp gameAreaWidth = new Dp(maxWidth - 40.0F);
        Dp gameAreaMaxWidth = new Dp(450.0F);
        // Caps the game width at 450 dp. For example, a 400 dp box gives 360 dp, and a 600 dp box
        // gives 560 dp, which is capped to 450 dp.
        if (gameAreaWidth.compareTo(gameAreaMaxWidth) > 0) {
            gameAreaWidth = gameAreaMaxWidth;
        }
        boolean compact;
        // Below 800 dp of usable height, the compact set of sizes is used for the top bar, header,
        // footer and spacings.
        if (Float.compare(availableHeight, 800.0F) < 0) {
            compact = true;
        } else {
            compact = false;
        }
        // Worked example with an available height of 700 dp (compact): the top bar is 0.07 × 700 =
        // 49 dp, the header is 100 dp, the footer is 58 dp and the grid bottom space is 0.065 ×
        // 700 = 45.5 dp.
        float topBarHeight = (compact ? 0.07F : 0.09F) * availableHeight;
        float headerHeight;
        if (compact) {
            headerHeight = 100.0F;
        } else {
            headerHeight = 135.0F;
        }
        float footerHeight = compact ? 58.0F : 64.0F;
        float gridBottomSpace = (compact ? 0.065F : 0.075F) * availableHeight;
        float gridTopSpace;
        if (compact) {
            gridTopSpace = 18.0F;
        } else {
            gridTopSpace = 24.0F;
        }
        // The spacer inside the grid column uses this animated value, so switching between compact
        // and regular sizes slides the board over 400 ms.
        AnimatedState animatedGridTopSpace = AnimationUtilsKt.animateDpAsState(gridTopSpace, CoreUtils.tween(400, 0, null, 6), "gridTopSpace", composer);
        float selectorSpacing = compact ? 32.0F : 50.0F;
        // Reserves 20 dp more than the footer's own height; for example, 58 + 20 = 78 dp when
        // compact.
        float footerSpace = footerHeight + 20.0F;
        // Continuing the 700 dp example: 700 − 49 − 100 − 18 − 45.5 − 78 − 24 = 385.5 dp left for
        // the board. This budget uses the target top space, not the animated one.
        float gridAvailableHeight = availableHeight - topBarHeight - headerHeight - gridTopSpace - gridBottomSpace - footerSpace - 24.0F;
        // With the 700 dp example, headerTop = 49 + 14 = 63 dp and the cover band is 63 + 100 =
        // 163 dp tall.
        float headerTop = topBarHeight + (compact ? 14.0F : 16.0F);
        float coverHeight = headerTop + headerHeight;
        AnimatedState coverAlpha = AnimationUtilsKt.animateFloatAsState(((Boolean) coverVisible.getValue()).booleanValue() ? 0.0F : 1.0F, CoreUtils.tween(900, 0, null, 6), "sceneCover",
                composer, 3120);
        // Keys the cover group on state.gameKey. A different key makes the composer treat the
        // cover as new content instead of updating the old one.
        composer.startMovableGroup(2083987237, state.gameKey);
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // The cover box spans the full width at coverHeight, and zIndex 2 raises it above the
        // background column and the grid box.
        Modifier coverModifier = ScreenParts.zIndex(SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), coverHeight),
                2.0F);
        BiasAlignment topStart = Alignments.topStart;
        MeasurePolicy coverPolicy = Box.measurePolicyFor(topStart);
        int coverKeyHash = composer.compoundKeyHash;
        CompositionData coverLocals = composer.currentCompositionLocalMap();
        Modifier coverMaterialized = Checks.materializeModifier(composer, coverModifier);
        NodeConstructor coverFactory = NodeSetters.constructor();
        // Standard layout-node emission: create a node while inserting, otherwise reuse the
        // existing one. Then set the measure policy, the composition locals, the key hash and the
        // modifier. The key hash is set only on insert or when the remembered hash differs. Every
        // later box, column and row repeats this sequence and must be closed with endGroup(true).
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(coverFactory);
        } else {
            composer.useNode();
        }
        ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), coverPolicy);
        ComposeHelpers.updateState(composer, NodeSetters.setLocals(), coverLocals);
        ComposeNodeUpdater coverKeyHashSetter = NodeSetters.setKeyHash();
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), coverKeyHash)) {
            InlineHelpers.applyKeyHash(coverKeyHash, composer, coverKeyHash, coverKeyHashSetter);
        }
        ComposeHelpers.updateState(composer, NodeSetters.setModifier(), coverMaterialized);
        float coverAlphaValue = ((Number) coverAlpha.getValue()).floatValue();
        long coverColor = this.coverColor;
        // The band is drawn only while its alpha is above 0 and showCover is set, with the alpha
        // applied to coverColor. The empty replace group in the other branch keeps the group
        // structure the same in both cases.
        if (coverAlphaValue > 0.0F && showCover) {
            composer.startReplaceGroup(-1702389829);
            Box.emptyBox(BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth(modifier,
                    1.0F), coverHeight), Color3.copy(coverColor, ((Number) coverAlpha.getValue()).floatValue(), 0.0F, 0.0F, 0.0F, 14), TimeUnits.rectangleShape), composer, 0);
        } else {
            composer.startReplaceGroup(-1713131019);
        }
        composer.endGroup(false);
        // Fades the banner in over 600 ms and out over 400 ms inside the cover box, while the
        // state reports solved and the congrats dialog is not showing.
        ComposeUtils.animatedVisibility(state.isSolved() && !showCongrats, null, androidx.compose.animation.EnterExitTransitionKt.fadeIn(CoreUtils.tween(600, 0, null, 6), 2),
                androidx.compose.animation.EnterExitTransitionKt.fadeOut(CoreUtils.tween(400, 0, null, 6), 2), null, ComposeUtils.rememberComposableLambda(1608764789, new BannerLambda(1, state), composer),
                composer, 200064, 18);
        // Closes the cover node, then the movable group opened on gameKey.
        composer.endGroup(true);
        composer.endGroup(false);
        // The background column leaves the top coverHeight empty, so the fading band shows
        // through, and a weight-1 box fills the rest of the height with solid coverColor.
        Modifier fillSize = SizeKt.fillMaxSize(modifier, 1.0F);
        ColumnPolicy backgroundPolicy = ColumnLayout.measurePolicy(Alignments.start, composer, 0);
        int backgroundKeyHash = composer.compoundKeyHash;
        CompositionData backgroundLocals = composer.currentCompositionLocalMap();
        Modifier backgroundMaterialized = Checks.materializeModifier(composer, fillSize);
        NodeConstructor backgroundFactory = NodeSetters.constructor();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(backgroundFactory);
        } else {
            composer.useNode();
        }
        ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), backgroundPolicy);
        ComposeHelpers.updateState(composer, NodeSetters.setLocals(), backgroundLocals);
        ComposeNodeUpdater backgroundKeyHashSetter = NodeSetters.setKeyHash();
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), backgroundKeyHash)) {
            InlineHelpers.applyKeyHash(backgroundKeyHash, composer, backgroundKeyHash, backgroundKeyHashSetter);
        }
        ComposeHelpers.updateState(composer, NodeSetters.setModifier(), backgroundMaterialized);
        LayoutKit.space(composer, SizeKt.height(modifier, coverHeight));
        Box.emptyBox(BackgroundKt.background(ColumnWeight.weight(SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F), coverColor, TimeUnits.rectangleShape), composer, 0);
        composer.endGroup(true);
        int gridSize = this.gridSize;
        // Grid height in tile units: gridSize tiles plus gaps of 0.32 tile between them
        float gridUnits = (gridSize - 1) * 0.32F + gridSize;
        // Tile size is the smaller of the height fit and the width fit. With gridSize 6, gridUnits
        // = 5 × 0.32 + 6 = 7.6, so a 385.5 dp budget gives 50.72 dp and a 360 dp width gives 47.37
        // dp. The result is 47.37 dp, with a tile gap of 15.16 dp and a picker gap of 12.13 dp.
        Dp heightTileSize = new Dp(gridAvailableHeight / gridUnits);
        float widthTileSize = gameAreaWidth.value / gridUnits;
        float tileSize = ((Dp) ComparisonsKt.minOf(heightTileSize, new Dp(widthTileSize))).value;
        float tileGap = 0.32F * tileSize;
        float pickerGap = 0.8F * tileGap;
        ShapeSpec themeLocal = AppTheme.LocalThemeWrapper;
        // Theme flag taken from the composition local. It is handed to the footer and the progress
        // sheet, and the top bar re-provides the same local.
        boolean themeFlag = (Boolean) composer.consume(themeLocal);
        boolean isFinished = this.isFinished;
        MutableState2 moveState = this.moveState;
        MutableState2 resultState = this.resultState;
        float gridAlphaTarget;
        // Grid alpha target: 0 when finished, moving or defeated; otherwise 0.2 while a result is
        // shown and 1 in normal play. A spring with damping 0.75 and stiffness 200 animates it.
        if (!isFinished && !ComposeUtils.isMoving(moveState) && !showDefeat) {
            if (ComposeUtils.isResultShown(resultState)) {
                gridAlphaTarget = 0.2F;
            } else {
                gridAlphaTarget = 1.0F;
            }
        } else {
            gridAlphaTarget = 0.0F;
        }
        AnimatedState gridAlpha = AnimationUtilsKt.animateFloatAsState(gridAlphaTarget, ObjectUtils.spring(0.75F, 200.0F, null, 4), "gridAlpha", composer, 3120);
        // The grid shrinks to 0.92 when finished or moving and returns to full size otherwise,
        // over 300 ms.
        AnimatedState gridScale = AnimationUtilsKt.animateFloatAsState(!isFinished && !ComposeUtils.isMoving(moveState) ? 1.0F : 0.92F, CoreUtils.tween(300, 0, null, 6), "gridScale", composer, 3120);
        Modifier gridArea = WindowInsetsKt.systemBarsPadding(SizeKt.fillMaxSize(modifier, 1.0F));
        BiasAlignment topCenter = Alignments.TopCenterAlignment;
        Modifier alignedGridArea = scope.align(gridArea, topCenter);
        // The layer block is remembered and rebuilt only when the gridScale state object changes,
        // so graphicsLayer receives the same instance across recompositions.
        boolean gridScaleChanged = composer.changed(gridScale);
        Object gridScaleBlock = composer.rememberedValue();
        SentinelValue empty = Sentinel.empty;
        if (gridScaleChanged || gridScaleBlock == empty) {
            gridScaleBlock = new AnimatedFloatSetter(gridScale, 4);
            composer.updateRememberedValue(gridScaleBlock);
        }
        Modifier scaledGridArea = GraphicsLayers.graphicsLayer(alignedGridArea, (ResultFunction) gridScaleBlock);
        MeasurePolicy gridBoxPolicy = Box.measurePolicyFor(topStart);
        int gridBoxKeyHash = composer.compoundKeyHash;
        CompositionData gridBoxLocals = composer.currentCompositionLocalMap();
        Modifier gridBoxMaterialized = Checks.materializeModifier(composer, scaledGridArea);
        NodeConstructor gridBoxFactory = NodeSetters.constructor();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(gridBoxFactory);
        } else {
            composer.useNode();
        }
        ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), gridBoxPolicy);
        ComposeHelpers.updateState(composer, NodeSetters.setLocals(), gridBoxLocals);
        ComposeNodeUpdater gridBoxKeyHashSetter = NodeSetters.setKeyHash();
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), gridBoxKeyHash)) {
            InlineHelpers.applyKeyHash(gridBoxKeyHash, composer, gridBoxKeyHash, gridBoxKeyHashSetter);
        }
        ComposeHelpers.updateState(composer, NodeSetters.setModifier(), gridBoxMaterialized);
        // The content column is padded by window insets and carries the controller's gesture
        // handler. Its pointerInput key is Unit, and the handler is rebuilt only when the
        // controller instance changes.
        Modifier contentArea = Checks.windowInsetsPadding(SizeKt.fillMaxSize(modifier, 1.0F), new InsetsSpec(3, 0));
        GameController controller = this.controller;
        boolean gestureControllerChanged = composer.changedInstance(controller);
        Object gestureBlock = composer.rememberedValue();
        if (gestureControllerChanged || gestureBlock == empty) {
            gestureBlock = new GestureHandler(controller, null, 4);
            composer.updateRememberedValue(gestureBlock);
        }
        Modifier gestureArea = PointerInputs.pointerInput(contentArea, unit, (Function2) gestureBlock);
        HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
        // Centers its children horizontally, so the board, dialogs and picker line up in the
        // middle of the width.
        ColumnPolicy contentPolicy = ColumnLayout.measurePolicy(centerHorizontally, composer, 48);
        int contentKeyHash = composer.compoundKeyHash;
        CompositionData contentLocals = composer.currentCompositionLocalMap();
        Modifier contentMaterialized = Checks.materializeModifier(composer, gestureArea);
        NodeConstructor contentFactory = NodeSetters.constructor();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(contentFactory);
        } else {
            composer.useNode();
        }
        ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), contentPolicy);
        ComposeHelpers.updateState(composer, NodeSetters.setLocals(), contentLocals);
        ComposeNodeUpdater contentKeyHashSetter = NodeSetters.setKeyHash();
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), contentKeyHash)) {
            InlineHelpers.applyKeyHash(contentKeyHash, composer, contentKeyHash, contentKeyHashSetter);
        }
        ComposeHelpers.updateState(composer, NodeSetters.setModifier(), contentMaterialized);
        // Three spacers push the board below the top bar, the header height and the animated top
        // space. The top bar itself is drawn in a separate layer further down.
        LayoutKit.space(composer, SizeKt.height(modifier, headerTop));
        LayoutKit.space(composer, SizeKt.height(modifier, headerHeight));
        LayoutKit.space(composer, SizeKt.height(modifier, ((Dp) animatedGridTopSpace.getValue()).value));
        // Congrats takes priority over defeat, and the board and picker appear only when neither
        // flag is set. Each branch uses its own replace-group key, so switching between them
        // replaces the whole subtree.
        if (showCongrats) {
            composer.startReplaceGroup(-1331951443);
            // The dialog box takes all remaining column height (weight 1) and centers the dialog
            // inside it.
            Modifier dialogArea = ColumnWeight.weight(SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F);
            MeasurePolicy dialogPolicy = Box.measurePolicyFor(center);
            int dialogKeyHash = composer.compoundKeyHash;
            CompositionData dialogLocals = composer.currentCompositionLocalMap();
            Modifier dialogMaterialized = Checks.materializeModifier(composer, dialogArea);
            NodeConstructor dialogFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(dialogFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), dialogPolicy);
            ComposeHelpers.updateState(composer, NodeSetters.setLocals(), dialogLocals);
            ComposeNodeUpdater dialogKeyHashSetter = NodeSetters.setKeyHash();
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), dialogKeyHash)) {
                InlineHelpers.applyKeyHash(dialogKeyHash, composer, dialogKeyHash, dialogKeyHashSetter);
            }
            ComposeHelpers.updateState(composer, NodeSetters.setModifier(), dialogMaterialized);
            int timerSeconds = state.timerSeconds;
            // Non-short-circuit | makes sure both changed() checks run on every pass; each one
            // reads its own slot, and skipping one would shift the slots that follow. The action
            // is rebuilt when the controller or gridSize changes.
            boolean actionChanged = composer.changedInstance(controller) | composer.changed(gridSize);
            Object action = composer.rememberedValue();
            if (actionChanged || action == empty) {
                // The last DialogAction argument, 0 here and 1 in the defeat branch, selects which
                // action the shared callback type performs.
                action = new DialogAction(controller, gridSize, 0);
                composer.updateRememberedValue(action);
            }
            ResultDialogs.congratsDialog(timerSeconds, (DisposableEffectCallback) action, state.size, state.difficulty, ComposeUtils.isResultShown(resultState), controller.settings.summary, state.pauseCount, state.pauseTimeMs, PaddingKt.padding(modifier, 20.0F, 0.0F),
                    composer, 100663296);
            composer.endGroup(true);
            composer.endGroup(false);
        } else if (showDefeat) {
            composer.startReplaceGroup(-1331018281);
            Modifier dialogArea = ColumnWeight.weight(SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F);
            MeasurePolicy dialogPolicy = Box.measurePolicyFor(center);
            int dialogKeyHash = composer.compoundKeyHash;
            CompositionData dialogLocals = composer.currentCompositionLocalMap();
            Modifier dialogMaterialized = Checks.materializeModifier(composer, dialogArea);
            NodeConstructor dialogFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(dialogFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), dialogPolicy);
            ComposeHelpers.updateState(composer, NodeSetters.setLocals(), dialogLocals);
            ComposeNodeUpdater dialogKeyHashSetter = NodeSetters.setKeyHash();
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), dialogKeyHash)) {
                InlineHelpers.applyKeyHash(dialogKeyHash, composer, dialogKeyHash, dialogKeyHashSetter);
            }
            ComposeHelpers.updateState(composer, NodeSetters.setModifier(), dialogMaterialized);
            boolean actionChanged = composer.changedInstance(controller) | composer.changed(gridSize);
            Object action = composer.rememberedValue();
            if (actionChanged || action == empty) {
                action = new DialogAction(controller, gridSize, 1);
                composer.updateRememberedValue(action);
            }
            ResultDialogs.defeatDialog((DisposableEffectCallback) action, state.size, state.difficulty, ComposeUtils.isResultShown(resultState), PaddingKt.padding(modifier, 20.0F, 0.0F), composer, 24576);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1330233113);
            // A weight-1 spacer takes the leftover height above the board. This pushes the board,
            // the selector and its spacings toward the bottom of the column, just above the footer
            // space.
            LayoutKit.space(composer, ColumnWeight.weight(modifier, 1.0F));
            boolean gaveUp = state.isSolved();
            boolean moving = ComposeUtils.isMoving(moveState);
            boolean gaveUpChanged = composer.changed(gaveUp);
            int retryCount = this.retryCount;
            // The key is recomputed when the solved flag, retryCount or the moving flag changes.
            // With retryCount 2, it becomes 10001 when solved, −1 while moving and 2 otherwise.
            boolean boardKeyChanged = gaveUpChanged | composer.changed(retryCount) | composer.changed(moving);
            Object boardKey = composer.rememberedValue();
            if (boardKeyChanged || boardKey == empty) {
                // Key that resets the board after giving up or while a move is running
                if (state.isSolved()) {
                    retryCount += 9999;
                } else if (ComposeUtils.isMoving(moveState)) {
                    retryCount = -1;
                }
                boardKey = retryCount;
                composer.updateRememberedValue(boardKey);
            }
            int boardKeyValue = ((Number) boardKey).intValue();
            // The board box is exactly the grid height, tileSize × gridUnits. For example, 47.37 ×
            // 7.6 gives about 360 dp.
            Modifier boardArea = SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), tileSize * gridUnits);
            boolean boardAlphaChanged = composer.changed(gridAlpha);
            Object boardAlphaBlock = composer.rememberedValue();
            // The board fade reuses gridAlpha through its own remembered layer block, with
            // selector 5, separate from the scale block.
            if (boardAlphaChanged || boardAlphaBlock == empty) {
                boardAlphaBlock = new AnimatedFloatSetter(gridAlpha, 5);
                composer.updateRememberedValue(boardAlphaBlock);
            }
            Modifier fadedBoardArea = GraphicsLayers.graphicsLayer(boardArea, (ResultFunction) boardAlphaBlock);
            MeasurePolicy boardPolicy = Box.measurePolicyFor(center);
            int boardKeyHash = composer.compoundKeyHash;
            CompositionData boardLocals = composer.currentCompositionLocalMap();
            Modifier boardMaterialized = Checks.materializeModifier(composer, fadedBoardArea);
            NodeConstructor boardFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(boardFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), boardPolicy);
            ComposeHelpers.updateState(composer, NodeSetters.setLocals(), boardLocals);
            ComposeNodeUpdater boardKeyHashSetter = NodeSetters.setKeyHash();
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), boardKeyHash)) {
                InlineHelpers.applyKeyHash(boardKeyHash, composer, boardKeyHash, boardKeyHashSetter);
            }
            ComposeHelpers.updateState(composer, NodeSetters.setModifier(), boardMaterialized);
            // Three cases: while generating and not moving, a status text is shown. When not
            // generating and boardData is present, the grid is drawn. Otherwise an empty group is
            // emitted, which includes generating while moving and a null board.
            if (isGenerating && !ComposeUtils.isMoving(moveState)) {
                composer.startReplaceGroup(1083372882);
                Texts.Text("PREPARING BOARD\u2026", null, Color3.copy(ThemeColors.current(composer), 0.85F, 0.0F, 0.0F, 0.0F, 14), Dimensions.sp(16), null,
                        AppTheme.pixelFamily, Dimensions.sp(2), null, 0L, 0, false, 0, 0, null, composer, 14158854, 0, 130866);
                composer.endGroup(false);
            } else {
                Puzzle boardData;
                if (!isGenerating && (boardData = this.boardData) != null) {
                    composer.startReplaceGroup(1083860295);
                    // The board stops accepting play once the state is solved or won.
                    boolean boardLocked = state.isSolved() || state.won;
                    // Both board callbacks are rebuilt when either the state or the controller
                    // instance changes. The 0 and 1 arguments select their behavior.
                    boolean firstCallbackChanged = composer.changedInstance(state) | composer.changedInstance(controller);
                    Object firstCallback = composer.rememberedValue();
                    if (firstCallbackChanged || firstCallback == empty) {
                        firstCallback = new BoardCallback(state, controller, 0);
                        composer.updateRememberedValue(firstCallback);
                    }
                    Function2 onFirst = (Function2) firstCallback;
                    boolean secondCallbackChanged = composer.changedInstance(state) | composer.changedInstance(controller);
                    Object secondCallback = composer.rememberedValue();
                    if (secondCallbackChanged || secondCallback == empty) {
                        secondCallback = new BoardCallback(state, controller, 1);
                        composer.updateRememberedValue(secondCallback);
                    }
                    Function2 onSecond = (Function2) secondCallback;
                    Modifier boardModifier = PaddingKt.padding(modifier, 20.0F, 0.0F);
                    ComposeHelpers2.MatchGrid(boardData, this.tiles, gridSize, this.tileStyle, selectedTiles, tileSize, tileGap, boardKeyValue, boardLocked, onFirst, onSecond, boardModifier, composer, 0);
                } else {
                    composer.startReplaceGroup(1066144508);
                }
                composer.endGroup(false);
            }
            composer.endGroup(true);
            LayoutKit.space(composer, SizeKt.height(modifier, selectorSpacing));
            // When solved, the selector row grows from tileSize up to at most 72 dp to fit two
            // text lines. Otherwise it is exactly one tile tall, matching the picker buttons.
            Modifier selectorArea = SizeKt.fillMaxWidth(modifier, 1.0F)
                    .then(state.isSolved() ? SizeKt.heightIn(ModifierCompanion.INSTANCE, tileSize, 72.0F)
                    : SizeKt.height(modifier, tileSize));
            MeasurePolicy selectorPolicy = Box.measurePolicyFor(center);
            int selectorKeyHash = composer.compoundKeyHash;
            CompositionData selectorLocals = composer.currentCompositionLocalMap();
            Modifier selectorMaterialized = Checks.materializeModifier(composer, selectorArea);
            NodeConstructor selectorFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(selectorFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), selectorPolicy);
            ComposeHelpers.updateState(composer, NodeSetters.setLocals(), selectorLocals);
            ComposeNodeUpdater selectorKeyHashSetter = NodeSetters.setKeyHash();
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), selectorKeyHash)) {
                InlineHelpers.applyKeyHash(selectorKeyHash, composer, selectorKeyHash, selectorKeyHashSetter);
            }
            ComposeHelpers.updateState(composer, NodeSetters.setModifier(), selectorMaterialized);
            // In the solved case, the selector row shows the elapsed seconds and a retry prompt
            // instead of the picker. For example, 42 seconds reads "You tried for 42 seconds
            // before giving up".
            if (state.isSolved()) {
                composer.startReplaceGroup(22131539);
                ColumnPolicy giveUpPolicy = ColumnLayout.measurePolicy(centerHorizontally, composer, 48);
                int giveUpKeyHash = composer.compoundKeyHash;
                CompositionData giveUpLocals = composer.currentCompositionLocalMap();
                Modifier giveUpMaterialized = Checks.materializeModifier(composer, modifier);
                NodeConstructor giveUpFactory = NodeSetters.constructor();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(giveUpFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), giveUpPolicy);
                ComposeHelpers.updateState(composer, NodeSetters.setLocals(), giveUpLocals);
                ComposeNodeUpdater giveUpKeyHashSetter = NodeSetters.setKeyHash();
                if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), giveUpKeyHash)) {
                    InlineHelpers.applyKeyHash(giveUpKeyHash, composer, giveUpKeyHash, giveUpKeyHashSetter);
                }
                ComposeHelpers.updateState(composer, NodeSetters.setModifier(), giveUpMaterialized);
                Texts.Text(InlineHelpers.concat("You tried for ", state.timerSeconds, " seconds before giving up"), null,
                        Color3.copy(ThemeColors.current(composer), 0.7F, 0.0F, 0.0F, 0.0F, 14), Dimensions.sp(12), null, AppTheme.pixelFamily, 0L, new TextAlignment(3), 0L, 0,
                        false, 0, 0, null, composer, 1575936, 0, 130482);
                LayoutKit.space(composer, SizeKt.height(modifier, 8.0F));
                Texts.Text("Want to try again ?", null, ThemeColors.current(composer), Dimensions.sp(16), FontWeights.bold, AppTheme.pixelFamily, 0L, new TextAlignment(3), 0L, 0, false,
                        0, 0, null, composer, 1772550, 0, 130450);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // The picker appears only when no move is running and no board is being generated.
                // It fades with the grid through a third layer block on gridAlpha, with selector
                // 6.
                if (!ComposeUtils.isMoving(moveState) && !isGenerating) {
                    composer.startReplaceGroup(23319211);
                    Modifier pickerArea = PaddingKt.padding(modifier, 18.0F, 0.0F);
                    boolean pickerAlphaChanged = composer.changed(gridAlpha);
                    Object pickerAlphaBlock = composer.rememberedValue();
                    if (pickerAlphaChanged || pickerAlphaBlock == empty) {
                        pickerAlphaBlock = new AnimatedFloatSetter(gridAlpha, 6);
                        composer.updateRememberedValue(pickerAlphaBlock);
                    }
                    Modifier fadedPickerArea = GraphicsLayers.graphicsLayer(pickerArea, (ResultFunction) pickerAlphaBlock);
                    boolean pickerControllerChanged = composer.changedInstance(controller);
                    Object onPick = composer.rememberedValue();
                    if (pickerControllerChanged || onPick == empty) {
                        onPick = new GameInputHandler(controller, 4);
                        composer.updateRememberedValue(onPick);
                    }
                    // Picker buttons use the same tileSize as the board, with 0.8 of the board's
                    // gap between them.
                    InsetsController.NumberGrid(gridSize, tileSize, pickerGap, fadedPickerArea, false, (ResultFunction) onPick, composer, 0);
                } else {
                    composer.startReplaceGroup(2831621);
                }
                composer.endGroup(false);
            }
            composer.endGroup(true);
            LayoutKit.space(composer, SizeKt.height(modifier, selectorSpacing));
            composer.endGroup(false);
        }
        // Leaves footerHeight + 20 dp empty at the bottom of the column, because the footer is
        // drawn as an aligned overlay, not as part of this column.
        LayoutKit.space(composer, SizeKt.height(modifier, footerSpace));
        // Closes the content column, so the dismiss layer and footer below become siblings of it
        // inside the grid box.
        composer.endGroup(true);
        MutableState2 hintVisible = this.hintVisible;
        // The dismiss layer exists while the hint is visible or a result is shown. The empty group
        // in the other branch keeps the slot structure stable.
        if (!(Boolean) hintVisible.getValue() && !ComposeUtils.isResultShown(resultState)) {
            composer.startReplaceGroup(-1700367172);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1679092616);
            Modifier dismissArea = ScreenParts.zIndex(SizeKt.fillMaxSize(modifier, 1.0F), 20.0F);
            // The interaction source is remembered once with no keys, so it lasts as long as this
            // group stays in the composition.
            Object rememberedSource = composer.rememberedValue();
            if (rememberedSource == empty) {
                rememberedSource = new InteractionSourceImpl();
                composer.updateRememberedValue(rememberedSource);
            }
            InteractionSourceImpl interactionSource = (InteractionSourceImpl) rememberedSource;
            boolean resultStateChanged = composer.changed(resultState);
            Object dismiss = composer.rememberedValue();
            // The dismiss action wraps hintVisible and resultState, but it is rebuilt only when
            // resultState changes.
            if (resultStateChanged || dismiss == empty) {
                dismiss = new DismissAction(hintVisible, 2, resultState);
                composer.updateRememberedValue(dismiss);
            }
            // A full-size clickable box at zIndex 20 sits above the board, picker and dialogs in
            // the grid box and receives taps anywhere on screen.
            Box.emptyBox(ClickableKt.clickable(dismissArea, true, (DisposableEffectCallback) dismiss), composer, 0);
            composer.endGroup(false);
        }
        // The footer shares the picker's visibility rule: it is hidden during a move or while
        // generating.
        boolean footerVisible = !ComposeUtils.isMoving(moveState) && !isGenerating;
        // The entrance waits 500 ms and then fades and slides in over 600 ms. The slide-offset
        // factory is remembered once so the transition keeps the same instance.
        EnterTransition footerFade = androidx.compose.animation.EnterExitTransitionKt.fadeIn(CoreUtils.tween(600, 500, null, 4), 2);
        TweenSpec footerSlideSpec = CoreUtils.tween(600, 500, null, 4);
        Object slideOffset = composer.rememberedValue();
        if (slideOffset == empty) {
            slideOffset = new StateFactory(24);
            composer.updateRememberedValue(slideOffset);
        }
        EnterTransition footerEnter = footerFade.plus(androidx.compose.animation.EnterExitTransitionKt.slideInVertically(footerSlideSpec, (ResultFunction) slideOffset));
        BiasAlignment bottomCenter = Alignments.bottomCenter;
        // The footer is aligned to the bottom center at zIndex 30 and padded by window insets. Its
        // content receives the layout values computed above, compact and footerHeight, along with
        // the shared state holders.
        ComposeUtils.animatedVisibility(footerVisible, Checks.windowInsetsPadding(ScreenParts.zIndex(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier, bottomCenter), 30.0F), new InsetsSpec(3, 0)), footerEnter, null,
                "footerEntrance",
                ComposeUtils.rememberComposableLambda(-335056706, new FooterContent(state, controller, showFooter, resultState, footerHeight, themeFlag, compact, moveState, hintVisible, this.footerStyle, this.footerState), composer), composer, 221568, 8);
        // Closes the grid box, so the layers below are siblings of it in the outer box.
        composer.endGroup(true);
        // While a move runs, a full-size overlay at zIndex 1.5 fades in over 200 ms and out over
        // 180 ms, showing the banner states.
        boolean overlayVisible = ComposeUtils.isMoving(moveState);
        EnterTransition overlayEnter = androidx.compose.animation.EnterExitTransitionKt.fadeIn(CoreUtils.tween(200, 0, null, 6), 2);
        ExitSpec overlayExit = androidx.compose.animation.EnterExitTransitionKt.fadeOut(CoreUtils.tween(180, 0, null, 6), 2);
        ComposeUtils.animatedVisibility(overlayVisible, ScreenParts.zIndex(SizeKt.fillMaxSize(modifier, 1.0F), 1.5F), overlayEnter, overlayExit, null,
                ComposeUtils.rememberComposableLambda(-1553802312, new MoveOverlayContent(controller, bannerProgress, bannerState, bannerText), composer), composer, 200112, 16);
        // highlighted is assigned on every path below: in the top-bar call, in the placeholder
        // branch and in the finished branch. This gives it a definite value before the progress
        // sheet reads it.
        boolean isHighlighted = this.isHighlighted;
        boolean highlighted;
        // The top bar is composed only when the screen is not finished. It is aligned to the top
        // center, padded by the system bars and raised to zIndex 3.
        if (!isFinished) {
            composer.startReplaceGroup(193389753);
            Modifier topBarArea = ScreenParts.zIndex(scope.align(WindowInsetsKt.systemBarsPadding(SizeKt.fillMaxWidth(modifier, 1.0F)),
                    topCenter), 3.0F);
            MeasurePolicy topBarPolicy = Box.measurePolicyFor(topStart);
            int topBarKeyHash = composer.compoundKeyHash;
            CompositionData topBarLocals = composer.currentCompositionLocalMap();
            Modifier topBarMaterialized = Checks.materializeModifier(composer, topBarArea);
            NodeConstructor topBarFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(topBarFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), topBarPolicy);
            ComposeHelpers.updateState(composer, NodeSetters.setLocals(), topBarLocals);
            ComposeNodeUpdater topBarKeyHashSetter = NodeSetters.setKeyHash();
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), topBarKeyHash)) {
                InlineHelpers.applyKeyHash(topBarKeyHash, composer, topBarKeyHash, topBarKeyHashSetter);
            }
            ComposeHelpers.updateState(composer, NodeSetters.setModifier(), topBarMaterialized);
            if (!state.isSolved() && !showDefeat) {
                composer.startReplaceGroup(1315909263);
                // Re-provides the theme local with its current value around the top bar content,
                // which receives topBarHeight and compact so it matches the height budget above.
                LocalProvider.provide(themeLocal.provides(composer.consume(themeLocal)), ComposeUtils.rememberComposableLambda(474291676, new TopBarContent(gridSize, highlighted = isHighlighted, topBarHeight, compact, moveState, resultState), composer), composer, 56);
                composer.endGroup(false);
            } else {
                highlighted = isHighlighted;
                // When solved or defeated, an empty padded row of topBarHeight takes the top bar's
                // place and keeps the same vertical space. Both nested nodes are then closed.
                composer.startReplaceGroup(1316505672);
                Modifier placeholderArea = PaddingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 20.0F,
                        20.0F);
                MeasurePolicy placeholderPolicy = Box.measurePolicyFor(topStart);
                int placeholderKeyHash = composer.compoundKeyHash;
                CompositionData placeholderLocals = composer.currentCompositionLocalMap();
                Modifier placeholderMaterialized = Checks.materializeModifier(composer, placeholderArea);
                NodeConstructor placeholderFactory = NodeSetters.constructor();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(placeholderFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), placeholderPolicy);
                ComposeHelpers.updateState(composer, NodeSetters.setLocals(), placeholderLocals);
                ComposeNodeUpdater placeholderKeyHashSetter = NodeSetters.setKeyHash();
                if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), placeholderKeyHash)) {
                    InlineHelpers.applyKeyHash(placeholderKeyHash, composer, placeholderKeyHash, placeholderKeyHashSetter);
                }
                ComposeHelpers.updateState(composer, NodeSetters.setModifier(), placeholderMaterialized);
                Modifier placeholderRowArea = SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), topBarHeight);
                VerticalAlignment centerVertically = Alignments.centerVertically;
                RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionData rowLocals = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = Checks.materializeModifier(composer, placeholderRowArea);
                NodeConstructor rowFactory = NodeSetters.constructor();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), rowPolicy);
                ComposeHelpers.updateState(composer, NodeSetters.setLocals(), rowLocals);
                ComposeNodeUpdater rowKeyHashSetter = NodeSetters.setKeyHash();
                if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    InlineHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter);
                }
                ComposeHelpers.updateState(composer, NodeSetters.setModifier(), rowMaterialized);
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            highlighted = isHighlighted;
            composer.startReplaceGroup(168703554);
        }
        composer.endGroup(false);
        if (this.showOverlay) {
            composer.startReplaceGroup(194917061);
            // The overlay covers the height below the cover band, availableHeight − coverHeight,
            // aligned to the bottom in the background color at zIndex 9. Its pointer-input block
            // is remembered once.
            Modifier overlayArea = ScreenParts.zIndex(BackgroundKt.background(scope.align(SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0F),
                    availableHeight - coverHeight), bottomCenter), ThemeColors.background(composer), TimeUnits.rectangleShape), 9.0F);
            Object consumeBlock = composer.rememberedValue();
            if (consumeBlock == empty) {
                consumeBlock = new ConsumeTouches();
                composer.updateRememberedValue(consumeBlock);
            }
            Box.emptyBox(PointerInputs.pointerInput(overlayArea, unit, (Function2) consumeBlock), composer, 0);
        } else {
            composer.startReplaceGroup(168703554);
        }
        composer.endGroup(false);
        // The progress sheet receives six controller-bound handlers, each remembered separately
        // and rebuilt only when the controller instance changes. It also receives settings fields
        // read from the controller at this point.
        if (this.showProgress) {
            composer.startReplaceGroup(195328245);
            int timerSeconds = state.timerSeconds;
            Difficulty difficulty = state.difficulty;
            boolean firstCommandChanged = composer.changedInstance(controller);
            Object firstCommand = composer.rememberedValue();
            if (firstCommandChanged || firstCommand == empty) {
                firstCommand = new GameStateAction(controller, 0);
                composer.updateRememberedValue(firstCommand);
            }
            DisposableEffectCallback onFirstCommand = (DisposableEffectCallback) firstCommand;
            boolean secondCommandChanged = composer.changedInstance(controller);
            Object secondCommand = composer.rememberedValue();
            if (secondCommandChanged || secondCommand == empty) {
                secondCommand = new GameStateAction(controller, 1);
                composer.updateRememberedValue(secondCommand);
            }
            DisposableEffectCallback onSecondCommand = (DisposableEffectCallback) secondCommand;
            boolean callbackChanged = composer.changedInstance(controller);
            Object callback = composer.rememberedValue();
            if (callbackChanged || callback == empty) {
                callback = new ControllerCallback(controller, 0);
                composer.updateRememberedValue(callback);
            }
            Function2 onCallback = (Function2) callback;
            boolean firstActionChanged = composer.changedInstance(controller);
            Object firstAction = composer.rememberedValue();
            if (firstActionChanged || firstAction == empty) {
                firstAction = new GameInputHandler(controller, 0);
                composer.updateRememberedValue(firstAction);
            }
            ResultFunction onFirstAction = (ResultFunction) firstAction;
            GameSettings settings = controller.settings;
            TimerStyle timerStyle = settings.timerStyle;
            boolean soundOn = settings.soundOn;
            boolean hapticsOn = settings.hapticsOn;
            // zIndex 10 places the sheet above the touch overlay (9) and the top bar (3) among the
            // outer box's children.
            Modifier panelModifier = ScreenParts.zIndex(modifier, 10.0F);
            boolean showTimer = settings.showTimer;
            boolean secondActionChanged = composer.changedInstance(controller);
            Object secondAction = composer.rememberedValue();
            if (secondActionChanged || secondAction == empty) {
                secondAction = new GameInputHandler(controller, 1);
                composer.updateRememberedValue(secondAction);
            }
            ResultFunction onSecondAction = (ResultFunction) secondAction;
            boolean thirdActionChanged = composer.changedInstance(controller);
            Object thirdAction = composer.rememberedValue();
            if (thirdActionChanged || thirdAction == empty) {
                thirdAction = new GameInputHandler(controller, 2);
                composer.updateRememberedValue(thirdAction);
            }
            ResultFunction onThirdAction = (ResultFunction) thirdAction;
            boolean fourthActionChanged = composer.changedInstance(controller);
            Object fourthAction = composer.rememberedValue();
            if (fourthActionChanged || fourthAction == empty) {
                fourthAction = new GameInputHandler(controller, 3);
                composer.updateRememberedValue(fourthAction);
            }
            ResultFunction onFourthAction = (ResultFunction) fourthAction;
            ScreenParts.progressSheet(this.elapsedMillis, this.durationMillis, timerSeconds, highlighted, gridSize, difficulty, onFirstCommand, onSecondCommand, onCallback, onFirstAction, settings, themeFlag, timerStyle, soundOn, hapticsOn, panelModifier, showTimer, onSecondAction, onThirdAction, onFourthAction,
                    composer, 0);
        } else {
            composer.startReplaceGroup(168703554);
        }
        // Closes whichever progress-sheet group was opened above. All three optional layers at the
        // end close their groups with endGroup(false) in the same way.
        composer.endGroup(false);
        return unit;
    }

}
