package unnamed;

/**
 * The player's display settings the game screen hands to its sheets (no code in the tree changes
 * them, so they keep these defaults): sounds and haptics on, the timer shown as MM:SS, and the
 * congratulations showing the pause summary.
 */
public final class GameSettings {
    public boolean soundOn = true;
    public boolean hapticsOn = true;
    public boolean showTimer = true;
    public TimerStyle timerStyle = TimerStyle.CLOCK;
    public boolean summary = true;
}
