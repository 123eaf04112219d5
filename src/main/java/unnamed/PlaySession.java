package unnamed;

import kotlinx.coroutines.Job;

/**
 * The header scene's play session as the controller drives it: the ninja's progress, scale,
 * alpha and speed, the paused/finished/active flags and the number of restarts, each a flow the
 * scene reads; whether the session runs, its start position, the mode it was last reset with,
 * and the game timer's job.
 */
public final class PlaySession {
    public final AtomicState progress = new AtomicState(0.0F);
    public final AtomicState scale = new AtomicState(1.0F);
    public final AtomicState alpha = new AtomicState(1.0F);
    public final AtomicState speed = new AtomicState(GameController.START_PROGRESS);
    public final AtomicState paused = new AtomicState(false);
    public final AtomicState finished = new AtomicState(false);
    public final AtomicState restartCount = new AtomicState(0);
    public final AtomicState active = new AtomicState(false);
    public final AtomicState startX = new AtomicState(GameController.START_PROGRESS);
    public boolean running;
    public ResetMode mode = ResetMode.RESTART;
    public Job timerJob;

    public static void applyMode(PlaySession session, ResetMode mode) {
        session.mode = mode;
    }

    /** Starts the session with the ninja at x. */
    public void start(float x) {
        this.startX.setValue(x);
        this.running = true;
    }
}
