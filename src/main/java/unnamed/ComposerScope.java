package unnamed;

import java.util.ArrayList;

/**
 * A transition between states (the code's Transition): its current state, the target state it
 * goes to, and its children and animations. The state values are observable, so what reads them
 * recomposes when the transition moves or settles.
 */
public final class ComposerScope {
    public final MutableState2 currentStateHolder;
    public final MutableState2 targetStateHolder;
    public final String label;
    public final ArrayList children = new ArrayList();
    public final ArrayList entries = new ArrayList();

    public ComposerScope(Object initialState, String label) {
        this.currentStateHolder = StateSupport.mutableStateOf(initialState);
        this.targetStateHolder = StateSupport.mutableStateOf(initialState);
        this.label = label;
    }

    /** updateTransition's form: the initial state comes from a TypedHolder's state (its second); no parent is kept. */
    public ComposerScope(TypedHolder state, ComposerScope parent, String label) {
        this(((androidx.compose.runtime.MutableState) state.second).getValue(), label);
    }

    public Object getCurrentState() {
        return this.currentStateHolder.getValue();
    }

    public void setCurrentState(Object state) {
        this.currentStateHolder.setValue(state);
    }

    public Object getTargetState() {
        return this.targetStateHolder.getValue();
    }

    public void setTargetState(Object state) {
        this.targetStateHolder.setValue(state);
    }

    /** The segment the transition is in: from the current state to the target. */
    public AnimationFrame getSegment() {
        return new AnimationFrame(getCurrentState(), getTargetState());
    }

    /** TransitionState's name for getSegment. */
    public AnimationFrame nextFrame() {
        return getSegment();
    }

    /** TransitionState's name for isSeeking. */
    public boolean isRunning() {
        return isSeeking();
    }

    /** Seeking (setting the play time by hand) is not used: transitions run on the frame clock. */
    public boolean isSeeking() {
        return false;
    }

    /**
     * The composable animateTo (updateTransition's): sets the target and, while the current state
     * differs from it, keeps the transition's frame loop running.
     */
    public void animateTo(Object targetState, Composer composer, int changed) {
        setTargetState(targetState);
        boolean running = !ObjectUtils.areEqual(getCurrentState(), getTargetState());
        composer.startReplaceGroup(running ? 1717380207 : 1717391726);
        if (running) {
            EffectSupport.launchedEffect(composer, new SuspendLambdaTask(this, null), this);
        }
        composer.endGroup(false);
    }

    /** Ends the current run (the transition left the composition): the next run starts its clock anew. */
    public void onTransitionEnd() {
        this.startTimeNanos = Long.MIN_VALUE;
    }

    /** The frame time the current run started at (Long.MIN_VALUE when not running) and its play time. */
    public long startTimeNanos = Long.MIN_VALUE;
    public long playTimeNanos;

    /**
     * One frame of the transition's frame loop: advances the play time (scaled by durationScale);
     * with no animation left running the transition settles at its target.
     */
    public void onFrame(long frameTimeNanos, float durationScale) {
        if (this.startTimeNanos == Long.MIN_VALUE) {
            this.startTimeNanos = frameTimeNanos;
        }
        this.playTimeNanos = durationScale == 0.0f ? 0L : (long) ((frameTimeNanos - this.startTimeNanos) / durationScale);
        if (this.entries.isEmpty() && !ObjectUtils.areEqual(getCurrentState(), getTargetState())) {
            setCurrentState(getTargetState());
            this.startTimeNanos = Long.MIN_VALUE;
        }
    }
}
