package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The theming screen (Screen.THEMING): the theme picker (arrows step through Presets.all with
 * wrap-around, the accent of the chosen theme shown between them), the display modes (one button
 * per ThemeMode), the custom options while the mode is CUSTOM (dark, mono accent, day/night) and
 * BACK. Theme and mode are saved by GameInputHandler (cases 9 and 8), the custom options by
 * setOption; BACK is GameStateAction's default case.
 */
public final class ThemingScreens {
    /** The custom options, in the order onOptionChange numbers them. */
    static final String[] OPTION_LABELS = {"DARK", "MONO ACCENT", "DAY/NIGHT"};
    /** The "futoshiki" preferences keeping the custom options, read back by GameController. */
    static final String[] OPTION_KEYS = {"is_dark", "custom_mono_accent", "custom_day_night"};

    private ThemingScreens() {
    }

    /**
     * What ScreenContent shows for THEMING: the screen for the controller's current state, at the
     * bottom, below the header band (which lies over the screens, as on the pause menu).
     */
    public static void render(GameController controller, GameState state, boolean dark, Composer composer, int changed) {
        composer.startReplaceGroup(-1184870371);
        Function2 onOptionChange = (option, value) -> {
            setOption(controller, (Integer) option, (Boolean) value);
            return Unit.INSTANCE;
        };
        createTransition(state.theme, state.themeMode, dark, state.customMonoAccent, state.customDayNight, new GameInputHandler(controller, 9),
                new GameInputHandler(controller, 8), onOptionChange, new GameStateAction(controller, 5),
                SizeKt.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F), Alignments.bottomCenter, composer, 0, 0);
        composer.endGroup(false);
    }

    /**
     * Sets custom option 0 (isDark, what ThemeMode.CUSTOM shows), 1 (customMonoAccent) or 2
     * (customDayNight) in the controller's state.
     */
    static void setOption(GameController controller, int option, boolean value) {
        int mask = option == 0 ? -8193 : option == 1 ? -32769 : -65537;
        // Saved first, then copied into the state, as GameInputHandler does for theme and mode.
        controller.preferences.edit().putBoolean(OPTION_KEYS[option], value).apply();
        AtomicState stateHolder = controller.state;
        Object current;
        do {
            current = stateHolder.getValue();
        } while (!stateHolder.compareAndSet(current, GameState.copy((GameState) current, null, null, 0, null, null, null, null, false, false, 0,
                false, 0, null, value, null, value, value, false, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false, false, false, false,
                0, false, 0, 0L, false, mask, 7)));
    }

    /**
     * The screen: dark is the darkness shown (in CUSTOM mode the stored isDark), onOptionChange
     * gets (option number, new value), the screen fills modifier with its column placed by
     * alignment. TransitionContent re-runs it.
     */
    public static void createTransition(Theme theme, ThemeMode themeMode, boolean dark, boolean monoAccent, boolean dayNight,
                                        ResultFunction onThemeSelect, ResultFunction onThemeModeSelect, Function2 onOptionChange,
                                        DisposableEffectCallback onBack, Modifier modifier, Alignment alignment, Composer composer, int changed,
                                        int changed1) {
        composer = composer.startRestartGroup(-1916307620);
        // The picker's step direction and index, the index starting at the current theme (Presets are in Theme order).
        Object slot = composer.rememberedValue();
        if (slot == Sentinel.empty) {
            slot = new Object[]{ChangedFlags.mutableIntStateOf(0), ChangedFlags.mutableIntStateOf(theme.ordinal())};
            composer.updateRememberedValue(slot);
        }
        Object[] states = (Object[]) slot;
        MultiActionLambda step = new MultiActionLambda(onThemeSelect, states[0], states[1], 3);
        long foreground = dark ? Color3.WHITE : Color3.BLACK;
        ModifierCompanion empty = ModifierCompanion.INSTANCE;

        NodeSetters.startNode(composer, new BoxPolicy(alignment, false), modifier);
        NodeSetters.startNode(composer, ColumnLayout.measurePolicy(Alignments.CenterHorizontally, composer, 0), SizeKt.fillMaxWidth(empty, 1.0F));
        title("THEME", foreground, composer);
        NodeSetters.startNode(composer, RowLayout.measurePolicy(new SpacedArrangement(16.0F), Alignments.centerVertically, composer, 0), empty);
        label("<", foreground, 28, ClickableKt.clickable(empty, true, () -> step.invoke(false)), composer);
        NodeSetters.startNode(composer, ColumnLayout.measurePolicy(Alignments.CenterHorizontally, composer, 0), empty);
        Shape shape = Shapes.roundedShape(14.0F);
        Modifier swatch = BackgroundKt.background(SizeKt.size(empty, 56.0F), AppTheme.themeColor(composer), shape);
        LayoutKit.space(composer, MenuComponents.border(swatch, 2.0F, foreground, shape));
        LayoutKit.space(composer, SizeKt.height(empty, 8.0F));
        label(theme.name(), foreground, 16, null, composer);
        composer.endGroup(true);
        label(">", foreground, 28, ClickableKt.clickable(empty, true, () -> step.invoke(true)), composer);
        composer.endGroup(true);

        title("DISPLAY", foreground, composer);
        NodeSetters.startNode(composer, RowLayout.measurePolicy(new SpacedArrangement(8.0F), Alignments.centerVertically, composer, 0),
                PaddingKt.padding(SizeKt.fillMaxWidth(empty, 1.0F), 10.0F, 0.0F));
        for (ThemeMode mode : ThemeMode.values()) {
            composer.startReplaceGroup(mode.ordinal());
            MenuButtons.button(mode.name(), () -> onThemeModeSelect.invoke(mode), true, mode == themeMode, false, dark, 0.0F,
                    ColumnWeight.weight(empty, 1.0F), null, SoundEffect.TOGGLE, composer, 0, 0, 0);
            composer.endGroup(false);
        }
        composer.endGroup(true);

        if (themeMode == ThemeMode.CUSTOM) {
            composer.startReplaceGroup(-1916307621);
            title("CUSTOM", foreground, composer);
            boolean[] values = {dark, monoAccent, dayNight};
            for (int i = 0; i < values.length; i++) {
                int option = i;
                boolean value = values[i];
                MenuButtons.button(OPTION_LABELS[i] + (value ? ": ON" : ": OFF"), () -> onOptionChange.invoke(option, !value), true, value, false, dark,
                        0.0F, null, null, SoundEffect.TOGGLE, composer, 0, 0, 0);
                LayoutKit.space(composer, SizeKt.height(empty, 10.0F));
            }
        } else {
            composer.startReplaceGroup(-1916307622);
        }
        composer.endGroup(false);

        LayoutKit.space(composer, SizeKt.height(empty, 24.0F));
        MenuButtons.button("BACK", onBack, false, true, false, dark, 0.0F, null, null, null, composer, 0, 0, 0);
        composer.endGroup(true);
        composer.endGroup(true);

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TransitionContent(theme, themeMode, dark, monoAccent, dayNight, onThemeSelect, onThemeModeSelect, onOptionChange, onBack,
                    modifier, alignment, changed, changed1);
        }
    }

    /** A section heading with space above it. */
    private static void title(String text, long color, Composer composer) {
        LayoutKit.space(composer, SizeKt.height(ModifierCompanion.INSTANCE, 24.0F));
        label(text, color, 18, null, composer);
        LayoutKit.space(composer, SizeKt.height(ModifierCompanion.INSTANCE, 12.0F));
    }

    private static void label(String text, long color, int sp, Modifier modifier, Composer composer) {
        Texts.Text(text, modifier, color, Dimensions.sp(sp), FontWeight.BOLD, AppTheme.pixelFamily, Dimensions.sp(2), new TextAlignment(TextAlignment.CENTER),
                0L, 0, false, 0, 0, null, composer, 0, 0, MenuButtons.TEXT_DEFAULTS);
    }
}
