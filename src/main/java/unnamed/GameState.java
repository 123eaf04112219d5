/*
 * Holds one snapshot of game screen state in 35 final fields: navigation, board and selection,
 * errors, timer, theme, difficulty, dialog flags, position floats, mistakes, pause data and a
 * generating flag. A change is made by building a new instance, usually through the static copy,
 * which takes each value either from an old state or from its argument according to two bit masks.
 * equals and hashCode cover the same 35 fields in declaration order, and toString prints them in
 * that order, so a new field has to be added to the constructor, copy and all three of those
 * methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Pair;

public final class GameState {
    /**
     * Current and prior screen; equals compares both by reference and hashCode calls hashCode on
     * both, so neither may be null.
     */
    public final Screen screen;
    public final Screen previousScreen;
    public final int size;
    /**
     * May be null; hashCode counts a null puzzle as 0 and equals compares it through
     * ObjectUtils.areEqual rather than by reference.
     */
    public final Puzzle puzzle;
    /**
     * Stored as given, not copied, so a list changed after construction also changes what equals,
     * hashCode and toString report for this state.
     */
    public final List grid;
    /**
     * Selected position as a pair; may be null, in which case hashCode adds 0 for it.
     */
    public final Pair selected;
    /**
     * Must be non-null, like grid, theme, themeMode and difficulty, because hashCode calls
     * hashCode on each of them directly.
     */
    public final Set errors;
    public final boolean won;
    public final boolean showCongrats;
    /**
     * timerSeconds, gameKey, mistakeCount and pauseCount are plain ints compared with == in equals
     * and folded with combineInt in hashCode.
     */
    public final int timerSeconds;
    public final boolean timerRunning;
    public final int gameKey;
    public final Theme theme;
    public final boolean isDark;
    public final ThemeMode themeMode;
    public final boolean customMonoAccent;
    public final boolean customDayNight;
    public final boolean isSolved;
    public final Difficulty difficulty;
    /**
     * The five position floats are compared with Float.compare in equals, so NaN equals NaN while
     * 0.0f and -0.0f count as different.
     */
    public final float ninjaScreenX;
    public final float pillOffsetX;
    public final float pillOffsetY;
    public final float pillCenterX;
    public final float pillCenterY;
    public final boolean forceQuitInPause;
    public final boolean showConfirmQuit;
    public final boolean showConfirmNewGame;
    public final boolean showHelp;
    public final boolean defeated;
    public final boolean showDefeat;
    public final int mistakeCount;
    public final boolean isCountdownActive;
    public final int pauseCount;
    /**
     * The only long field; copy keeps it with mask2 bit value 2 and hashCode folds it with
     * combineLong.
     */
    public final long pauseTimeMs;
    public final boolean isGenerating;

    /**
     * Assigns each argument to the field of the same name, with no checks for null and no copying
     * of grid or errors.
     */
    public GameState(Screen screen, Screen previousScreen, int size,
                     Puzzle puzzle, List grid, Pair selected, Set errors, boolean won,
                     boolean showCongrats, int timerSeconds, boolean timerRunning, int gameKey,
                     Theme theme, boolean isDark, ThemeMode themeMode,
                     boolean customMonoAccent, boolean customDayNight, boolean isSolved, Difficulty difficulty, float ninjaScreenX,
                     float pillOffsetX, float pillOffsetY, float pillCenterX, float pillCenterY,
                     boolean forceQuitInPause,
                     boolean showConfirmQuit, boolean showConfirmNewGame, boolean showHelp,
                     boolean defeated,
                     boolean showDefeat,
                     int mistakeCount, boolean isCountdownActive,
                     int pauseCount, long pauseTimeMs, boolean isGenerating) {
        this.screen = screen;
        this.previousScreen = previousScreen;
        this.size = size;
        this.puzzle = puzzle;
        this.grid = grid;
        this.selected = selected;
        this.errors = errors;
        this.won = won;
        this.showCongrats = showCongrats;
        this.timerSeconds = timerSeconds;
        this.timerRunning = timerRunning;
        this.gameKey = gameKey;
        this.theme = theme;
        this.isDark = isDark;
        this.themeMode = themeMode;
        this.customMonoAccent = customMonoAccent;
        this.customDayNight = customDayNight;
        this.isSolved = isSolved;
        this.difficulty = difficulty;
        this.ninjaScreenX = ninjaScreenX;
        this.pillOffsetX = pillOffsetX;
        this.pillOffsetY = pillOffsetY;
        this.pillCenterX = pillCenterX;
        this.pillCenterY = pillCenterY;
        this.forceQuitInPause = forceQuitInPause;
        this.showConfirmQuit = showConfirmQuit;
        this.showConfirmNewGame = showConfirmNewGame;
        this.showHelp = showHelp;
        this.defeated = defeated;
        this.showDefeat = showDefeat;
        this.mistakeCount = mistakeCount;
        this.isCountdownActive = isCountdownActive;
        this.pauseCount = pauseCount;
        this.pauseTimeMs = pauseTimeMs;
        this.isGenerating = isGenerating;
    }

    // Each set bit in the masks keeps the matching value of gameState instead of the argument.
    public static GameState copy(GameState gameState, Screen screen, Screen previousScreen,
                                 int size, Puzzle puzzle, ArrayList grid, Pair selected, Set errors, boolean won,
                                 boolean showCongrats, int timerSeconds, boolean timerRunning, int gameKey,
                                 Theme theme, boolean isDark, ThemeMode themeMode,
                                 boolean customMonoAccent, boolean customDayNight, boolean isSolved, Difficulty difficulty, float ninjaScreenX,
                                 float pillOffsetX, float pillOffsetY, float pillCenterX, float pillCenterY, boolean forceQuitInPause,
                                 boolean showConfirmQuit, boolean showConfirmNewGame, boolean showHelp, boolean defeated, boolean showDefeat,
                                 int mistakeCount, boolean isCountdownActive, int pauseCount, long pauseTimeMs, boolean isGenerating, int mask, int mask2) {
        // Bits 0 to 30 of mask, values 1 up to 1073741824, map to the fields from screen to
        // mistakeCount in declaration order. E.g. mask 5 (1 + 4) with mask2 0 keeps screen and
        // size from gameState and takes the other 33 values from the arguments.
        Screen screen2 = (mask & 1) != 0 ? gameState.screen : screen;
        Screen previousScreen2 = (mask & 2) != 0 ? gameState.previousScreen : previousScreen;
        int size2 = (mask & 4) != 0 ? gameState.size : size;
        Puzzle puzzle2 = (mask & 8) != 0 ? gameState.puzzle : puzzle;
        // The grid argument is typed ArrayList while the field is any List; a kept grid is the
        // very list object held by gameState.
        List grid2 = (mask & 16) != 0 ? gameState.grid : grid;
        Pair selected2 = (mask & 32) != 0 ? gameState.selected : selected;
        Set errors2 = (mask & 64) != 0 ? gameState.errors : errors;
        boolean won2 = (mask & 128) != 0 ? gameState.won : won;
        boolean showCongrats2 = (mask & 256) != 0 ? gameState.showCongrats : showCongrats;
        int timerSeconds2 = (mask & 512) != 0 ? gameState.timerSeconds : timerSeconds;
        boolean timerRunning2 = (mask & 1024) != 0 ? gameState.timerRunning : timerRunning;
        int gameKey2 = (mask & 2048) != 0 ? gameState.gameKey : gameKey;
        Theme theme2 = (mask & 4096) != 0 ? gameState.theme : theme;
        boolean isDark2 = (mask & 8192) != 0 ? gameState.isDark : isDark;
        ThemeMode themeMode2 = (mask & 16384) != 0 ? gameState.themeMode : themeMode;
        boolean customMonoAccent2 = (32768 & mask) != 0 ? gameState.customMonoAccent : customMonoAccent;
        boolean customDayNight2 = (65536 & mask) != 0 ? gameState.customDayNight : customDayNight;
        boolean isSolved2 = (131072 & mask) != 0 ? gameState.isSolved : isSolved;
        Difficulty difficulty2 = (262144 & mask) != 0 ? gameState.difficulty : difficulty;
        float ninjaScreenX2 = (524288 & mask) != 0 ? gameState.ninjaScreenX : ninjaScreenX;
        float pillOffsetX2 = (1048576 & mask) != 0 ? gameState.pillOffsetX : pillOffsetX;
        float pillOffsetY2 = (2097152 & mask) != 0 ? gameState.pillOffsetY : pillOffsetY;
        float pillCenterX2 = (4194304 & mask) != 0 ? gameState.pillCenterX : pillCenterX;
        float pillCenterY2 = (8388608 & mask) != 0 ? gameState.pillCenterY : pillCenterY;
        boolean forceQuitInPause2 = (16777216 & mask) != 0 ? gameState.forceQuitInPause : forceQuitInPause;
        boolean showConfirmQuit2 = (33554432 & mask) != 0 ? gameState.showConfirmQuit : showConfirmQuit;
        boolean showConfirmNewGame2 = (67108864 & mask) != 0 ? gameState.showConfirmNewGame : showConfirmNewGame;
        boolean showHelp2 = (134217728 & mask) != 0 ? gameState.showHelp : showHelp;
        boolean defeated2 = (268435456 & mask) != 0 ? gameState.defeated : defeated;
        boolean showDefeat2 = (536870912 & mask) != 0 ? gameState.showDefeat : showDefeat;
        int mistakeCount2 = (1073741824 & mask) != 0 ? gameState.mistakeCount : mistakeCount;
        // Integer.MIN_VALUE is bit 31, the sign bit, so any negative mask keeps isCountdownActive,
        // and mask -1 keeps all 32 fields that mask covers.
        boolean isCountdownActive2 = (mask & Integer.MIN_VALUE) != 0 ? gameState.isCountdownActive : isCountdownActive;
        // mask2 covers the last three fields only: value 1 pauseCount, 2 pauseTimeMs, 4
        // isGenerating; its higher bits are ignored.
        int pauseCount2 = (mask2 & 1) != 0 ? gameState.pauseCount : pauseCount;
        long pauseTimeMs2 = (mask2 & 2) != 0 ? gameState.pauseTimeMs : pauseTimeMs;
        // isGenerating is chosen inline in the call; with mask -1 and mask2 7 the new state equals
        // gameState field for field.
        return new GameState(screen2, previousScreen2, size2, puzzle2, grid2, selected2, errors2, won2, showCongrats2, timerSeconds2, timerRunning2, gameKey2, theme2, isDark2, themeMode2, customMonoAccent2, customDayNight2, isSolved2, difficulty2, ninjaScreenX2, pillOffsetX2, pillOffsetY2, pillCenterX2, pillCenterY2, forceQuitInPause2, showConfirmQuit2, showConfirmNewGame2, showHelp2, defeated2, showDefeat2, mistakeCount2, isCountdownActive2, pauseCount2, pauseTimeMs2, (mask2 & 4) != 0 ? gameState.isGenerating : isGenerating);
    }

    public final boolean isSolved() {
        return this.isSolved;
    }

    public final boolean equals(Object obj) {
        // The same instance returns true before any field is read.
        if (this == obj) {
            return true;
        }
        // Any other type, and null, is unequal.
        if (!(obj instanceof GameState)) {
            return false;
        }
        GameState gameState = (GameState) obj;
        // Screens, like theme, themeMode and difficulty further on, are compared by reference with
        // == rather than through equals.
        if (this.screen != gameState.screen || this.previousScreen != gameState.previousScreen || this.size != gameState.size) {
            return false;
        }
        // puzzle, grid, selected and errors are the four fields compared through
        // ObjectUtils.areEqual.
        if (!ObjectUtils.areEqual(this.puzzle, gameState.puzzle)) {
            return false;
        }
        // The chain stops at the first differing field; floats go through Float.compare and every
        // other primitive through ==, over the same fields that hashCode folds.
        return ObjectUtils.areEqual(this.grid, gameState.grid) && ObjectUtils.areEqual(this.selected, gameState.selected) && ObjectUtils.areEqual(this.errors, gameState.errors) && this.won == gameState.won && this.showCongrats == gameState.showCongrats && this.timerSeconds == gameState.timerSeconds && this.timerRunning == gameState.timerRunning && this.gameKey == gameState.gameKey && this.theme == gameState.theme && this.isDark == gameState.isDark && this.themeMode == gameState.themeMode && this.customMonoAccent == gameState.customMonoAccent && this.customDayNight == gameState.customDayNight && this.isSolved == gameState.isSolved && this.difficulty == gameState.difficulty && Float.compare(this.ninjaScreenX, gameState.ninjaScreenX) == 0 && Float.compare(this.pillOffsetX, gameState.pillOffsetX) == 0 && Float.compare(this.pillOffsetY, gameState.pillOffsetY) == 0 && Float.compare(this.pillCenterX, gameState.pillCenterX) == 0 && Float.compare(this.pillCenterY, gameState.pillCenterY) == 0 && this.forceQuitInPause == gameState.forceQuitInPause && this.showConfirmQuit == gameState.showConfirmQuit && this.showConfirmNewGame == gameState.showConfirmNewGame && this.showHelp == gameState.showHelp && this.defeated == gameState.defeated && this.showDefeat == gameState.showDefeat && this.mistakeCount == gameState.mistakeCount && this.isCountdownActive == gameState.isCountdownActive && this.pauseCount == gameState.pauseCount && this.pauseTimeMs == gameState.pauseTimeMs && this.isGenerating == gameState.isGenerating;
    }

    public final int hashCode() {
        // The screen hash is multiplied by 31 first, and each later step adds a field's hash and
        // multiplies by 31 again, wrapping on int overflow. E.g. screen hash 1 and previousScreen
        // hash 2 give 31 and then (2 + 31) * 31 = 1023.
        int result = this.screen.hashCode() * 31;
        result = (this.previousScreen.hashCode() + result) * 31;
        result = HashUtils.combineInt(this.size, result, 31);
        Puzzle puzzle = this.puzzle;
        // Null-tolerant step: a null puzzle adds 0, as does a null selected two lines below.
        result = (result + (puzzle == null ? 0 : puzzle.hashCode())) * 31;
        result = (this.grid.hashCode() + result) * 31;
        Pair selected = this.selected;
        result = (result + (selected != null ? selected.hashCode() : 0)) * 31;
        // The nested HashUtils calls read inside out: errors is added first, then won, then
        // showCongrats are folded.
        result = HashUtils.combineBoolean(HashUtils.combineBoolean((this.errors.hashCode() + result) * 31, 31, this.won), 31, this.showCongrats);
        result = HashUtils.combineBoolean(HashUtils.combineInt(this.timerSeconds, result, 31), 31, this.timerRunning);
        result = HashUtils.combineInt(this.gameKey, result, 31);
        result = HashUtils.combineBoolean((this.theme.hashCode() + result) * 31, 31, this.isDark);
        // Folds themeMode, then customMonoAccent, customDayNight and isSolved, again from the
        // innermost call outward.
        result = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean((this.themeMode.hashCode() + result) * 31, 31, this.customMonoAccent), 31, this.customDayNight), 31, this.isSolved);
        result = (this.difficulty.hashCode() + result) * 31;
        result = HashUtils.combineFloat(this.ninjaScreenX, result, 31);
        result = HashUtils.combineFloat(this.pillOffsetX, result, 31);
        result = HashUtils.combineFloat(this.pillOffsetY, result, 31);
        result = HashUtils.combineFloat(this.pillCenterX, result, 31);
        // The innermost call folds pillCenterY; the outer calls then fold forceQuitInPause through
        // showDefeat in declaration order.
        result = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineFloat(this.pillCenterY, result, 31), 31, this.forceQuitInPause), 31, this.showConfirmQuit), 31, this.showConfirmNewGame), 31, this.showHelp), 31, this.defeated), 31, this.showDefeat);
        result = HashUtils.combineBoolean(HashUtils.combineInt(this.mistakeCount, result, 31), 31, this.isCountdownActive);
        result = HashUtils.combineLong(HashUtils.combineInt(this.pauseCount, result, 31), 31, this.pauseTimeMs);
        // The last field is added without a final multiplication by 31.
        return Boolean.hashCode(this.isGenerating) + result;
    }

    /**
     * Reads every field into a local, then appends name=value pairs in declaration order inside
     * GameState( and ); a null puzzle or selected prints as null through StringBuilder.append.
     */
    public final String toString() {
        Screen screen = this.screen;
        Screen previousScreen = this.previousScreen;
        int size = this.size;
        Puzzle puzzle = this.puzzle;
        List grid = this.grid;
        Pair selected = this.selected;
        Set errors = this.errors;
        boolean won = this.won;
        boolean showCongrats = this.showCongrats;
        int timerSeconds = this.timerSeconds;
        boolean timerRunning = this.timerRunning;
        int gameKey = this.gameKey;
        Theme theme = this.theme;
        boolean isDark = this.isDark;
        ThemeMode themeMode = this.themeMode;
        boolean customMonoAccent = this.customMonoAccent;
        boolean customDayNight = this.customDayNight;
        boolean isSolved = this.isSolved;
        Difficulty difficulty = this.difficulty;
        float ninjaScreenX = this.ninjaScreenX;
        float pillOffsetX = this.pillOffsetX;
        float pillOffsetY = this.pillOffsetY;
        float pillCenterX = this.pillCenterX;
        float pillCenterY = this.pillCenterY;
        boolean forceQuitInPause = this.forceQuitInPause;
        boolean showConfirmQuit = this.showConfirmQuit;
        boolean showConfirmNewGame = this.showConfirmNewGame;
        boolean showHelp = this.showHelp;
        boolean defeated = this.defeated;
        boolean showDefeat = this.showDefeat;
        int mistakeCount = this.mistakeCount;
        boolean isCountdownActive = this.isCountdownActive;
        int pauseCount = this.pauseCount;
        long pauseTimeMs = this.pauseTimeMs;
        boolean isGenerating = this.isGenerating;
        StringBuilder sb = new StringBuilder("GameState(screen=");
        sb.append(screen);
        sb.append(", previousScreen=");
        sb.append(previousScreen);
        sb.append(", size=");
        sb.append(size);
        sb.append(", puzzle=");
        sb.append(puzzle);
        sb.append(", grid=");
        sb.append(grid);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(", errors=");
        sb.append(errors);
        sb.append(", won=");
        sb.append(won);
        sb.append(", showCongrats=");
        sb.append(showCongrats);
        sb.append(", timerSeconds=");
        sb.append(timerSeconds);
        sb.append(", timerRunning=");
        sb.append(timerRunning);
        sb.append(", gameKey=");
        sb.append(gameKey);
        sb.append(", theme=");
        sb.append(theme);
        sb.append(", isDark=");
        sb.append(isDark);
        sb.append(", themeMode=");
        sb.append(themeMode);
        sb.append(", customMonoAccent=");
        sb.append(customMonoAccent);
        sb.append(", customDayNight=");
        sb.append(customDayNight);
        sb.append(", isSolved=");
        sb.append(isSolved);
        sb.append(", difficulty=");
        sb.append(difficulty);
        sb.append(", ninjaScreenX=");
        sb.append(ninjaScreenX);
        sb.append(", pillOffsetX=");
        sb.append(pillOffsetX);
        sb.append(", pillOffsetY=");
        sb.append(pillOffsetY);
        sb.append(", pillCenterX=");
        sb.append(pillCenterX);
        sb.append(", pillCenterY=");
        sb.append(pillCenterY);
        sb.append(", forceQuitInPause=");
        sb.append(forceQuitInPause);
        sb.append(", showConfirmQuit=");
        sb.append(showConfirmQuit);
        sb.append(", showConfirmNewGame=");
        sb.append(showConfirmNewGame);
        sb.append(", showHelp=");
        sb.append(showHelp);
        sb.append(", defeated=");
        sb.append(defeated);
        sb.append(", showDefeat=");
        sb.append(showDefeat);
        sb.append(", mistakeCount=");
        sb.append(mistakeCount);
        sb.append(", isCountdownActive=");
        sb.append(isCountdownActive);
        sb.append(", pauseCount=");
        sb.append(pauseCount);
        sb.append(", pauseTimeMs=");
        sb.append(pauseTimeMs);
        sb.append(", isGenerating=");
        sb.append(isGenerating);
        sb.append(")");
        return sb.toString();
    }
}
