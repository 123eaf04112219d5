package unnamed;

/** The sounds the game plays; each has a short tone in res/raw named after it in lower case. */
public enum SoundEffect {
    WIN,
    LOSS,
    ERROR,
    TAP,
    BUTTON,
    SWIPE,
    TOGGLE,
    START
}
