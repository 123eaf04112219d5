package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.UnaryOperator;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * The game's view model: it publishes the GameState every screen draws, starts games (puzzle
 * generation off the main thread), runs the one-second timer while a game is played, and keeps
 * grid size, theme, theme mode and the custom options in SharedPreferences ("game_size", "app_theme", "theme_mode",
 * ThemingScreens.OPTION_KEYS).
 * Six mistakes lose a game; the ninja starts at x 500 and moves right as correct cells fill.
 */
public final class GameController extends ViewModel {
    public static final String PREFERENCES = "futoshiki";
    public static final int DEFAULT_SIZE = 5;
    public static final float START_PROGRESS = 500.0F;
    /** How far right of START_PROGRESS the ninja stands once every cell is correct. */
    public static final float PROGRESS_RANGE = 1000.0F;
    public static final int MAX_MISTAKES = 6;

    public final SharedPreferences preferences;
    public final AtomicState state;
    public final ProgressController progressController = new ProgressController();
    public final GameEngine engine = new GameEngine();
    public final PlaySession session = new PlaySession();
    /** The header scene the game screen shows (GameComposables.boardView). */
    public final BoardModel board = new BoardModel(this.engine, this.progressController);
    public final GameSettings settings = new GameSettings();
    /** The running new-game job (generation, then the start countdown), null once the game is under way. */
    public Job pending;
    /** The start signal's label, "GO!" once StartSignalCoroutine gives it: the header and the countdown overlay show it. */
    public final MutableState2 startLabel = StateSupport.mutableStateOf("");
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    private long pausedAt;

    public GameController(Application application) {
        this.preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        SoundEffects.init(application);
        int size = this.preferences.getInt("game_size", DEFAULT_SIZE);
        Theme theme = Theme.valueOf(this.preferences.getString("app_theme", Theme.FIRE.name()));
        ThemeMode themeMode = ThemeMode.valueOf(this.preferences.getString("theme_mode", ThemeMode.SYSTEM.name()));
        this.state = new AtomicState(new GameState(Screen.LANDING, Screen.LANDING, size, null, new ArrayList(),
                null, Collections.emptySet(), false, false, 0, false, 0, theme, this.preferences.getBoolean(ThemingScreens.OPTION_KEYS[0], false),
                themeMode, this.preferences.getBoolean(ThemingScreens.OPTION_KEYS[1], false), this.preferences.getBoolean(ThemingScreens.OPTION_KEYS[2], false),
                false, Difficulty.MEDIUM, START_PROGRESS, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false, false,
                false, false, 0, false, 0, 0L, false));
    }

    /**
     * Where the ninja stands: START_PROGRESS plus PROGRESS_RANGE times the share of cells that
     * hold their solution value, that share cut by a sixth for each mistake.
     */
    public static float computeProgress(int size, int mistakes, List grid, List solution) {
        int correct = 0;
        for (int r = 0; r < size; r++) {
            List row = (List) grid.get(r);
            List solutionRow = (List) solution.get(r);
            for (int c = 0; c < size; c++) {
                if (((Number) row.get(c)).intValue() == ((Number) solutionRow.get(c)).intValue()) {
                    correct++;
                }
            }
        }
        float share = (float) correct / (size * size);
        float kept = Math.max(0.0F, 1.0F - (float) mistakes / MAX_MISTAKES);
        return START_PROGRESS + PROGRESS_RANGE * share * kept;
    }

