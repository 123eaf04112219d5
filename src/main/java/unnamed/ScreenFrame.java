/*
 * Draws one game screen inside a BoxWithConstraints scope in three parts: a header strip sized
 * from the height left above the bottom system-bar inset, an animated area that switches between
 * screens, and a top-aligned panel that slides in and out. The constructor only stores the
 * controller, the flags and the state holders, and invoke reads them on each composition. Inside
 * the header box it stacks the board, a fading overlay and, depending on the GameState read from
 * gameStateHolder, a theming backdrop, the header controls, a share button and pause or solution
 * overlays. Each optional part sits in its own replace group, so the composer's groups stay
 * balanced whichever branch runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;

public final class ScreenFrame
  implements ContentRenderer
{
  /**
   * Supplies the board drawn in the header, and is also passed to the header controls, the share
   * action and the screen content.
   */
  public final GameController host;
  public final boolean enabled;
  public final boolean selected;
  public final boolean visible;
  public final boolean animate;
  public final boolean isLoading;
  /**
   * Picks black or white for the text, the button background and the base of the translucent
   * overlays.
   */
  public final boolean isDarkTheme;
  /**
   * Holds a GameState. Its screen and its flags (solved, defeat, congrats, confirm dialogs, help)
   * decide which overlays are drawn, and it is re-read at each check rather than cached.
   */
  public final MutableState2 gameStateHolder;
  public final MutableState2 labelState;
  public final DisposableEffectCallback onAction;
  public final boolean isLandscape;
  /**
   * Its Boolean value shows or hides the top-aligned sliding panel.
   */
  public final MutableState2 isVisibleState;
  /**
   * Handed only to the sliding panel's content.
   */
  public final MutableIntState navigator;
  
  public ScreenFrame(GameController host, boolean enabled, boolean selected, boolean visible, boolean animate, boolean isLoading, boolean isDarkTheme, MutableState2 gameStateHolder, MutableState2 labelState, DisposableEffectCallback onAction, boolean isLandscape, MutableState2 isVisibleState, MutableIntState navigator)
  {
    this.host = host;
    this.enabled = enabled;
    this.selected = selected;
    this.visible = visible;
    this.animate = animate;
    this.isLoading = isLoading;
    this.isDarkTheme = isDarkTheme;
    this.gameStateHolder = gameStateHolder;
    this.labelState = labelState;
    this.onAction = onAction;
    this.isLandscape = isLandscape;
    this.isVisibleState = isVisibleState;
    this.navigator = navigator;
  }
  
  /**
   * Called by Compose with the BoxWithConstraints scope, the composer and the changed bitmask as
   * boxed objects. It always returns Unit.
   */
  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg)
  {
    // The rectangle shape is passed to every background call below.
    Shape defaultStyle = TimeUnits.rectangleShape;
    androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl scope = (androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl)scopeArg;
    Composer composer = (Composer)composerArg;
    int changed = (Integer)changedArg;
    BiasAlignment center = Alignments.center;
    BiasAlignment topCenter = Alignments.TopCenterAlignment;
    // Packs 1 and 1 into the IntOffset that both panel springs use as their visibility threshold.
    long offsetThreshold = CompositionProviders.packInts(1, 1);
    // If the caller left the scope bits unset, they are filled with 4 when the scope changed and 2
    // when it did not. Example: changed = 16 with an unchanged scope gives 18, and 18 & 0x13 is
    // 18, so the whole body is skipped when the composer allows skipping.
    if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping())
    {
      composer.skipToGroupEnd();
    }
    else
    {
      WeakHashMap holders = InsetsHolder.viewMap;
      // Reads the system-bar insets of the current view and converts the bottom inset from pixels
      // to dp with the insets' own density.
      InsetsPaddingValues insetsPadding = InsetsPadding.asPaddingValues(InsetsHolder.current(composer).systemBars, composer);
      Density density = insetsPadding.density;
      float bottomInset = density.toDp(insetsPadding.insets.getBottom(density));
      // Height left for the layout once the bottom inset is taken off
      float availableHeight = scope.getMaxHeight() - bottomInset;
      boolean compact;
      // Screens with less than 800 dp of usable height use the compact sizes below. Example: a 700
      // dp height is compact and a 900 dp height is not.
      if (Float.compare(availableHeight, 800.0F) < 0) {
        compact = true;
      } else {
        compact = false;
      }
      float compactPadding = 16.0F;
      // Example: a 700 dp compact height gives 100 + 49 + 14 = 163 dp, and a 900 dp height gives
      // 135 + 81 + 16 = 232 dp.
      float headerHeight = (compact ? 100.0F : 135.0F) + (availableHeight * (compact ? 0.07F : 0.09F) + (compact ? 14.0F : 16.0F));
      Modifier emptyModifier = ModifierCompanion.INSTANCE;
      // The header lies over the screens' full-size content (zIndex 1), so its SHARE and timer take taps there.
      Modifier headerModifier = ScreenParts.zIndex(SizeModifiers.padding(SizeKt.height(SizeKt.fillMaxWidth(emptyModifier, 1.0F), headerHeight), 5.0F), 1.0F);
      BiasAlignment topStart = Alignments.topStart;
      BoxPolicy headerPolicy = Box.measurePolicyFor(topStart);
      // Each layout node below follows the same steps: capture the compound key hash, the local
      // map and the materialized modifier, then open a reusable node and write the measure policy,
      // the locals, the key hash and the modifier into it.
      int headerKeyHash = composer.compoundKeyHash;
      CompositionData headerLocals = composer.currentCompositionLocalMap();
      Modifier headerMaterialized = Checks.materializeModifier(composer, headerModifier);
      NodeConstructor constructor = NodeSetters.constructor();
      composer.startReusableNode();
      // A new node is created only while the composer is inserting. Otherwise the node already in
      // the slot table is reused.
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      ComposeNodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy();
      ComposeHelpers.updateState(composer, setMeasurePolicy, headerPolicy);
      ComposeNodeUpdater setLocalValues = NodeSetters.setLocals();
      ComposeHelpers.updateState(composer, setLocalValues, headerLocals);
      ComposeNodeUpdater setKeyHash = NodeSetters.setKeyHash();
      // The key hash is written only for new nodes or when the remembered hash differs, which
      // avoids redundant updates.
      if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), headerKeyHash)) {
        InlineHelpers.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
      }
      ComposeNodeUpdater setModifier = NodeSetters.setModifier();
      ComposeHelpers.updateState(composer, setModifier, headerMaterialized);
      GameController controller = this.host;
      BoardModel board = controller.board;
      boolean enabled = this.enabled;
      boolean selected = this.selected;
      boolean visible = this.visible;
      FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
      // Draws the controller's board filling the header box, with the enabled, selected and
      // visible flags passed through unchanged.
      GameComposables.boardView(board, enabled, selected, visible, fillMaxSize, composer, 24576);
      EnterTransition noEnter = EnterTransition.NONE;
      // The exit is a 600 ms tween fade-out, and the entry is NONE.
      ExitSpec fadeOut = androidx.compose.animation.EnterExitTransitionKt.fadeOut(CoreUtils.tween(600, 0, null, 6), 2);
      ContentSlot overlayContent = AnimationSpecs.overlayContent;
      // The overlay content appears at once while animate is true and fades out once it turns
      // false.
      ComposeUtils.animatedVisibility(animate, null, noEnter, fadeOut, null, overlayContent, composer, 199680, 18);
      MutableState2 stateHolder = this.gameStateHolder;
      Screen screen = ((GameState)stateHolder.getValue()).screen;
      Screen themingScreen = Screen.THEMING;
      // On the theming screen, a box with the theme background covers the header area at the full
      // header height.
      if (screen == themingScreen)
      {
        // Every optional part opens a replace group with its own key, and the empty branches share
        // one key. The matching endGroup after each if/else keeps open and close calls paired on
        // both paths.
        composer.startReplaceGroup(1390278814);
        Box.emptyBox(BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth(emptyModifier, 1.0F), headerHeight), ThemeColors.background(composer), defaultStyle), composer, 0);
      }
      else
      {
        composer.startReplaceGroup(1382022863);
      }
      composer.endGroup(false);
      boolean loading = this.isLoading;
      boolean darkTheme = this.isDarkTheme;
      // The header controls are hidden when the frame is neither loading nor selected, and
      // whenever the puzzle is solved, lost or showing congratulations.
      if (!loading && !selected || ((GameState)stateHolder.getValue()).isSolved || ((GameState)stateHolder.getValue()).showDefeat || ((GameState)stateHolder.getValue()).showCongrats)
      {
        composer.startReplaceGroup(1382022863);
      }
      else
      {
        composer.startReplaceGroup(1390876339);
        // The header content is white only when a custom mono accent is combined with the dark
        // theme, and black otherwise.
        long headerColor = ((GameState)stateHolder.getValue()).customMonoAccent && darkTheme ? Color3.WHITE : Color3.BLACK;
        ShapeSpec themeLocal = AppTheme.LocalThemeWrapper;
        // Re-provides the theme wrapper with the value it currently has, so the header lambda sees
        // the same theme.
        ProvidedValue provided = themeLocal.provides(composer.consume(themeLocal));
        HeaderContent headerContent = new HeaderContent(compact, controller, stateHolder, headerColor, selected, this.labelState);
        LocalProvider.provide(provided, ComposeUtils.rememberComposableLambda(413893733, headerContent, composer), composer, 56);
      }
      composer.endGroup(false);
      boolean showCongrats = ((GameState)stateHolder.getValue()).showCongrats;
      Screen gameScreen = Screen.GAME;
      SentinelValue empty = Sentinel.empty;
      // The share button appears only while congratulations are shown on the GAME screen.
      if (showCongrats && ((GameState)stateHolder.getValue()).screen == gameScreen)
      {
        composer.startReplaceGroup(1393138285);
        Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        View view = (View)composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        Modifier rowBase = WindowInsetsKt.systemBarsPadding(SizeKt.fillMaxWidth(emptyModifier, 1.0F));
        // Centres the row at the top inside the system-bar and window-inset padding, then adds 7
        // dp (compact) or 11 dp of top padding and 15 dp on every side.
        Modifier rowModifier = SizeModifiers.padding(PaddingKt.padding(Checks.windowInsetsPadding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(rowBase, topCenter)), 0.0F, compact ? 7.0F : 11.0F, 0.0F, 0.0F), 15.0F);
        BoxPolicy rowPolicy = Box.measurePolicyFor(Alignments.CenterEndAlignment);
        int rowKeyHash = composer.compoundKeyHash;
        CompositionData rowLocals = composer.currentCompositionLocalMap();
        Modifier rowMaterialized = Checks.materializeModifier(composer, rowModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        ComposeHelpers.updateState(composer, setMeasurePolicy, rowPolicy);
        ComposeHelpers.updateState(composer, setLocalValues, rowLocals);
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
          InlineHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        ComposeHelpers.updateState(composer, setModifier, rowMaterialized);
        Modifier buttonBackground = BackgroundKt.background(Clip.clip(emptyModifier, Shapes.roundedShape(20.0F)), darkTheme ? Color3.WHITE : Color3.BLACK, defaultStyle);
        // The click action is rebuilt only on first composition (empty sentinel) or when the
        // context, view or controller instance changes, so recompositions keep the same lambda.
        boolean keysChanged = composer.changedInstance(context) | composer.changedInstance(view) | composer.changedInstance(controller);
        Object shareAction = composer.rememberedValue();
        if (keysChanged || shareAction == empty)
        {
          shareAction = new ViewContextAction(context, view, controller, 2);
          composer.updateRememberedValue(shareAction);
        }
        Modifier buttonModifier = PaddingKt.padding(ClickableKt.clickable(buttonBackground, true, (DisposableEffectCallback)shareAction), 10.0F, 4.0F);
        BoxPolicy buttonPolicy = Box.measurePolicyFor(topStart);
        int buttonKeyHash = composer.compoundKeyHash;
        CompositionData buttonLocals = composer.currentCompositionLocalMap();
        Modifier buttonMaterialized = Checks.materializeModifier(composer, buttonModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        ComposeHelpers.updateState(composer, setMeasurePolicy, buttonPolicy);
        ComposeHelpers.updateState(composer, setLocalValues, buttonLocals);
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), buttonKeyHash)) {
          InlineHelpers.applyKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
        }
        ComposeHelpers.updateState(composer, setModifier, buttonMaterialized);
        // The text colour is the inverse of the button background, so it stays readable in either
        // theme.
        Texts.Text("S H A R E", null, darkTheme ? Color3.BLACK : Color3.WHITE, Dimensions.sp(18), FontWeights.bold, AppTheme.pixelFamily, Dimensions.sp(1), null, 0L, 0, false, 0, 0, null, composer, 14355462, 0, 130834);
        // Closes the button node first and then the row node, in the reverse of the order they
        // were opened.
        composer.endGroup(true);
        composer.endGroup(true);
      }
      else
      {
        composer.startReplaceGroup(1382022863);
      }
      composer.endGroup(false);
      if (((GameState)stateHolder.getValue()).screen == Screen.PAUSE)
      {
        composer.startReplaceGroup(1394768203);
        long pauseBackground;
        // Translucent overlay unless another dialog is shown over the pause screen
        if (!((GameState)stateHolder.getValue()).showConfirmQuit && !((GameState)stateHolder.getValue()).showConfirmNewGame && !((GameState)stateHolder.getValue()).showHelp)
        {
          long baseColor;
          if (darkTheme)
          {
            // Each colour branch opens and closes its own keyed group, so the two themes keep
            // distinct group keys.
            composer.startReplaceGroup(460640389);
            composer.endGroup(false);
            baseColor = Color3.BLACK;
          }
          else
          {
            composer.startReplaceGroup(460641541);
            composer.endGroup(false);
            baseColor = Color3.WHITE;
          }
          // The base colour at half alpha lets the board show through the pause overlay.
          pauseBackground = Color3.copy(baseColor, 0.5F, 0.0F, 0.0F, 0.0F, 14);
        }
        else
        {
          // When a confirm dialog or the help is shown, the opaque theme background is used
          // instead of the translucent one.
          composer.startReplaceGroup(460639039);
          pauseBackground = ThemeColors.background(composer);
          composer.endGroup(false);
        }
        long pauseTextColor = darkTheme ? Color3.WHITE : Color3.BLACK;
        Modifier pauseModifier = SizeModifiers.padding(BackgroundKt.background(fillMaxSize, pauseBackground, defaultStyle), 10.0F);
        BoxPolicy pausePolicy = Box.measurePolicyFor(center);
        int pauseKeyHash = composer.compoundKeyHash;
        CompositionData pauseLocals = composer.currentCompositionLocalMap();
        Modifier pauseMaterialized = Checks.materializeModifier(composer, pauseModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        ComposeHelpers.updateState(composer, setMeasurePolicy, pausePolicy);
        ComposeHelpers.updateState(composer, setLocalValues, pauseLocals);
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), pauseKeyHash)) {
          InlineHelpers.applyKeyHash(pauseKeyHash, composer, pauseKeyHash, setKeyHash);
        }
        ComposeHelpers.updateState(composer, setModifier, pauseMaterialized);
        // The paused label uses the same font as the share text but with wider letter spacing.
        Texts.Text("P A U S E D", null, pauseTextColor, Dimensions.sp(18), FontWeights.bold, AppTheme.pixelFamily, Dimensions.sp(4), null, 0L, 0, false, 0, 0, null, composer, 14355462, 0, 130834);
        composer.endGroup(true);
      }
      else
      {
        composer.startReplaceGroup(1382022863);
      }
      composer.endGroup(false);
      // The solution label is shown on a solved GAME screen only until congratulations appear, so
      // it never overlaps the share button.
      if (((GameState)stateHolder.getValue()).screen == gameScreen && ((GameState)stateHolder.getValue()).isSolved && !((GameState)stateHolder.getValue()).showCongrats)
      {
        composer.startReplaceGroup(1395948032);
        // 70% alpha, which is more opaque than the 50% pause overlay.
        long solutionBackground = Color3.copy(darkTheme ? Color3.BLACK : Color3.WHITE, 0.7F, 0.0F, 0.0F, 0.0F, 14);
        long solutionTextColor = darkTheme ? Color3.WHITE : Color3.BLACK;
        Modifier solutionModifier = SizeModifiers.padding(BackgroundKt.background(fillMaxSize, solutionBackground, defaultStyle), 10.0F);
        BoxPolicy solutionPolicy = Box.measurePolicyFor(center);
        int solutionKeyHash = composer.compoundKeyHash;
        CompositionData solutionLocals = composer.currentCompositionLocalMap();
        Modifier solutionMaterialized = Checks.materializeModifier(composer, solutionModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        ComposeHelpers.updateState(composer, setMeasurePolicy, solutionPolicy);
        ComposeHelpers.updateState(composer, setLocalValues, solutionLocals);
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), solutionKeyHash)) {
          InlineHelpers.applyKeyHash(solutionKeyHash, composer, solutionKeyHash, setKeyHash);
        }
        ComposeHelpers.updateState(composer, setModifier, solutionMaterialized);
        Texts.Text("S O L U T I O N", null, solutionTextColor, Dimensions.sp(18), FontWeights.bold, AppTheme.pixelFamily, Dimensions.sp(4), null, 0L, 0, false, 0, 0, null, composer, 14355462, 0, 130834);
        composer.endGroup(true);
      }
      else
      {
        composer.startReplaceGroup(1382022863);
      }
      composer.endGroup(false);
      // Closes the header box node opened before the board, so every overlay above is a child of
      // that box.
      composer.endGroup(true);
      Screen currentScreen = ((GameState)stateHolder.getValue()).screen;
      // The screen area fills the scope with the theme background, and the theming screen also
      // gets 10 dp of padding.
      Modifier contentBackground = BackgroundKt.background(fillMaxSize, ThemeColors.background(composer), defaultStyle);
      Modifier contentPadding;
      if (((GameState)stateHolder.getValue()).screen == themingScreen) {
        contentPadding = SizeModifiers.padding(emptyModifier, 10.0F);
      } else {
        contentPadding = emptyModifier;
      }
      Modifier contentModifier = contentBackground.then(contentPadding);
      // These lambdas have no remember keys, so each is created once on first composition and
      // reused afterwards.
      Object transitionValue = composer.rememberedValue();
      if (transitionValue == empty)
      {
        transitionValue = new TransitionLambda(6);
        composer.updateRememberedValue(transitionValue);
      }
      ResultFunction transitionSpec = (ResultFunction)transitionValue;
      Object contentKeyValue = composer.rememberedValue();
      if (contentKeyValue == empty)
      {
        contentKeyValue = new TransitionLambda(7);
        composer.updateRememberedValue(contentKeyValue);
      }
      // Animates between screens keyed on the current Screen value, and the ScreenContent lambda
      // draws whichever screen is current.
      AnimatedContents.animatedContent(currentScreen, contentModifier, transitionSpec, null, "screenTransition", (ResultFunction)contentKeyValue, ComposeUtils.rememberComposableLambda(1440752786, new ScreenContent(controller, this.onAction, isLandscape, darkTheme, stateHolder), composer), composer, 1794432, 8);
      // The panel's visibility is read from isVisibleState on each composition.
      boolean footerVisible = (Boolean)this.isVisibleState.getValue();
      Object slideInValue = composer.rememberedValue();
      if (slideInValue == empty)
      {
        slideInValue = new TransitionLambda(8);
        composer.updateRememberedValue(slideInValue);
      }
      ResultFunction slideInOffset = (ResultFunction)slideInValue;
      Map thresholds = VisibilityThresholds.thresholds;
      // The panel slides in vertically on a spring with stiffness 400 and fades in at the same
      // time. The exit mirrors this with slideOut and fadeOut.
      EnterTransition footerEnter = androidx.compose.animation.EnterExitTransitionKt.slideInVertically(ObjectUtils.spring(0.0F, 400.0F, new IntOffset(offsetThreshold), 1), slideInOffset).plus(androidx.compose.animation.EnterExitTransitionKt.fadeIn(null, 3));
      Object slideOutValue = composer.rememberedValue();
      if (slideOutValue == empty)
      {
        slideOutValue = new TransitionLambda(5);
        composer.updateRememberedValue(slideOutValue);
      }
      ResultFunction slideOutOffset = (ResultFunction)slideOutValue;
      ExitSpec footerExit = androidx.compose.animation.EnterExitTransitionKt.slideOutVertically(ObjectUtils.spring(0.0F, 400.0F, new IntOffset(offsetThreshold), 1), slideOutOffset).plus(androidx.compose.animation.EnterExitTransitionKt.fadeOut(null, 3));
      // The panel sits at the top centre below the window insets, with 24 dp of top padding (16 dp
      // when compact) and then 20 dp on every side.
      ComposeUtils.animatedVisibility(footerVisible, SizeModifiers.padding(PaddingKt.padding(Checks.windowInsetsPadding(scope.align(emptyModifier, topCenter)), 0.0F, !compact ? 24.0F : compactPadding, 0.0F, 0.0F), 20.0F), footerEnter, footerExit, null, ComposeUtils.rememberComposableLambda(-2009157083, new IndexedContent(2, navigator), composer), composer, 200064, 16);
    }
    return Unit.INSTANCE;
  }
}
