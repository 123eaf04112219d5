package unnamed;

import java.util.Locale;

/** How a time in seconds is shown: CLOCK as MM:SS (minutes not wrapped), SECONDS as "N s". */
public enum TimerStyle {
    CLOCK,
    SECONDS;

    public String format(int seconds) {
        return this == CLOCK ? String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60) : seconds + " s";
    }
}
