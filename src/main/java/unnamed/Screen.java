package unnamed;

/** The screen the app shows; GameState keeps the current one and the one before it. */
public enum Screen {
    LANDING,
    GAME,
    PAUSE,
    THEMING
}