    /**
     * Starts a new game of this size and difficulty: the game screen shows "preparing" while
     * ResetStateCoroutine generates the puzzle and publishes it, then the start countdown runs (startSignal).
     */
    public void startNewGame(int size, Difficulty difficulty) {
        Job previous = this.pending;
        if (previous != null) {
            previous.cancel(null);
        }
        stopTimer();
        LongHolder requested = new LongHolder(System.currentTimeMillis());
        update(s -> GameState.copy(s, Screen.GAME, s.screen, 0, null, new ArrayList(), null, Collections.emptySet(),
                false, false, 0, false, 0, null, false, null, false, false, false, null, START_PROGRESS, 0.0F,
                0.0F, 0.0F, 0.0F, false, false, false, false, false, false, 0, false, 0, 0L, true,
                -1879705596, 0));
        this.progressController.setProgress(START_PROGRESS);
        this.progressController.savedState.setValue(0.0F);
        Job job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ResetStateCoroutine(this, size, difficulty, null));
        this.pending = job;
        job.invokeOnCompletion(cause -> {
            if (cause == null) {
                update(s -> GameState.copy(s, null, null, 0, null, null, null, null, false, false, 0, false, 0,
                        null, false, null, false, false, false, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, false,
                        false, false, false, false, 0, false, 0, 0L, false, -1, 3));
                startSignal(requested);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The start countdown (isCountdownActive) once the puzzle is published: StartSignalCoroutine
     * gives "GO!" 2500 ms after the game was asked for, then the timer starts (unless paused meanwhile).
     */
    private void startSignal(LongHolder requested) {
        setCountdownActive(true);
        StartSignalCoroutine signal = new StartSignalCoroutine(true, true, () -> {
            this.pending = null;
            if (((GameState) this.state.getValue()).screen == Screen.GAME) {
                startTimer();
            }
            return Unit.INSTANCE;
        }, StateSupport.mutableStateOf(false), requested, this.startLabel);
        Job job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> signal.run(continuation));
        this.pending = job;
        job.invokeOnCompletion(cause -> {
            setCountdownActive(false);
            this.startLabel.setValue("");
            return Unit.INSTANCE;
        });
    }

    /** Selects the cell at (row, col); GameInputHandler case 5 clears the selection. */
    public void selectCell(int row, int col) {
        update(s -> GameState.copy(s, null, null, 0, null, null, new Pair(row, col), null, false, false, 0, false, 0,
                null, false, null, false, false, false, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false,
                false, false, false, 0, false, 0, 0L, false, ~(1 << 5), 7));
    }

    public void setDifficulty(Difficulty difficulty) {
        update(s -> GameState.copy(s, null, null, 0, null, null, null, null, false, false, 0, false, 0, null, false,
                null, false, false, false, difficulty, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false, false,
                false, false, 0, false, 0, 0L, false, ~(1 << 18), 7));
    }

    public void setForceQuitInPause(boolean value) {
        setFlag(24, value);
    }

    public void setShowConfirmQuit(boolean value) {
        setFlag(25, value);
    }

    public void setShowConfirmNewGame(boolean value) {
        setFlag(26, value);
    }

    public void setShowHelp(boolean value) {
        setFlag(27, value);
    }

    public void setCountdownActive(boolean value) {
        setFlag(31, value);
    }

    /** Pauses a game being played: the PAUSE screen shows and the timer stops. */
    public void pause() {
        GameState current = (GameState) this.state.getValue();
        if (current.screen != Screen.GAME) {
            return;
        }
        stopTimer();
        this.session.paused.setValue(true);
        this.pausedAt = System.currentTimeMillis();
        update(s -> GameState.copy(s, Screen.PAUSE, s.screen, 0, null, null, null, null, false, false, 0, false, 0,
                null, false, null, false, false, false, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false,
                false, false, false, 0, false, s.pauseCount + 1, 0L, false, -4, 6));
    }

    /**
     * Back to the game screen, or to the landing screen when leaving THEMING that was opened from
     * there; the timer runs again while a game is being played.
     */
    public void resume() {
        long pausedFor = this.pausedAt == 0L ? 0L : System.currentTimeMillis() - this.pausedAt;
        this.pausedAt = 0L;
        this.session.paused.setValue(false);
        update(s -> GameState.copy(s, s.screen == Screen.THEMING && s.previousScreen == Screen.LANDING
                        ? Screen.LANDING : Screen.GAME, s.screen, 0, null, null, null, null, false, false, 0, false,
                0, null, false, null, false, false, false, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false,
                false, false, false, 0, false, 0, s.pauseTimeMs + pausedFor, false, -4, 5));
        GameState current = (GameState) this.state.getValue();
        if (current.screen == Screen.GAME && current.puzzle != null && !current.won && !current.defeated
                && !current.isSolved && this.pending == null) {
            startTimer();
        }
    }

    /** Leaves the game for the landing screen, stopping the timer and any puzzle being generated. */
    public void closeDialogs() {
        Job job = this.pending;
        if (job != null) {
            job.cancel(null);
            this.pending = null;
        }
        stopTimer();
        this.pausedAt = 0L;
        this.session.paused.setValue(false);
        update(s -> GameState.copy(s, Screen.LANDING, s.screen, 0, null, null, null, null, false, false, 0, false, 0,
                null, false, null, false, false, false, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false,
                false, false, false, 0, false, 0, 0L, false, -4, 3));
    }

    /** Stops the game timer (SharedSuspendBlock label 5) and marks it stopped. */
    public void stopTimer() {
        Job job = this.session.timerJob;
        if (job != null) {
            job.cancel(null);
            this.session.timerJob = null;
        }
        setFlag(10, false);
    }

    /** Cancels every coroutine this view model started (timer, generation, countdown) when it is cleared. */
    public void onCleared() {
        CoroutineScopeKt.cancel(this.scope, null);
    }

    /** Called when a game is won or lost: the timer stops and the scene session finishes. */
    public void onGameEnd() {
        stopTimer();
        this.session.finished.setValue(true);
        this.session.running = false;
    }

    private void startTimer() {
        if (this.session.timerJob != null) {
            return;
        }
        setFlag(10, true);
        this.session.timerJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SharedSuspendBlock(this, null, 5));
    }

    // Sets the boolean field at mask bit `bit` (one of the flags) and keeps every other field.
    private void setFlag(int bit, boolean value) {
        update(s -> GameState.copy(s, null, null, 0, null, null, null, null, value, value, 0, value, 0, null, value,
                null, value, value, value, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, value, value, value, value, value,
                value, 0, value, 0, 0L, value, ~(1 << bit), 7));
    }

    private void update(UnaryOperator<GameState> change) {
        GameState current;
        do {
            current = (GameState) this.state.getValue();
        } while (!this.state.compareAndSet(current, change.apply(current)));
    }
}
