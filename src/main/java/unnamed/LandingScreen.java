/*
 * Composes a landing screen in a box-with-constraints scope: a full-height column with a Lottie
 * logo, a menu area that animates between a menu and a confirm view, and a footer credit line,
 * plus an overlay drawn above while the retry state is true. The height left after the bottom
 * system-bar inset picks a compact or regular layout, which sets spacing, title size and logo
 * height. Mutable values live in state holders passed to the constructor; invoke reads them and
 * hands them to the click action, the menu content lambda and the overlay.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.provider.Settings;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.compose.AnimateLottieEffect;
import com.airbnb.lottie.compose.LottieAnimatable;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieCancellationBehavior;
import com.airbnb.lottie.compose.LottieCompositionResultImpl;
import com.airbnb.lottie.compose.LottieDynamicProperties;
import com.airbnb.lottie.compose.LottieDynamicProperty;
import com.airbnb.lottie.compose.LottieLoadEffect;
import com.airbnb.lottie.compose.LottieProgressProvider;
import com.airbnb.lottie.compose.NoRetry;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.airbnb.lottie.model.KeyPath;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class LandingScreen implements ContentRenderer {
    /**
     * When true the logo is drawn through a color-inverting filter; the flag is also handed to the
     * overlay content.
     */
    public final boolean usesColorFilter;
    /**
     * Together with the difficulty ordinal, keys the remembered click action, so a new seed
     * rebuilds it.
     */
    public final int seed;
    public final Difficulty difficulty;
    /**
     * While true, a full-size clickable box is emitted before the column, which draws above it at
     * z-index 1.
     */
    public final MutableState2 expanded;
    /**
     * Selects the menu area's content: true shows the "confirm" target, false the "menu" target.
     */
    public final MutableState2 confirmState;
    public final ResultFunction onConfirm;
    public final MutableIntState footerStyle;
    public final MutableState2 colorState;
    public final ResultFunction onDismiss;
    /**
     * Read by the graphics-layer blocks of both the menu box and the footer row.
     */
    public final AnimatedState animatedOffset;
    public final Function2 contentCallback;
    /**
     * May be null; when present, the menu and footer fade out over 200 on exit, otherwise they get
     * no exit animation.
     */
    public final VisibilityScope transition;
    public final DisposableEffectCallback onBack;
    public final DisposableEffectCallback onSkip;
    public final ViewFeedback transitionSpec;
    /**
     * Drives the overlay's visibility and is also passed into the menu content and overlay
     * lambdas.
     */
    public final MutableState2 retryState;
    /**
     * Its Dp value is added to the menu's vertical offset on each composition.
     */
    public final AnimatedState scrollOffset;
    /**
     * Negated to seed the logo's remembered playing flag.
     */
    public final boolean showOnFirstLoad;

    /**
     * Only stores the arguments; nothing is read or composed until invoke runs.
     */
    public LandingScreen(int seed, Difficulty difficulty, MutableState2 expanded, MutableIntState footerStyle,
                         MutableState2 colorState, AnimatedState animatedOffset, VisibilityScope transition,
                         boolean usesColorFilter, boolean showOnFirstLoad, AnimatedState scrollOffset,
                         MutableState2 confirmState, ResultFunction onConfirm, ResultFunction onDismiss,
                         Function2 contentCallback, DisposableEffectCallback onBack,
                         DisposableEffectCallback onSkip, ViewFeedback transitionSpec,
                         MutableState2 retryState) {
        this.seed = seed;
        this.difficulty = difficulty;
        this.expanded = expanded;
        this.footerStyle = footerStyle;
        this.colorState = colorState;
        this.animatedOffset = animatedOffset;
        this.transition = transition;
        this.usesColorFilter = usesColorFilter;
        this.showOnFirstLoad = showOnFirstLoad;
        this.scrollOffset = scrollOffset;
        this.confirmState = confirmState;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.contentCallback = contentCallback;
        this.onBack = onBack;
        this.onSkip = onSkip;
        this.transitionSpec = transitionSpec;
        this.retryState = retryState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl scope = (androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller left the scope bits (mask 6) unset, they are filled from
        // composer.changed(scope), 4 if changed and 2 if not; the body is skipped only when the
        // bits under mask 0x13 equal 18 and the composer reports skipping, so an unchanged scope
        // reuses the previous output.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            WeakHashMap weakHashMap = InsetsHolder.viewMap;
            InsetsPaddingValues insets = InsetsPadding.asPaddingValues(InsetsHolder.current(composer).systemBars, composer);
            Density density = insets.density;
            // Bottom system-bar inset converted to dp with the insets' own density; available
            // height is what remains of the max height, e.g. 860 minus 48 gives 812.
            float insetSize = density.toDp(insets.insets.getBottom(density));
            float availableHeight = scope.getMaxHeight() - insetSize;
            boolean compact;
            // Below 800 the layout is compact: 812 stays regular, 799.9 turns compact.
            if (Float.compare(availableHeight, 800.0F) < 0) {
                compact = true;
            } else {
                compact = false;
            }
            // Top space is a share of available height plus two fixed terms: compact 700 gives
            // 0.07*700+14+100 = 163, regular 900 gives 0.09*900+16+135 = 232.
            float topSpace = (compact ? 0.07F : 0.09F) * availableHeight + (compact ? 14.0F : 16.0F) + (compact ? 100.0F : 135.0F);
            // Title size in sp, used below only to make the logo box three times as tall, 126
            // compact or 138 regular.
            long titleSize = Dimensions.sp(compact ? 42 : 46);
            float logoSpacing = compact ? 28.0F : 40.0F;
            MutableState2 expanded = this.expanded;
            boolean isExpanded = (Boolean) expanded.getValue();
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            Difficulty difficulty = this.difficulty;
            MutableIntState footerStyle = this.footerStyle;
            MutableState2 colorState = this.colorState;
            SentinelValue empty = Sentinel.empty;
            // Both branches open a replace group with distinct keys and share one endGroup,
            // keeping the slot table balanced whether or not the clickable box exists.
            if (isExpanded) {
                composer.startReplaceGroup(-1827454088);
                Object cachedSource = composer.rememberedValue();
                InteractionSourceImpl interactionSource = (InteractionSourceImpl) (cachedSource == empty ? ComposeSupport.newInteractionSource(composer) : cachedSource);
                int seed = this.seed;
                // The click action is rebuilt only on the first pass or when the seed or
                // difficulty ordinal changed; otherwise the remembered instance is reused.
                boolean invalid = composer.changedInt(seed) | composer.changedInt(difficulty.ordinal());
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new MenuAction(seed, difficulty, footerStyle, colorState, expanded, 0);
                    composer.updateRememberedValue(onClick);
                }
                // Empty box filling the whole screen; a click runs the remembered action.
                Box.emptyBox(ClickableKt.clickable(fillMaxSize, true, (DisposableEffectCallback) onClick), composer, 0);
            } else {
                composer.startReplaceGroup(-1831560565);
            }
            composer.endGroup(false);
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // Column modifier: system-bar padding, full height, window-insets padding, padding of
            // 20 and 0, then z-index 1 so the column draws above the clickable box.
            Modifier columnModifier = ScreenParts.zIndex(PaddingKt.padding(Checks.windowInsetsPadding(SizeKt.fillMaxHeight(WindowInsetsKt.systemBarsPadding(modifierCompanion),
                    1.0F)), 20.0F, 0.0F), 1.0F);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Alignments.CenterHorizontally, composer, 48);
            int columnHash = composer.compoundKeyHash;
            CompositionData columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = Checks.materializeModifier(composer, columnModifier);
            NodeConstructor nodeFactory = NodeSetters.constructor();
            // Node pattern repeated for the logo box, menu box and footer row: reuse or create the
            // layout node, set measure policy, composition locals, key hash and modifier, and
            // close it later with endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy();
            ComposeHelpers.updateState(composer, setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater setLocals = NodeSetters.setLocals();
            ComposeHelpers.updateState(composer, setLocals, columnLocals);
            ComposeNodeUpdater setHash = NodeSetters.setKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so the node is not updated on every pass.
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), columnHash)) {
                InlineHelpers.applyKeyHash(columnHash, composer, columnHash, setHash);
            }
            ComposeNodeUpdater setModifier = NodeSetters.setModifier();
            ComposeHelpers.updateState(composer, setModifier, columnMaterialized);
            // Regular layouts add 8, so 232 becomes 240; compact ones add nothing.
            LayoutKit.space(composer, SizeKt.height(modifierCompanion, topSpace + (compact ? 0.0F : 8.0F)));
            // Logo box spans the full width, three title sizes tall, and is shifted up by 5% of
            // available height, e.g. 35 for 700.
            Modifier logoModifier = OffsetKt.offset(
                    SizeKt.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    Dimensions.valueOf(titleSize) * 3.0F), 0.0F, -(0.05F * availableHeight));
            BoxPolicy logoPolicy = Box.measurePolicyFor(Alignments.center);
            int logoHash = composer.compoundKeyHash;
            CompositionData logoLocals = composer.currentCompositionLocalMap();
            Modifier logoMaterialized = Checks.materializeModifier(composer, logoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateState(composer, setMeasurePolicy, logoPolicy);
            ComposeHelpers.updateState(composer, setLocals, logoLocals);
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), logoHash)) {
                InlineHelpers.applyKeyHash(logoHash, composer, logoHash, setHash);
            }
            ComposeHelpers.updateState(composer, setModifier, logoMaterialized);
            // The playing flag is remembered once, when its slot is first filled; a later
            // showOnFirstLoad value does not change it.
            Object cachedPlaying = composer.rememberedValue();
            if (cachedPlaying == empty) {
                cachedPlaying = !showOnFirstLoad;
                composer.updateRememberedValue(cachedPlaying);
            }
            Boolean playing = (Boolean) cachedPlaying;
            boolean isPlaying = playing;
            // Logo animation, loaded under the default cache key
            RawResource compositionSpec = new RawResource();
            composer.startReplaceGroup(-1248473602);
            NoRetry retrySignal = new NoRetry();
            ShapeSpec localContext = AndroidCompositionLocals_androidKt.LocalContext;
            Context context = (Context) composer.consume(localContext);
            composer.startReplaceGroup(1388713885);
            // The result holder is replaced by a fresh result whenever the composition spec
            // compares as changed.
            boolean specChanged = composer.changed(compositionSpec);
            Object cachedResult = composer.rememberedValue();
            if (specChanged || cachedResult == empty) {
                cachedResult = StateSupport.mutableStateOf(new LottieCompositionResultImpl());
                composer.updateRememberedValue(cachedResult);
            }
            MutableState2 resultState = (MutableState2) cachedResult;
            composer.endGroup(false);
            composer.startReplaceGroup(1388714176);
            // The load task is keyed on both the spec and the default cache key string.
            boolean taskChanged = composer.changed(compositionSpec) | composer.changed("__LottieInternalDefaultCacheKey__");
            Object cachedTask = composer.rememberedValue();
            if (taskChanged || cachedTask == empty) {
                cachedTask = RememberLottieCompositionKt.lottieTask(context, compositionSpec, "__LottieInternalDefaultCacheKey__");
                composer.updateRememberedValue(cachedTask);
            }
            LottieTask task = (LottieTask) cachedTask;
            composer.endGroup(false);
            // Effect keyed on the spec and cache key; it loads the composition into resultState,
            // so the result read just below may hold no composition until loading finishes.
            EffectSupport.launchedEffectWithKeys(compositionSpec, "__LottieInternalDefaultCacheKey__", new LottieLoadEffect(retrySignal, context, compositionSpec, resultState), composer);
            LottieCompositionResultImpl result = (LottieCompositionResultImpl) resultState.getValue();
            composer.endGroup(false);
            LottieComposition composition = result.getValue();
            composer.startReplaceGroup(683659508);
            if (Float.isInfinite(1.0F) || Float.isNaN(1.0F)) {
                CoroutineLog.illegalArgument("Speed must be a finite number. It is 1.0.");
                return null;
            }
            composer.startReplaceGroup(2024497114);
            composer.startReplaceGroup(-610207850);
            // One animatable per slot for the life of the composition; the progress provider built
            // below reads from it.
            Object cachedAnimatable = composer.rememberedValue();
            if (cachedAnimatable == empty) {
                cachedAnimatable = new LottieAnimatable();
                composer.updateRememberedValue(cachedAnimatable);
            }
            LottieAnimatable animatable = (LottieAnimatable) cachedAnimatable;
            composer.endGroup(false);
            composer.endGroup(false);
            composer.startReplaceGroup(-180606964);
            // Playing state starts from the remembered flag and is handed to the animate effect.
            Object cachedPlayingState = composer.rememberedValue();
            if (cachedPlayingState == empty) {
                cachedPlayingState = StateSupport.mutableStateOf(playing);
                composer.updateRememberedValue(cachedPlayingState);
            }
            MutableState2 playingState = (MutableState2) cachedPlayingState;
            composer.endGroup(false);
            composer.startReplaceGroup(-180606834);
            // The animate effect restarts whenever any of its five keys changes: the loaded
            // composition, the playing flag, a null slot, the speed, and a constant 1.
            Object[] effectKeys = new Object[5];
            effectKeys[0] = composition;
            effectKeys[1] = playing;
            effectKeys[2] = null;
            Context durationContext = (Context) composer.consume(localContext);
            // Playback speed follows the system animator duration scale
            float speed = 1.0F / Settings.Global.getFloat(durationContext.getContentResolver(), "animator_duration_scale", 1.0F);
            composer.endGroup(false);
            // A duration scale of 2 gives speed 0.5 and a scale of 0.5 gives 2; a scale of 0 makes
            // the quotient positive infinity.
            effectKeys[3] = speed;
            effectKeys[4] = 1;
            // Immediate cancellation stops the current run as soon as a key change restarts the
            // effect.
            EffectSupport.launchedEffectWithKeys(effectKeys, new AnimateLottieEffect(isPlaying, animatable, composition, speed, LottieCancellationBehavior.Immediately, playingState), composer);
            composer.endGroup(false);
            // Inverts the RGB channels while keeping alpha
            float[] invertMatrix = {-1.0F, 0.0F, 0.0F, 0.0F, 255.0F, 0.0F, -1.0F, 0.0F, 0.0F, 255.0F, 0.0F, 0.0F, -1.0F, 0.0F,
                    255.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
            ColorFilter colorFilterProperty = LottieProperty.COLOR_FILTER;
            boolean usesColorFilter = this.usesColorFilter;
            ColorMatrixColorFilter colorFilter;
            // With the filter on, each color channel c becomes 255 minus c, so 200 turns into 55
            // while alpha keeps its value; with it off, the property carries null.
            if (usesColorFilter) {
                colorFilter = new ColorMatrixColorFilter(invertMatrix);
            } else {
                colorFilter = null;
            }
            // A lone "**" segment is Lottie's globstar, matching every layer, so the filter covers
            // the whole animation.
            String[] keyPathParts = {"**"};
            composer.startReplaceGroup(-1788530187);
            composer.startReplaceGroup(1613443961);
            boolean keyPathChanged = composer.changed(keyPathParts);
            Object cachedKeyPath = composer.rememberedValue();
            if (keyPathChanged || cachedKeyPath == empty) {
                cachedKeyPath = new KeyPath(Arrays.copyOf(keyPathParts, 1));
                composer.updateRememberedValue(cachedKeyPath);
            }
            KeyPath keyPath = (KeyPath) cachedKeyPath;
            composer.endGroup(false);
            composer.startReplaceGroup(1613444012);
            boolean propertyChanged = composer.changed(keyPath) | composer.changed(colorFilter);
            Object cachedProperty = composer.rememberedValue();
            if (propertyChanged || cachedProperty == empty) {
                cachedProperty = new LottieDynamicProperty(colorFilterProperty, keyPath, colorFilter);
                composer.updateRememberedValue(cachedProperty);
            }
            LottieDynamicProperty[] properties = {(LottieDynamicProperty) cachedProperty};
            composer.endGroup(false);
            composer.endGroup(false);
            composer.startReplaceGroup(-395574495);
            // Dynamic properties are rebuilt only when the hash of the one-element property array
            // changes.
            int propertiesHash = Arrays.hashCode(properties);
            composer.startReplaceGroup(34468001);
            boolean hashChanged = composer.changedInt(propertiesHash);
            Object cachedDynamicProperties = composer.rememberedValue();
            if (hashChanged || cachedDynamicProperties == empty) {
                cachedDynamicProperties = new LottieDynamicProperties(Arrays.asList(properties));
                composer.updateRememberedValue(cachedDynamicProperties);
            }
            LottieDynamicProperties dynamicProperties = (LottieDynamicProperties) cachedDynamicProperties;
            composer.endGroup(false);
            composer.endGroup(false);
            LottieComposition logoComposition = result.getValue();
            Object cachedLayerBlock = composer.rememberedValue();
            if (cachedLayerBlock == empty) {
                cachedLayerBlock = new LandingBlocks(1);
                composer.updateRememberedValue(cachedLayerBlock);
            }
            // The logo fills its box through a graphics-layer block that is built once and
            // remembered.
            Modifier logoFill = GraphicsLayers.graphicsLayer(fillMaxSize, (ResultFunction) cachedLayerBlock);
            boolean animatableChanged = composer.changed(animatable);
            Object cachedProgress = composer.rememberedValue();
            if (animatableChanged || cachedProgress == empty) {
                cachedProgress = new LottieProgressProvider(animatable);
                composer.updateRememberedValue(cachedProgress);
            }
            // Draws the logo from the loaded composition, with progress from the animatable and
            // the filter properties.
            LottieAnimationKt.LottieAnimation(logoComposition, (DisposableEffectCallback) cachedProgress, logoFill, dynamicProperties, composer, 134218112);
            // Closes the logo box node.
            composer.endGroup(true);
            LayoutKit.space(composer, SizeKt.height(modifierCompanion, logoSpacing));
            Modifier menuFill = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Menu offset is the scroll offset minus 10% of available height: scroll 0 at 700
            // gives -70.
            Modifier menuOffset = OffsetKt.offset(menuFill, 0.0F, ((Dp) scrollOffset.getValue()).value - 0.1F * availableHeight);
            AnimatedState animatedOffset = this.animatedOffset;
            boolean offsetChanged = composer.changed(animatedOffset);
            Object cachedMenuLayer = composer.rememberedValue();
            if (offsetChanged || cachedMenuLayer == empty) {
                // The same animatedOffset feeds this block and the footer's, each rebuilt only
                // when that state object changes.
                cachedMenuLayer = new AnimatedFloatSetter(animatedOffset, 7);
                composer.updateRememberedValue(cachedMenuLayer);
            }
            Modifier menuLayer = GraphicsLayers.graphicsLayer(menuOffset, (ResultFunction) cachedMenuLayer);
            VisibilityScope transition = this.transition;
            Modifier exitModifier;
            // Only an exit fade over 200 is set; the enter transition is null.
            if (transition != null) {
                exitModifier = VisibilityScope.animateEnterExit(transition, null, androidx.compose.animation.EnterExitTransitionKt.fadeOut(CoreUtils.tween(200, 0, null, 6), 2), 5);
            } else {
                exitModifier = modifierCompanion;
            }
            Modifier menuModifier = menuLayer.then(exitModifier);
            BoxPolicy menuPolicy = Box.measurePolicyFor(Alignments.TopCenterAlignment);
            int menuHash = composer.compoundKeyHash;
            CompositionData menuLocals = composer.currentCompositionLocalMap();
            Modifier menuMaterialized = Checks.materializeModifier(composer, menuModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateState(composer, setMeasurePolicy, menuPolicy);
            ComposeHelpers.updateState(composer, setLocals, menuLocals);
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), menuHash)) {
                InlineHelpers.applyKeyHash(menuHash, composer, menuHash, setHash);
            }
            ComposeHelpers.updateState(composer, setModifier, menuMaterialized);
            MutableState2 confirmState = this.confirmState;
            // The string target picks what animatedContent shows, so flipping confirmState
            // animates between "menu" and "confirm".
            String target = ((Boolean) confirmState.getValue()).booleanValue() ? "confirm" : "menu";
            Modifier contentFill = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Object cachedContentTransform = composer.rememberedValue();
            if (cachedContentTransform == empty) {
                cachedContentTransform = new LandingBlocks(2);
                composer.updateRememberedValue(cachedContentTransform);
            }
            MutableState2 retryState = this.retryState;
            ViewFeedback transitionSpec = this.transitionSpec;
            // All callbacks, flags and state holders are captured by the remembered content
            // lambda, which renders either target.
            AnimatedContents.animatedContent(target, contentFill, (ResultFunction) cachedContentTransform, null, "landingContentTransition", null,
                    ComposeUtils.rememberComposableLambda(1424138906,
                    new TextFieldComposable(this.onConfirm, difficulty, this.onDismiss, contentCallback, onBack, this.onSkip, transitionSpec, compact,
                            footerStyle, colorState, expanded, retryState, confirmState), composer), composer,
                    1597872, 40);
            // Closes the menu box.
            composer.endGroup(true);
            // Weighted spacer takes the leftover column height, pushing the footer to the bottom.
            LayoutKit.space(composer, ColumnWeight.weight(modifierCompanion, 1.0F));
            VerticalAlignment footerAlignment = Alignments.centerVertically;
            HorizontalArrangement footerArrangement = Arrangements.start;
            // Only the last padding argument is nonzero, 20.
            Modifier footerPadding = PaddingKt.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, 20.0F);
            boolean footerOffsetChanged = composer.changed(animatedOffset);
            Object cachedFooterLayer = composer.rememberedValue();
            if (footerOffsetChanged || cachedFooterLayer == empty) {
                cachedFooterLayer = new AnimatedFloatSetter(animatedOffset, 8);
                composer.updateRememberedValue(cachedFooterLayer);
            }
            Modifier footerModifier = GraphicsLayers.graphicsLayer(footerPadding, (ResultFunction) cachedFooterLayer)
                    .then(transition != null ? VisibilityScope.animateEnterExit(transition, null, androidx.compose.animation.EnterExitTransitionKt.fadeOut(CoreUtils.tween(200, 0, null, 6), 2), 5) : modifierCompanion);
            RowPolicy footerPolicy = RowLayout.measurePolicy(footerArrangement, footerAlignment, composer, 54);
            int footerHash = composer.compoundKeyHash;
            CompositionData footerLocals = composer.currentCompositionLocalMap();
            Modifier footerMaterialized = Checks.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateState(composer, setMeasurePolicy, footerPolicy);
            ComposeHelpers.updateState(composer, setLocals, footerLocals);
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), footerHash)) {
                InlineHelpers.applyKeyHash(footerHash, composer, footerHash, setHash);
            }
            ComposeHelpers.updateState(composer, setModifier, footerMaterialized);
            long footerFontSize = Dimensions.sp(12);
            // Footer credit line at 12 sp in the app's pixel font.
            Texts.Text("Made with love by @Lanternfox", null, TimeUnits.color(4287137928L), footerFontSize, null, AppTheme.pixelFamily, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1576326, 0, 130994);
            // The first endGroup closes the footer row, the second the column.
            composer.endGroup(true);
            composer.endGroup(true);
            // The overlay is composed outside the column at z-index 10, above the column's 1, and
            // shows while retryState is true.
            boolean showOverlay = (Boolean) retryState.getValue();
            // Enter fades in over 250 with a spring scale-in; exit fades out over 200 with a
            // matching spring scale-out.
            EnterTransition enter = androidx.compose.animation.EnterExitTransitionKt.fadeIn(CoreUtils.tween(250, 0, null, 6), 2)
                    .a(androidx.compose.animation.EnterExitTransitionKt.scaleIn(ObjectUtils.spring(0.3F, 1500.0F, null, 4), 4));
            ExitSpec exit = androidx.compose.animation.EnterExitTransitionKt.fadeOut(CoreUtils.tween(200, 0, null, 6), 2)
                    .a(androidx.compose.animation.EnterExitTransitionKt.scaleOut(ObjectUtils.spring(0.3F, 1500.0F, null, 4), 4));
            ComposeUtils.animatedVisibility(showOverlay, ScreenParts.zIndex(modifierCompanion, 10.0F), enter, exit, null,
                    ComposeUtils.rememberComposableLambda(214181567, new LandingOverlayContent(transitionSpec, usesColorFilter, retryState), composer), composer, 200112,
                    16);
        }
        return Unit.INSTANCE;
    }
}
