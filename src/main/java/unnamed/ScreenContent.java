package unnamed;

import kotlin.Unit;

/**
 * The body of ScreenFrame's "screenTransition" AnimatedContent, by screen: the landing
 * screen, the game screen (GAME, and PAUSE with its pause sheet over the game), or the theming
 * screen. The landing screen gets the exit action (back there leaves the app) and whether this is
 * the first screen since the start (noPreviousScreen).
 */
public final class ScreenContent implements ComposableContent {
    public final GameController controller;
    public final DisposableEffectCallback onExit;
    public final boolean noPreviousScreen;
    public final boolean darkTheme;
    public final MutableState2 stateHolder;

    public ScreenContent(GameController controller, DisposableEffectCallback onExit, boolean noPreviousScreen, boolean darkTheme,
            MutableState2 stateHolder) {
        this.controller = controller;
        this.onExit = onExit;
        this.noPreviousScreen = noPreviousScreen;
        this.darkTheme = darkTheme;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object Content(Object scope, Object target, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        GameState state = (GameState) this.stateHolder.getValue();
        // Each branch is a group of its own key, so switching screens replaces the slots.
        switch ((Screen) target) {
            case LANDING:
                composer.startReplaceGroup(-1185046434);
                LandingScreens.render(this.controller, state, this.noPreviousScreen, this.darkTheme, this.onExit, composer, 0);
                break;
            case THEMING:
                composer.startReplaceGroup(-1184870372);
                ThemingScreens.render(this.controller, state, this.darkTheme, composer, 0);
                break;
            default:
                composer.startReplaceGroup(-1184958918);
                GameScreens.render(this.controller, state, this.darkTheme, composer, 0);
                break;
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
