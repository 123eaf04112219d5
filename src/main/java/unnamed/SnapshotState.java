package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The snapshot system's globals. State writes in the global snapshot are collected in one modified
 * set; a write posts sendApplyNotifications, unless it is already queued, to the main looper, which hands
 * the set to every apply observer (the recomposer's among them).
 */
public final class SnapshotState {
    public static final Object lock = new Object();
    public static int nextId = 1;
    /** Ids of the snapshots not yet released. */
    public static IdSet openIds = IdSet.EMPTY;
    /** Apply observers, Function2(changed Set, snapshot); replaced under lock, never changed in place. */
    public static List applyObservers = Collections.emptyList();
    public static final ThreadLocal<BaseSnapshot> threadSnapshot = new ThreadLocal<>();

    private static final ArrayList<Integer> pinned = new ArrayList<>();
    private static int nextPin;
    private static final ArrayList<Integer> pinHandles = new ArrayList<>();
    private static ScatterSet modified = new ScatterSet();
    private static Handler mainHandler;
    private static final Runnable SEND_APPLY = SnapshotState::sendApplyNotifications;
    public static final GlobalSnapshot global = new GlobalSnapshot(0, IdSet.EMPTY);

    private SnapshotState() {
    }

    /** The snapshot current on this thread: the one entered last, else the global one. */
    public static BaseSnapshot current() {
        BaseSnapshot snapshot = threadSnapshot.get();
        return snapshot != null ? snapshot : global;
    }

    /** Makes previous (what enter() returned) current again. */
    public static void restore(BaseSnapshot previous) {
        threadSnapshot.set(previous);
    }

    /** Runs block with readObserver and writeObserver added to the current snapshot's. */
    public static Object observe(ResultFunction readObserver, ResultFunction writeObserver,
            kotlin.jvm.functions.Function0 block) {
        TransparentSnapshot snapshot = new TransparentSnapshot(current(), readObserver, writeObserver);
        BaseSnapshot previous = snapshot.enter();
        try {
            return block.invoke();
        } finally {
            restore(previous);
            snapshot.dispose();
        }
    }

    /** Tells the current snapshot's read observer that state was read. */
    public static void notifyRead(StateObject state) {
        ResultFunction observer = current().getReadObserver();
        if (observer != null) {
            observer.invoke(state);
        }
    }

    /** Records a write of state in the current snapshot and tells its write observer. */
    public static void notifyWrite(StateObject state) {
        BaseSnapshot snapshot = current();
        snapshot.recordModified(state);
        ResultFunction observer = snapshot.getWriteObserver();
        if (observer != null) {
            observer.invoke(state);
        }
    }

    static void recordGlobalWrite(Object state) {
        synchronized (lock) {
            modified.add(state);
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        // Posts unless a post is still queued (a discarded queue leaves none, so the next write posts).
        if (!mainHandler.hasCallbacks(SEND_APPLY)) {
            mainHandler.post(SEND_APPLY);
        }
    }

    /** Hands the objects written since the last call to the apply observers. */
    public static void sendApplyNotifications() {
        ScatterSet changed;
        List observers;
        synchronized (lock) {
            if (modified.isEmpty()) {
                return;
            }
            changed = modified;
            modified = new ScatterSet();
            observers = applyObservers;
        }
        for (Object observer : observers) {
            ((Function2) observer).invoke(new ScatterSetView(changed), global);
        }
    }

    /** Applies what the global snapshot wrote, then runs callback with the open ids. */
    public static Object advance(ResultFunction callback) {
        sendApplyNotifications();
        return callback.invoke(openIds);
    }

    /** Adds an apply observer; the handle's dispose removes it. */
    public static DisposeHandle registerApplyObserver(Function2 observer) {
        synchronized (lock) {
            ArrayList copy = new ArrayList(applyObservers);
            copy.add(observer);
            applyObservers = copy;
        }
        return new DisposeHandle(2, observer);
    }

    static void removeApplyObserver(Object observer) {
        synchronized (lock) {
            ArrayList copy = new ArrayList(applyObservers);
            copy.remove(observer);
            applyObservers = copy;
        }
    }

    static int trackPinning(int id) {
        synchronized (lock) {
            openIds = openIds.plus(id);
            pinned.add(id);
            pinHandles.add(nextPin);
            return nextPin++;
        }
    }

    /** Drops the pin that trackPinning handed out. */
    public static void releasePinning(int handle) {
        synchronized (lock) {
            int index = pinHandles.indexOf(handle);
            if (index >= 0) {
                pinHandles.remove(index);
                pinned.remove(index);
            }
        }
    }

    public static void validateOpen(BaseSnapshot snapshot) {
        if (snapshot.disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
    }

    /** One observer calling both (either may be null). */
    public static ResultFunction mergeObservers(ResultFunction observer, ResultFunction parent,
            boolean mergeReadObserver) {
        if (observer == null || observer == parent) {
            return parent;
        }
        if (parent == null) {
            return observer;
        }
        return state -> {
            observer.invoke(state);
            parent.invoke(state);
            return Unit.INSTANCE;
        };
    }
}
