package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The recomposer: its apply observer (ScopeAction case 6, handed over by whoever makes it, through
 * observeApplies) collects the state objects written, and any pending work posts a Choreographer
 * frame in which the compositions mark the scopes that read those objects and recompose them.
 * Effects of its compositions run in effectContext, a child job of the context it is made with.
 */
public final class RecomposerCore {
    public final Object stateLock = new Object();
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(RecomposerPhase.Inactive);
    /** The state objects changed since the last frame. */
    public final ScatterSet invalidations = new ScatterSet();
    public final CoroutineContext effectContext;
    private final CompletableJob job;
    private final ArrayList<Composition> compositions = new ArrayList<>();
    private DisposeHandle applyObserver;
    private final Choreographer.FrameCallback frameCallback = this::runFrame;
    private boolean framePosted;

    public RecomposerCore(CoroutineContext context) {
        this.job = JobKt.Job((Job) context.get(Job.Key));
        this.effectContext = context.plus(job);
    }

    /** Starts taking state changes through observer (new ScopeAction(6, this)). */
    public void observeApplies(kotlin.jvm.functions.Function2 observer) {
        applyObserver = SnapshotState.registerApplyObserver(observer);
        state.setValue(RecomposerPhase.Idle);
    }

    final void register(Composition composition) {
        synchronized (stateLock) {
            compositions.add(composition);
        }
    }

    final void unregister(Composition composition) {
        synchronized (stateLock) {
            compositions.remove(composition);
        }
    }

    /** Under stateLock: the phase from the pending work, and a frame request if one must be posted. */
    public ResumableTaskImpl deriveStateLocked() {
        if (((RecomposerPhase) state.getValue()).compareTo(RecomposerPhase.Idle) < 0) {
            return null;
        }
        boolean work = !invalidations.isEmpty();
        for (Composition composition : compositions) {
            work |= composition.hasInvalidations();
        }
        state.setValue(work ? RecomposerPhase.PendingWork : RecomposerPhase.Idle);
        if (work && !framePosted) {
            framePosted = true;
            return new ResumableTaskImpl(this);
        }
        return null;
    }

    /** Posts a frame if there is work and none is posted yet. */
    public void scheduleFrame() {
        ResumableTaskImpl task;
        synchronized (stateLock) {
            task = deriveStateLocked();
        }
        if (task != null) {
            task.resume(Unit.INSTANCE);
        }
    }

    final void postFrame() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Choreographer.getInstance().postFrameCallback(frameCallback);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Choreographer.getInstance().postFrameCallback(frameCallback));
        }
    }

    /** One frame: invalidate what read the changed objects, recompose, then look for more work. */
    public void runFrame(long frameTimeNanos) {
        ArrayList<Object> changed = new ArrayList<>();
        ArrayList<Composition> targets;
        synchronized (stateLock) {
            framePosted = false;
            invalidations.forEach(element -> {
                changed.add(element);
                return Unit.INSTANCE;
            });
            invalidations.clear();
            targets = new ArrayList<>(compositions);
        }
        java.util.HashSet<Object> changedSet = new java.util.HashSet<>(changed);
        for (Composition composition : targets) {
            if (!changedSet.isEmpty()) {
                composition.recordChanges(changedSet);
            }
            if (composition.hasInvalidations()) {
                composition.recompose();
            }
        }
        SnapshotState.sendApplyNotifications();
        scheduleFrame();
    }

    /** Stops taking changes and cancels the effects of its compositions. */
    public void cancel() {
        if (applyObserver != null) {
            applyObserver.dispose();
        }
        state.setValue(RecomposerPhase.ShutDown);
        job.cancel(null);
    }
}
