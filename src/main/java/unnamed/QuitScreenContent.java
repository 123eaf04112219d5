/*
 * Composable content lambda for an in-game menu that draws one of three screens, chosen by a route
 * string: a help panel with a BACK button, a quit confirmation with YES and NO, or, for any other
 * route, a level-select menu with a fading overlay. Content receives the scope, route, composer
 * and change flags as plain Objects and casts them. Each branch opens its own replace group, emits
 * one centred column node by hand and then closes both. Click handlers are cached in the
 * composer's remembered slots and rebuilt only when the values they capture change. Buttons act by
 * writing into the mutable states given to the constructor or by calling the stored callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuitScreenContent implements ComposableContent {
   public final int level;
   /**
    * Holds a Difficulty and is only forwarded to MenuScreens.levelSelect, together with level, in
    * the default branch.
    */
   public final Difficulty contentPadding;
   public final MutableIntState lifecycle;
   public final MutableState2 screenState;
   public final DisposableEffectCallback onConfirm;
   /**
    * isExitConfirm and showBack are read only when the NO action of the confirm_quit screen is
    * built.
    */
   public final boolean isExitConfirm;
   public final DisposableEffectCallback onCancel;
   public final MutableState2 dismissState;
   public final boolean showBack;
   public final boolean isLarge;
   public final MutableState2 toggleState;
   public final MutableState2 levelState;
   public final Function2 onNavigate;
   public final ResultFunction onSettings;

   /**
    * Stores every argument unchanged; the parameter order differs from the field order, so callers
    * must follow the parameter list.
    */
   public QuitScreenContent(int level, Difficulty contentPadding, DisposableEffectCallback onConfirm, DisposableEffectCallback onCancel, ResultFunction onSettings, Function2 onNavigate, MutableState2 screenState, MutableState2 dismissState, MutableState2 toggleState, MutableState2 levelState, MutableIntState lifecycle, boolean isExitConfirm, boolean showBack, boolean isLarge) {
      super();
      this.screenState = screenState;
      this.onConfirm = onConfirm;
      this.isExitConfirm = isExitConfirm;
      this.onCancel = onCancel;
      this.dismissState = dismissState;
      this.showBack = showBack;
      this.isLarge = isLarge;
      this.toggleState = toggleState;
      this.onNavigate = onNavigate;
      this.onSettings = onSettings;
      this.level = level;
      this.contentPadding = contentPadding;
      this.lifecycle = lifecycle;
      this.levelState = levelState;
   }

   @Override
   public final Object Content(Object scope, Object route, Object composerObject, Object changed) {
      VisibilityScope rowScope = (VisibilityScope)scope;
      String string = (String)route;
      Composer composer = (Composer)composerObject;
      Integer integer = (Integer)changed;
      HorizontalAlignment centerAlignment = Alignments.CenterHorizontally;
      // These getClass calls act as null checks: a null scope or route throws NullPointerException
      // before anything is emitted.
      rowScope.getClass();
      string.getClass();
      // The theme flag is read once from the composition local and passed to every button and text
      // below.
      boolean darkTheme = (Boolean)composer.consume(AppTheme.LocalThemeWrapper);
      boolean isHelp = string.equals("help");
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      MutableState2 screenState = this.screenState;
      // Sentinel.empty marks a remembered slot that has never been written, and each cached action
      // below is created when its slot still holds it.
      SentinelValue empty = Sentinel.empty;
      if (isHelp) {
         // Each branch has its own replace-group key, so the three screens keep separate slots and
         // switching routes replaces the content instead of reusing another branch's remembered
         // values.
         composer.startReplaceGroup(-617134086);
         // Only this branch adds padding, 20 on the last of the four edge arguments; the other two
         // branches just fill the width.
         Modifier columnModifier = PaddingKt.padding(
               SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 20.0F);
         ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(centerAlignment, composer, 48);
         int keyHash = composer.compoundKeyHash;
         CompositionData localMap = composer.currentCompositionLocalMap();
         Modifier materialized = Checks.materializeModifier(composer, columnModifier);
         ComposeUiNode.Companion.getClass();
         NodeConstructor color2 = NodeSetters.constructor();
         // Manual node emission: a new node is created only while the composer is inserting, and
         // on recomposition the existing node is reused and only changed properties are pushed.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(color2);
         } else {
            composer.useNode();
         }
         ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), measurePolicy);
         ComposeHelpers.updateState(composer, NodeSetters.setLocals(), localMap);
         ComposeNodeUpdater setKeyHash = NodeSetters.setKeyHash();
         // The key hash is written again only on insertion or when it differs from the remembered
         // one, so the node is not touched on every recomposition.
         if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
            InlineHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
         }
         ComposeHelpers.updateState(composer, NodeSetters.setModifier(), materialized);
         // Vertical stack: a 24 spacer, the help panel at 90% width and 80% height, a 20 spacer,
         // then BACK.
         LayoutKit.space(composer, SizeKt.height(modifier, 24.0F));
         ArrayCopy.helpPanel(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifier, 0.9F), 0.8F), composer, 6);
         LayoutKit.space(composer, SizeKt.height(modifier, 20.0F));
         // The BACK action is rebuilt on first composition or when screenState changes; otherwise
         // the same instance is reused, so the button receives a stable callback.
         boolean stateChanged = composer.changed(screenState);
         Object backAction = composer.rememberedValue();
         if (stateChanged || backAction == empty) {
            backAction = new StateToggleAction(screenState, 4);
            composer.updateRememberedValue(backAction);
         }
         MenuButtons.button("BACK", (DisposableEffectCallback)backAction, false, true, false, darkTheme, 0.0F, null, null, null, composer, 24582, 0, 4012);
         // Closes the column node first and then the replace group, the reverse of the order in
         // which they were opened.
         composer.endGroup(true);
         composer.endGroup(false);
      }
      else {
         // Any route other than help and confirm_quit, including an empty one, falls through to
         // the level-select screen.
         boolean isConfirmQuit = string.equals("confirm_quit");
         DisposableEffectCallback onCancel = this.onCancel;
         MutableState2 dismissState = this.dismissState;
         if (isConfirmQuit) {
            composer.startReplaceGroup(-616029959);
            Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(centerAlignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionData localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Checks.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor color2 = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(color2);
            } else {
               composer.useNode();
            }
            ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), measurePolicy);
            ComposeHelpers.updateState(composer, NodeSetters.setLocals(), localMap);
            ComposeNodeUpdater setKeyHash = NodeSetters.setKeyHash();
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
               InlineHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.updateState(composer, NodeSetters.setModifier(), materialized);
            LayoutKit.space(composer, SizeKt.height(modifier, 32.0F));
            // 16 sp bold text in the pixel font family, coloured with one of two fixed values
            // picked by darkTheme.
            long fontSize = Dimensions.sp(16);
            FontWeight weight = FontWeight.BOLD;
            FontFamily fontFamily = AppTheme.pixelFamily;
            Texts.Text("QUIT TO MAIN MENU?", null, TimeUnits.color(darkTheme ? 4287137928L : 4288256409L), fontSize, weight, fontFamily, Dimensions.sp(2),
                  null, 0L, 0, false, 0, 0, null, composer, 14355462, 0, 130834);
            LayoutKit.space(composer, SizeKt.height(modifier, 32.0F));
            // YES calls onConfirm directly and is the only button in this file given a sound,
            // SoundEffect.START; the others pass null in that place.
            MenuButtons.button("YES", this.onConfirm, false, true, false, darkTheme, 0.0F, null, null, SoundEffect.START, composer, 24582, 48, 1964);
            LayoutKit.space(composer, SizeKt.height(modifier, 20.0F));
            boolean exitConfirm = this.isExitConfirm;
            // The three changed calls are joined with a non-short-circuit |, so each one runs and
            // checks its slot even when an earlier one already reports a change.
            boolean inputsChanged = composer.changedBoolean(exitConfirm) | composer.changed(onCancel) | composer.changed(dismissState);
            Object cancelAction = composer.rememberedValue();
            if (inputsChanged || cancelAction == empty) {
               // Captures the four values current at build time; a later change to any of the
               // three keyed inputs makes a new instance.
               cancelAction = new ConditionalResetAction(exitConfirm, this.showBack, onCancel, dismissState);
               composer.updateRememberedValue(cancelAction);
            }
            MenuButtons.button("NO", (DisposableEffectCallback)cancelAction, false, false, false, darkTheme, 0.0F, null, null, null, composer, 6, 0, 4028);
            composer.endGroup(true);
            composer.endGroup(false);
         }
         else {
            composer.startReplaceGroup(-614472612);
            Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(centerAlignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionData localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Checks.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor color2 = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(color2);
            } else {
               composer.useNode();
            }
            ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), measurePolicy);
            ComposeHelpers.updateState(composer, NodeSetters.setLocals(), localMap);
            ComposeNodeUpdater setKeyHash = NodeSetters.setKeyHash();
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
               InlineHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.updateState(composer, NodeSetters.setModifier(), materialized);
            boolean isLarge = this.isLarge;
            // With isLarge the title shrinks to 30 sp and the gap below it to 24; otherwise 32 sp
            // and 36.
            Spacer.titleText(0, null, null, Dimensions.sp(isLarge ? 30 : 32), false, false, composer, 0, 119);
            LayoutKit.space(composer, SizeKt.height(modifier, isLarge ? 24.0F : 36.0F));
            MutableState2 toggleState = this.toggleState;
            // Reading the value while composing subscribes this branch to toggleState, so it
            // recomposes when the value flips.
            boolean toggled = (Boolean)toggleState.getValue();
            boolean toggleChanged = composer.changed(toggleState);
            Object toggleAction = composer.rememberedValue();
            if (toggleChanged || toggleAction == empty) {
               toggleAction = new StateToggleAction(toggleState, 5);
               composer.updateRememberedValue(toggleAction);
            }
            DisposableEffectCallback onToggle = (DisposableEffectCallback)toggleAction;
            MutableIntState lifecycle = this.lifecycle;
            int index = lifecycle.getIntValue();
            // The footer and level callbacks are remembered without a changed check, so they are
            // built once and keep the lifecycle and levelState objects seen on first composition.
            Object footerCallback = composer.rememberedValue();
            if (footerCallback == empty) {
               footerCallback = new FooterIndexCallback(lifecycle, 2);
               composer.updateRememberedValue(footerCallback);
            }
            ResultFunction onFooterChange = (ResultFunction)footerCallback;
            MutableState2 levelState = this.levelState;
            Difficulty difficulty = (Difficulty)levelState.getValue();
            Object levelCallback = composer.rememberedValue();
            if (levelCallback == empty) {
               levelCallback = new StateValueSetter(levelState, 7);
               composer.updateRememberedValue(levelCallback);
            }
            ResultFunction onLevelChange = (ResultFunction)levelCallback;
            Function2 onNavigate = this.onNavigate;
            boolean navigateChanged = composer.changed(onNavigate);
            Object navigateAction = composer.rememberedValue();
            if (navigateChanged || navigateAction == empty) {
               // Rebuilt only when onNavigate changes; it also captures lifecycle and levelState.
               navigateAction = new NavigateAction(onNavigate, lifecycle, levelState, 1);
               composer.updateRememberedValue(navigateAction);
            }
            // The remember calls above must run in the same order on every composition, because
            // rememberedValue reads slots one after another; inserting a call between them shifts
            // every later slot.
            MenuScreens.levelSelect(toggled, onToggle, index, onFooterChange, difficulty, onLevelChange, (DisposableEffectCallback)navigateAction, darkTheme, null, this.onSettings, this.level, this.contentPadding, isLarge, composer, 1597446,
                  0, 512);
            // The overlay shows while toggleState is false, fading in over 300 ms and out over 200
            // ms; its content is a remembered composable lambda built from MenuContent with the
            // theme, the cancel callback and two states.
            ComposeUtils.animatedVisibility(!(Boolean)toggleState.getValue(), null, androidx.compose.animation.EnterExitTransitionKt.fadeIn(CoreUtils.tween(300, 0, null, 6), 2),
                  androidx.compose.animation.EnterExitTransitionKt.fadeOut(CoreUtils.tween(200, 0, null, 6), 2), null,
                  ComposeUtils.rememberComposableLambda(-149796967, new MenuContent(isLarge, onCancel, darkTheme, screenState, dismissState), composer), composer, 1600518);
            composer.endGroup(true);
            composer.endGroup(false);
         }
      }
      // Always returns Unit; the visible result is the nodes emitted into the composer.
      return Unit.INSTANCE;
   }
}
