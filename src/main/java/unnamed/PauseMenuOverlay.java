/*
 * Composable body for a BoxWithConstraints scope that lays out the pause overlay. The layout has
 * four parts: a full-size background box; a clickable scrim shown only while showMenu is true; an
 * empty top panel whose height scales with the available height minus the bottom system-bar inset;
 * and a column that animates between confirm-quit, help and menu content. Each layout node is
 * emitted in a fixed order: startReusableNode, then create or reuse the node, then set the measure
 * policy, locals, key hash and modifier, and finally endGroup(true). The whole body is skipped
 * when the changed bits and the composer both allow skipping.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PauseMenuOverlay
implements ContentRenderer {
    public final int kind;
    public final Difficulty phase;
    public final AnimatedState showMenu;
    public final MutableIntState transitionSpec;
    public final AnimatedState onClose;
    public final AnimatedState confirmQuitVisible;
    public final AnimatedState helpVisible;
    public final DisposableEffectCallback onQuit;
    public final boolean enabledFlag;
    public final DisposableEffectCallback onResume;
    public final boolean compactFlag;
    public final Function2 colors;
    public final ResultFunction onDismiss;

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl scope = (androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        scope.getClass();
        // If the scope's change bits (mask 6) are not yet known, they are filled from
        // composer.changed(scope): 4 means changed, 2 means the same. Masking with 0x13 gives 18
        // only when the scope is the same, bit 16 is set and bit 0 is clear. In that case, if the
        // composer is skipping, the group is skipped.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            WeakHashMap viewMap = InsetsHolder.viewMap;
            InsetsPaddingValues padding = InsetsPadding.asPaddingValues(InsetsHolder.current(composer).systemBars, composer);
            Density density = padding.density;
            // The bottom system-bar inset is converted from pixels to dp through the padding's
            // density.
            float startInset = density.toDp(padding.insets.getBottom(density));
            // The space left for the overlay is the constraint's max height minus the bottom
            // inset.
            float width = scope.getMaxHeight() - startInset;
            // Narrow layouts use smaller proportions
            boolean narrow;
            // Below 800 dp the layout switches to the narrow proportions used for the panel,
            // padding and spacer.
            if (Float.compare(width, 800.0F) < 0) {
                narrow = true;
            } else {
                narrow = false;
            }
            // Narrow example: 700 × 0.07 + 14 + 100 = 163. Wide example: 1000 × 0.09 + 16 + 135 =
            // 241.
            float panelHeight = width * (narrow ? 0.07F : 0.09F) + (narrow ? 14.0F : 16.0F) + (narrow ? 100.0F : 135.0F);
            long backgroundColor = ThemeColors.background(composer);
            Shape shape = TimeUnits.rectangleShape;
            FillElement fillElement = SizeKt.FillWholeMaxSize;
            Modifier backdrop = BackgroundKt.background(fillElement, backgroundColor, shape);
            BoxPolicy rootPolicy = Box.measurePolicyFor(Alignments.topStart);
            int rootKeyHash = composer.compoundKeyHash;
            CompositionData rootLocals = composer.currentCompositionLocalMap();
            Modifier rootModifier = Checks.materializeModifier(composer, backdrop);
            NodeSetters.class.getClass();
            NodeConstructor constructor = NodeSetters.constructor();
            // The node-creation sequence from here to the modifier update must stay in this order,
            // because the composer applies node setters to the node opened here.
            composer.startReusableNode();
            // While the composer is inserting, a new node is created; otherwise the existing node
            // at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy();
            ComposeHelpers.updateState(composer, setMeasurePolicy, rootPolicy);
            ComposeNodeUpdater setLocalMap = NodeSetters.setLocals();
            ComposeHelpers.updateState(composer, setLocalMap, rootLocals);
            ComposeNodeUpdater setCompositeKeyHash = NodeSetters.setKeyHash();
            // The key hash is reapplied only when inserting or when the remembered hash differs
            // from the current one.
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), rootKeyHash)) {
                InlineHelpers.applyKeyHash(rootKeyHash, composer, rootKeyHash, setCompositeKeyHash);
            }
            ComposeNodeUpdater setModifier = NodeSetters.setModifier();
            ComposeHelpers.updateState(composer, setModifier, rootModifier);
            AnimatedState showMenu = this.showMenu;
            boolean menuShown = (Boolean) showMenu.getValue();
            int kind = this.kind;
            Difficulty phase = this.phase;
            MutableIntState transitionSpec = this.transitionSpec;
            AnimatedState onClose = this.onClose;
            SentinelValue empty = Sentinel.empty;
            AnimatedState closeState;
            // The two branches use different replace-group keys, so the composer tracks the scrim
            // and its absence as separate groups.
            if (menuShown) {
                composer.startReplaceGroup(1349556173);
                Object remembered = composer.rememberedValue();
                // The interaction source is created on the first composition and read back from
                // its slot afterwards.
                InteractionSourceImpl interactions = (InteractionSourceImpl) (remembered == empty ? ComposeSupport.newInteractionSource(composer) : remembered);
                // The non-short-circuit '|' makes all three changed() calls run every time, so
                // each one reads its slot in order.
                boolean invalid = composer.changed(kind) | composer.changed(phase.ordinal()) | composer.changed(showMenu);
                Object cachedAction = composer.rememberedValue();
                Object clickAction;
                // The click action is rebuilt only when kind, phase or showMenu changed or nothing
                // is cached yet, and the new action is stored in the slot.
                if (!invalid && cachedAction != empty) {
                    clickAction = cachedAction;
                    closeState = onClose;
                } else {
                    clickAction = new MenuAction(kind, phase, transitionSpec, closeState = onClose, showMenu, 1);
                    composer.updateRememberedValue(clickAction);
                }
                Box.emptyBox(ClickableKt.clickable(fillElement, true, (DisposableEffectCallback) clickAction), composer, 0);
            } else {
                closeState = onClose;
                composer.startReplaceGroup(1345620506);
            }
            // This closes whichever replace group the branch above started.
            composer.endGroup(false);
            Modifier base = ModifierCompanion.INSTANCE;
            // The panel spans the full width at the computed height and is aligned to the top
            // center. It has no children, so its node is closed right after its setters run.
            Modifier panelSize = SizeKt.height(SizeKt.fillMaxWidth(base, 1.0F), panelHeight);
            BiasAlignment panelAlignment = Alignments.TopCenterAlignment;
            Modifier panelModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(panelSize, panelAlignment);
            BoxPolicy panelPolicy = Box.measurePolicyFor(Alignments.topStart);
            int panelKeyHash = composer.compoundKeyHash;
            CompositionData panelLocals = composer.currentCompositionLocalMap();
            Modifier panelMaterialized = Checks.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateState(composer, setMeasurePolicy, panelPolicy);
            ComposeHelpers.updateState(composer, setLocalMap, panelLocals);
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), panelKeyHash)) {
                InlineHelpers.applyKeyHash(panelKeyHash, composer, panelKeyHash, setCompositeKeyHash);
            }
            ComposeHelpers.updateState(composer, setModifier, panelMaterialized);
            composer.endGroup(true);
            Modifier columnModifier = PaddingKt.padding(Checks.windowInsetsPadding(SizeKt.fillMaxHeight(WindowInsetsKt.systemBarsPadding(base),
                    1.0F), new InsetsSpec(3, 2)), 20.0F, narrow ? 30.0F : 40.0F);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Alignments.CenterHorizontally, composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionData columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = Checks.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateState(composer, setMeasurePolicy, columnPolicy);
            ComposeHelpers.updateState(composer, setLocalMap, columnLocals);
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                InlineHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            ComposeHelpers.updateState(composer, setModifier, columnMaterialized);
            // The spacer matches the panel height, plus 8 in wide mode, so the column content
            // starts below the panel.
            LayoutKit.space(composer, SizeKt.height(base, panelHeight + (narrow ? 0.0F : 8.0F)));
            AnimatedState confirmQuitVisible = this.confirmQuitVisible;
            boolean confirmQuit = (Boolean) confirmQuitVisible.getValue();
            AnimatedState helpVisible = this.helpVisible;
            // Confirm-quit takes precedence over help, and menu is shown when neither state is
            // true.
            String contentKey = confirmQuit ? "confirm_quit" : ((Boolean) helpVisible.getValue()).booleanValue() ? "help" : "menu";
            Object transition = composer.rememberedValue();
            // The transition lambda is created on the first composition and reused afterwards.
            if (transition == empty) {
                transition = new SimpleLambda(9);
                composer.updateRememberedValue(transition);
            }
            // The content key chooses which screen the remembered composable lambda draws. That
            // lambda receives the states and callbacks it needs to switch screens itself.
            AnimatedContents.animatedContent(contentKey, null, (ResultFunction) transition, null, "pauseContentTransition", null,
                    ComposeUtils.rememberComposableLambda(-85801848, new QuitScreenContent(kind, phase, onQuit, this.onResume, onDismiss, this.colors, (MutableState2) helpVisible, (MutableState2) confirmQuitVisible, (MutableState2) showMenu, (MutableState2) closeState, transitionSpec, enabledFlag, compactFlag, narrow), composer), composer,
                    1597824, 42);
            // A weighted spacer takes the remaining height below the animated content.
            LayoutKit.space(composer, ColumnWeight.weight(base, 1.0F));
            // These two endGroup calls close the column node and then the root box node, in that
            // order.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }

    public PauseMenuOverlay(int n, Difficulty phase, DisposableEffectCallback disposableEffectCallback, DisposableEffectCallback disposableEffectCallback2, ResultFunction resultFunction, Function2 twoArgFunction, AnimatedState valueState, AnimatedState valueState2, AnimatedState valueState3, AnimatedState valueState4, MutableIntState intStateHolder, boolean bl, boolean bl2, boolean bl3) {
        this.kind = n;
        this.phase = phase;
        this.showMenu = valueState;
        this.transitionSpec = intStateHolder;
        this.onClose = valueState2;
        this.confirmQuitVisible = valueState3;
        this.helpVisible = valueState4;
        this.onQuit = disposableEffectCallback;
        this.enabledFlag = bl2;
        this.onResume = disposableEffectCallback2;
        this.compactFlag = bl3;
        this.colors = twoArgFunction;
        this.onDismiss = resultFunction;
    }
}
