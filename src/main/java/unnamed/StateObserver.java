package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Observes state reads per scope for layout and draw (SnapshotStateObserver): observeReads runs a
 * block and records the states it read against scope; when applied changes (merged into
 * pendingChanges by its apply observer, ScopeAction's last case) touch them, the scope's onChanged
 * is called, through onChangedExecutor (a Function1 taking the Function0 to run).
 */
public final class StateObserver {
    public final AtomicReference pendingChanges = new AtomicReference();
    public final ResultFunction onChangedExecutor;
    private final ArrayList<ScopeMap> maps = new ArrayList<>();
    private ScopeMap currentMap;
    private Object currentScope;
    private DisposeHandle applyObserver;
    private final ResultFunction readObserver = this::recordRead;

    /** The scopes observed with one onChanged callback, and what each read. */
    private static final class ScopeMap {
        final ResultFunction onChanged;
        final IdentityHashMap<Object, ArrayList<Object>> scopesByState = new IdentityHashMap<>();
        final IdentityHashMap<Object, ArrayList<Object>> statesByScope = new IdentityHashMap<>();
        final LinkedHashSet<Object> invalidated = new LinkedHashSet<>();

        ScopeMap(ResultFunction onChanged) {
            this.onChanged = onChanged;
        }

        void clearScope(Object scope) {
            ArrayList<Object> states = statesByScope.remove(scope);
            if (states != null) {
                for (Object state : states) {
                    ArrayList<Object> scopes = scopesByState.get(state);
                    scopes.remove(scope);
                    if (scopes.isEmpty()) {
                        scopesByState.remove(state);
                    }
                }
            }
        }
    }

    public StateObserver(ResultFunction onChangedExecutor) {
        this.onChangedExecutor = onChangedExecutor;
    }

    /** Starts taking applied changes. */
    public void start() {
        applyObserver = SnapshotState.registerApplyObserver(new ScopeAction(8, this));
    }

    public void stop() {
        if (applyObserver != null) {
            applyObserver.dispose();
            applyObserver = null;
        }
    }

    /** Runs block, recording the states it reads as read by scope (what it read before is dropped). */
    public void observeReads(Object scope, ResultFunction onValueChanged, Function0 block) {
        ScopeMap map;
        synchronized (maps) {
            map = null;
            for (ScopeMap m : maps) {
                if (m.onChanged == onValueChanged) {
                    map = m;
                }
            }
            if (map == null) {
                map = new ScopeMap(onValueChanged);
                maps.add(map);
            }
            map.clearScope(scope);
        }
        ScopeMap oldMap = currentMap;
        Object oldScope = currentScope;
        currentMap = map;
        currentScope = scope;
        try {
            SnapshotState.observe(readObserver, null, block);
        } finally {
            currentMap = oldMap;
            currentScope = oldScope;
        }
    }

    private Object recordRead(Object state) {
        ScopeMap map = currentMap;
        if (map != null) {
            synchronized (maps) {
                ArrayList<Object> scopes = map.scopesByState.get(state);
                if (scopes == null) {
                    scopes = new ArrayList<>();
                    map.scopesByState.put(state, scopes);
                }
                if (!scopes.contains(currentScope)) {
                    scopes.add(currentScope);
                    ArrayList<Object> states = map.statesByScope.get(currentScope);
                    if (states == null) {
                        states = new ArrayList<>();
                        map.statesByScope.put(currentScope, states);
                    }
                    states.add(state);
                }
            }
        }
        if (state instanceof StateObject) {
            ((StateObject) state).recordReadIn(2);
        }
        return Unit.INSTANCE;
    }

    /** Forgets what scope read. */
    public void clear(Object scope) {
        synchronized (maps) {
            for (ScopeMap map : maps) {
                map.clearScope(scope);
            }
        }
    }

    /**
     * Takes the pending change sets and marks the scopes that read a changed state; true when any
     * scope waits to be notified.
     */
    public static boolean drainChanges(StateObserver observer) {
        boolean any = false;
        while (true) {
            Object pending = observer.pendingChanges.get();
            if (pending == null) {
                return any;
            }
            if (!observer.pendingChanges.compareAndSet(pending, null)) {
                continue;
            }
            List<Set> sets = new ArrayList<>();
            if (pending instanceof Set) {
                sets.add((Set) pending);
            } else {
                for (Object set : (List) pending) {
                    sets.add((Set) set);
                }
            }
            synchronized (observer.maps) {
                for (Set set : sets) {
                    for (Object state : set) {
                        for (ScopeMap map : observer.maps) {
                            ArrayList<Object> scopes = map.scopesByState.get(state);
                            if (scopes != null) {
                                map.invalidated.addAll(scopes);
                                any = true;
                            }
                        }
                    }
                }
            }
        }
    }

    /** Calls onChanged for each scope marked by drainChanges. */
    public void sendNotifications() {
        ArrayList<Object[]> calls = new ArrayList<>();
        synchronized (maps) {
            for (ScopeMap map : maps) {
                for (Object scope : map.invalidated) {
                    calls.add(new Object[]{map.onChanged, scope});
                }
                map.invalidated.clear();
            }
        }
        for (Object[] call : calls) {
            ((ResultFunction) call[0]).invoke(call[1]);
        }
    }
}
