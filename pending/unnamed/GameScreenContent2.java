package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Map;
import java.util.WeakHashMap;

public final class GameScreenContent2
  implements ContentRenderer
{
  public final GameController host;
  public final boolean enabled;
  public final boolean selected;
  public final boolean visible;
  public final boolean animate;
  public final boolean isLoading;
  public final boolean isDarkTheme;
  public final MutableValueState gameStateHolder;
  public final MutableValueState labelState;
  public final ContentLambda onAction;
  public final boolean isLandscape;
  public final MutableValueState isVisibleState;
  public final FooterStyle navigator;
  
  public GameScreenContent2(GameController host, boolean enabled, boolean selected, boolean visible, boolean animate, boolean isLoading, boolean isDarkTheme, MutableValueState gameStateHolder, MutableValueState labelState, ContentLambda onAction, boolean isLandscape, MutableValueState isVisibleState, FooterStyle navigator)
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
  
  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg)
  {
    ShapeStyle defaultStyle = ShapeStyles.defaultStyle;
    androidx.compose.foundation.layout.c scope = (androidx.compose.foundation.layout.c)scopeArg;
    UiComposer composer = (UiComposer)composerArg;
    int changed = (Integer)changedArg;
    BoxAlignment center = Alignments.CenterAlignment;
    BoxAlignment topCenter = Alignments.TopCenterAlignment;
    // Packs 1 and 1 into one long; the footer springs use it as their visibility threshold.
    long offsetThreshold = CompositionProviders.packInts(1, 1);
    // If the caller left the scope bits unset (changed & 6 == 0), they are worked out here: 4 if
    // the scope changed, 2 if it is the same. The body is skipped only when the masked flags equal
    // 18 and the composer allows skipping.
    if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping())
    {
      composer.skipToGroupEnd();
    }
    else
    {
      WeakHashMap holders = InsetsRegistry.holders;
      InsetsPadding insetsPadding = InsetsPaddings.of(InsetsHolders.current(composer).systemBars, composer);
      ScreenDensity density = insetsPadding.density;
      float bottomInset = density.toDp(insetsPadding.insets.getBottom(density));
      // Height left for the layout once the bottom inset is taken off
      float availableHeight = scope.b() - bottomInset;
      boolean compact;
      // Below 800 dp of usable height the layout switches to compact sizes.
      if (Float.compare(availableHeight, 800.0F) < 0) {
        compact = true;
      } else {
        compact = false;
      }
      float compactPadding = 16.0F;
      // Example: 700 dp available is compact, so 100 + 700 * 0.07 + 14 = 163; 1000 dp gives 135 +
      // 90 + 16 = 241.
      float headerHeight = (compact ? 100.0F : 135.0F) + (availableHeight * (compact ? 0.07F : 0.09F) + (compact ? 14.0F : 16.0F));
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      UiModifier headerModifier = SizeModifiers.padding(androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.d(emptyModifier, 1.0F), headerHeight), 5.0F);
      BoxAlignment topStart = Alignments.TopStartAlignment;
      BoxPolicy headerPolicy = Boxes.rememberPolicy(topStart);
      int headerKeyHash = composer.compoundKeyHash;
      LocalValues headerLocals = composer.currentLocalMap();
      UiModifier headerMaterialized = GameComposables.materializeModifier(composer, headerModifier);
      NodeConstructor constructor = NodeUpdaters.constructor;
      // Each node follows the same order: start, create or reuse, then measure policy, locals, key
      // hash and modifier. This node stays open until the endGroup(true) just before the content
      // transition.
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
      RangeUtils.updateState(composer, setMeasurePolicy, headerPolicy);
      NodeSetter setLocalValues = NodeUpdaters.setLocalValues;
      RangeUtils.updateState(composer, setLocalValues, headerLocals);
      NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
      // The key hash is written only on insertion or when it differs from the remembered one.
      if (composer.inserting || !AnimationSpecs.areEqual(composer.rememberedValue(), headerKeyHash)) {
        KeyHashes.apply(headerKeyHash, composer, headerKeyHash, setKeyHash);
      }
      NodeSetter setModifier = NodeUpdaters.setModifier;
      RangeUtils.updateState(composer, setModifier, headerMaterialized);
      GameController controller = this.host;
      BoardModel board = controller.board;
      boolean enabled = this.enabled;
      boolean selected = this.selected;
      boolean visible = this.visible;
      FillElement fillMaxSize = androidx.compose.foundation.layout.a.c;
      GameComposables.boardView(board, enabled, selected, visible, fillMaxSize, composer, 24576);
      EnterAnimation noEnter = EnterAnimation.NONE;
      // The overlay has no enter animation and fades out over 600 ms.
      ExitAnimation fadeOut = androidx.compose.animation.a.c(AnimationSpecs.tween(600, 0, null, 6), 2);
      ComposableContent overlayContent = AnimationSpecs.overlayContent;
      ComposeUtils.animatedVisibility(animate, null, noEnter, fadeOut, null, overlayContent, composer, 199680, 18);
      MutableValueState stateHolder = this.gameStateHolder;
      Screen screen = ((GameState)stateHolder.getValue()).screen;
      Screen themingScreen = Screen.THEMING;
      // On the theming screen, a box the same width and height as the header is filled with the
      // theme background over the board.
      if (screen == themingScreen)
      {
        // Each branch opens a group with its own key, so switching branches replaces slots rather
        // than reusing them. Every empty branch shares key 1382022863, and every group is closed
        // by the endGroup after the if.
        composer.startReplaceGroup(1390278814);
        Boxes.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.a.d(emptyModifier, 1.0F), headerHeight), ThemeColors.background(composer), onAction), composer, 0);
      }
      else
      {
        composer.startReplaceGroup(1382022863);
      }
      composer.endGroup(false);
      boolean loading = this.isLoading;
      boolean darkTheme = this.isDarkTheme;
      // The header shows only while loading or selected, and never once the puzzle is solved or
      // the defeat or congrats state is up.
      if (!loading && !selected || ((GameState)stateHolder.getValue()).isSolved || ((GameState)stateHolder.getValue()).showDefeat || ((GameState)stateHolder.getValue()).showCongrats)
      {
        composer.startReplaceGroup(1382022863);
      }
      else
      {
        composer.startReplaceGroup(1390876339);
        // The header is white only for a mono accent in dark theme; every other case is black.
        long headerColor = ((GameState)stateHolder.getValue()).customMonoAccent && darkTheme ? Color3.White : Color3.Black;
        ProvidableLocal themeLocal = AppTheme.LocalThemeWrapper;
        // Provides the theme wrapper again with its current value, so the header content sees the
        // same theme.
        ProvidedLocalValue provided = themeLocal.provides(composer.consume(themeLocal));
        HeaderContent headerContent = new HeaderContent(compact, controller, stateHolder, headerColor, selected, this.labelState);
        CompositionProviders.provide(provided, ComposeUtils.rememberLambda(413893733, headerContent, composer), composer, 56);
      }
      composer.endGroup(false);
      boolean showCongrats = ((GameState)stateHolder.getValue()).showCongrats;
      Screen gameScreen = Screen.GAME;
      Sentinel empty = Sentinels.EMPTY;
      // The share button appears only on the game screen while congratulations are shown.
      if (showCongrats && ((GameState)stateHolder.getValue()).screen == gameScreen)
      {
        composer.startReplaceGroup(1393138285);
        Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.b);
        View view = (View)composer.consume(AndroidCompositionLocals_androidKt.f);
        UiModifier rowBase = androidx.compose.foundation.layout.a.r(androidx.compose.foundation.layout.a.d(emptyModifier, 1.0F));
        UiModifier rowModifier = SizeModifiers.padding(androidx.compose.foundation.layout.a.n(compact ? 7.0F : 11.0F, 0.0F, 8, InsetModifiers.insetsPadding(androidx.compose.foundation.layout.b.a.a(rowBase, topCenter))), 15.0F);
        BoxPolicy rowPolicy = Boxes.rememberPolicy(Alignments.CenterEndAlignment);
        int rowKeyHash = composer.compoundKeyHash;
        LocalValues rowLocals = composer.currentLocalMap();
        UiModifier rowMaterialized = GameComposables.materializeModifier(composer, rowModifier);
        composer.startNode();
        if (composer.inserting) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        RangeUtils.updateState(composer, setMeasurePolicy, rowPolicy);
        RangeUtils.updateState(composer, setLocalValues, rowLocals);
        if (composer.inserting || !AnimationSpecs.areEqual(composer.rememberedValue(), rowKeyHash)) {
          KeyHashes.apply(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        RangeUtils.updateState(composer, setModifier, rowMaterialized);
        UiModifier buttonBackground = androidx.compose.foundation.a.b(ContentModifiers.clip(emptyModifier, CornerShapes.rounded(20.0F)), darkTheme ? Color3.White : Color3.Black, onAction);
        // The share action is rebuilt only when the context, view or controller instance changes,
        // or when nothing has been remembered yet.
        boolean keysChanged = composer.changedInstance(context) | composer.changedInstance(view) | composer.changedInstance(controller);
        Object shareAction = composer.rememberedValue();
        if (keysChanged || shareAction == empty)
        {
          shareAction = new ViewContextAction(context, view, controller, 2);
          composer.updateRememberedValue(shareAction);
        }
        UiModifier buttonModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(buttonBackground, (ContentLambda)shareAction), 10.0F, 4.0F);
        BoxPolicy buttonPolicy = Boxes.rememberPolicy(topStart);
        int buttonKeyHash = composer.compoundKeyHash;
        LocalValues buttonLocals = composer.currentLocalMap();
        UiModifier buttonMaterialized = GameComposables.materializeModifier(composer, buttonModifier);
        composer.startNode();
        if (composer.inserting) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        RangeUtils.updateState(composer, setMeasurePolicy, buttonPolicy);
        RangeUtils.updateState(composer, setLocalValues, buttonLocals);
        if (composer.inserting || !AnimationSpecs.areEqual(composer.rememberedValue(), buttonKeyHash)) {
          KeyHashes.apply(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
        }
        RangeUtils.updateState(composer, setModifier, buttonMaterialized);
        // The text colour is the inverse of the button background so it stays readable in both
        // themes.
        TextViews.text("S H A R E", null, darkTheme ? Color3.Black : Color3.White, TextUnits.sp(18), FontWeights.bold, AppTheme.pixelFamily, TextUnits.sp(1), null, 0L, 0, false, 0, 0, null, composer, 14355462, 0, 130834);
        // Closes the button node, then the row node, in reverse order of opening.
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
            composer.startReplaceGroup(460640389);
            composer.endGroup(false);
            baseColor = Color3.Black;
          }
          else
          {
            composer.startReplaceGroup(460641541);
            composer.endGroup(false);
            baseColor = Color3.White;
          }
          // The base colour is kept at half alpha so the game stays visible behind the pause
          // label.
          pauseBackground = Color3.copy(baseColor, 0.5F, 0.0F, 0.0F, 0.0F, 14);
        }
        else
        {
          // When a dialog, menu or prompt is open, an opaque theme background is used instead.
          composer.startReplaceGroup(460639039);
          pauseBackground = ThemeColors.background(composer);
          composer.endGroup(false);
        }
        long pauseTextColor = darkTheme ? Color3.White : Color3.Black;
        UiModifier pauseModifier = SizeModifiers.padding(androidx.compose.foundation.a.b(fillMaxSize, pauseBackground, onAction), 10.0F);
        BoxPolicy pausePolicy = Boxes.rememberPolicy(center);
        int pauseKeyHash = composer.compoundKeyHash;
        LocalValues pauseLocals = composer.currentLocalMap();
        UiModifier pauseMaterialized = GameComposables.materializeModifier(composer, pauseModifier);
        composer.startNode();
        if (composer.inserting) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        RangeUtils.updateState(composer, setMeasurePolicy, pausePolicy);
        RangeUtils.updateState(composer, setLocalValues, pauseLocals);
        if (composer.inserting || !AnimationSpecs.areEqual(composer.rememberedValue(), pauseKeyHash)) {
          KeyHashes.apply(pauseKeyHash, composer, pauseKeyHash, setKeyHash);
        }
        RangeUtils.updateState(composer, setModifier, pauseMaterialized);
        TextViews.text("P A U S E D", null, pauseTextColor, TextUnits.sp(18), FontWeights.bold, AppTheme.pixelFamily, TextUnits.sp(4), null, 0L, 0, false, 0, 0, null, composer, 14355462, 0, 130834);
        composer.endGroup(true);
      }
      else
      {
        composer.startReplaceGroup(1382022863);
      }
      composer.endGroup(false);
      // The solution label covers the board once it is solved, but only if congratulations are not
      // showing.
      if (((GameState)stateHolder.getValue()).screen == gameScreen && ((GameState)stateHolder.getValue()).isSolved && !((GameState)stateHolder.getValue()).showCongrats)
      {
        composer.startReplaceGroup(1395948032);
        // 70% alpha veil in the theme's base colour.
        long solutionBackground = Color3.copy(darkTheme ? Color3.Black : Color3.White, 0.7F, 0.0F, 0.0F, 0.0F, 14);
        long solutionTextColor = darkTheme ? Color3.White : Color3.Black;
        UiModifier solutionModifier = SizeModifiers.padding(androidx.compose.foundation.a.b(fillMaxSize, solutionBackground, onAction), 10.0F);
        BoxPolicy solutionPolicy = Boxes.rememberPolicy(center);
        int solutionKeyHash = composer.compoundKeyHash;
        LocalValues solutionLocals = composer.currentLocalMap();
        UiModifier solutionMaterialized = GameComposables.materializeModifier(composer, solutionModifier);
        composer.startNode();
        if (composer.inserting) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        RangeUtils.updateState(composer, setMeasurePolicy, solutionPolicy);
        RangeUtils.updateState(composer, setLocalValues, solutionLocals);
        if (composer.inserting || !AnimationSpecs.areEqual(composer.rememberedValue(), solutionKeyHash)) {
          KeyHashes.apply(solutionKeyHash, composer, solutionKeyHash, setKeyHash);
        }
        RangeUtils.updateState(composer, setModifier, solutionMaterialized);
        TextViews.text("S O L U T I O N", null, solutionTextColor, TextUnits.sp(18), FontWeights.bold, AppTheme.pixelFamily, TextUnits.sp(4), null, 0L, 0, false, 0, 0, null, composer, 14355462, 0, 130834);
        composer.endGroup(true);
      }
      else
      {
        composer.startReplaceGroup(1382022863);
      }
      composer.endGroup(false);
      // Closes the header node opened before the board.
      composer.endGroup(true);
      Screen currentScreen = ((GameState)stateHolder.getValue()).screen;
      UiModifier contentBackground = androidx.compose.foundation.a.b(fillMaxSize, ThemeColors.background(composer), onAction);
      UiModifier contentPadding;
      // Only the theming screen gets 10 dp of padding around the animated content.
      if (((GameState)stateHolder.getValue()).screen == themingScreen) {
        contentPadding = SizeModifiers.padding(emptyModifier, 10.0F);
      } else {
        contentPadding = emptyModifier;
      }
      UiModifier contentModifier = contentBackground.then(contentPadding);
      // Remembered values are read back by position. These lambdas are created once, and their
      // order must not change or each read would pick up another slot.
      Object transitionValue = composer.rememberedValue();
      if (transitionValue == empty)
      {
        transitionValue = new TransitionLambda(6);
        composer.updateRememberedValue(transitionValue);
      }
      UnaryLambda transitionSpec = (UnaryLambda)transitionValue;
      Object contentKeyValue = composer.rememberedValue();
      if (contentKeyValue == empty)
      {
        contentKeyValue = new TransitionLambda(7);
        composer.updateRememberedValue(contentKeyValue);
      }
      // The content animates whenever the current screen changes.
      ContentModifiers.animatedContent(currentScreen, contentModifier, transitionSpec, null, "screenTransition", (UnaryLambda)contentKeyValue, ComposeUtils.rememberLambda(1440752786, new ScreenContent(controller, this.onAction, isLandscape, darkTheme, stateHolder), composer), composer, 1794432, 8);
      boolean footerVisible = (Boolean)this.isVisibleState.getValue();
      Object slideInValue = composer.rememberedValue();
      if (slideInValue == empty)
      {
        slideInValue = new TransitionLambda(8);
        composer.updateRememberedValue(slideInValue);
      }
      UnaryLambda slideInOffset = (UnaryLambda)slideInValue;
      Map thresholds = VisibilityThresholds.byType;
      // Enter and exit use the same spring with a 1 by 1 threshold, combined with a fade.
      EnterAnimation footerEnter = androidx.compose.animation.a.f(AnimationSpecs.spring(0.0F, 400.0F, new OffsetValue(offsetThreshold), 1), slideInOffset).plus(androidx.compose.animation.a.b(null, 3));
      Object slideOutValue = composer.rememberedValue();
      if (slideOutValue == empty)
      {
        slideOutValue = new TransitionLambda(5);
        composer.updateRememberedValue(slideOutValue);
      }
      UnaryLambda slideOutOffset = (UnaryLambda)slideOutValue;
      ExitAnimation footerExit = androidx.compose.animation.a.g(AnimationSpecs.spring(0.0F, 400.0F, new OffsetValue(offsetThreshold), 1), slideOutOffset).plus(androidx.compose.animation.a.c(null, 3));
      // Footer padding is 24 dp normally and 16 dp in compact layouts.
      ComposeUtils.animatedVisibility(footerVisible, SizeModifiers.padding(androidx.compose.foundation.layout.a.n(!compact ? 24.0F : compactPadding, 0.0F, 13, InsetModifiers.insetsPadding(scope.a(emptyModifier, topCenter))), 20.0F), footerEnter, footerExit, null, ComposeUtils.rememberLambda(-2009157083, new IndexedContent(2, navigator), composer), composer, 200064, 16);
    }
    return UnitValue.INSTANCE;
  }
}
