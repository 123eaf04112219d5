/*
 * Keeps one composition's slot tree and the state reads of its restart scopes. setContent and
 * recompose run the composer under SnapshotState.observe with recordRead as the read observer.
 * Each read made inside a restart scope lands in two identity maps, readers (state to scopes) and
 * reads (scope to states), which clearReads keeps in step whenever a restart group starts again.
 * recordChanges looks changed objects up in readers and queues their scopes on the composer's
 * invalidations list, which recompose drains. Every pass ends with applyChanges, so remember
 * callbacks and side effects run only after the tree and nodes are updated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * A composition: content composed into the nodes under root. While it composes, every state read
 * is recorded against the restart scope that made it; recordChanges marks the scopes that read a
 * changed object invalid, and recompose() re-runs them, outermost first.
 */
public final class Composition {
    public final Object root;
    public final NodeApplier applier;
    public final RecomposerCore recomposer;
    public final Composer composer;
    public CompositionData rootLocals = CompositionData.EMPTY;
    public boolean disposed;
    private final SlotGroup rootGroup;
    private Function2 content;
    /**
     * Identity maps match states by reference, not equals, so two equal but distinct state objects
     * stay separate keys.
     */
    private final IdentityHashMap<Object, ArrayList<RestartScope>> readers = new IdentityHashMap<>();
    private final IdentityHashMap<RestartScope, ArrayList<Object>> reads = new IdentityHashMap<>();
    private final ResultFunction readObserver = this::recordRead;

    public Composition(Object root, NodeApplier applier, RecomposerCore recomposer) {
        this.root = root;
        this.applier = applier;
        this.recomposer = recomposer;
        this.composer = new Composer(this);
        this.rootGroup = composer.newRootGroup(root);
        if (recomposer != null) {
            recomposer.register(this);
        }
    }

    /** Composes content here, replacing what was composed before. */
    public void setContent(Function2 content) {
        if (disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
        this.content = content;
        SnapshotState.observe(readObserver, null, () -> {
            composer.composeRoot(rootGroup, rootLocals, content);
            return Unit.INSTANCE;
        });
        composer.applyChanges();
    }

    /**
     * Reads made outside any restart scope are not tracked, so nothing is invalidated by them. The
     * contains check stores each state and scope pair once in both maps, however often the scope
     * reads that state.
     */
    private Object recordRead(Object state) {
        RestartScope scope = composer.currentScope();
        if (scope != null) {
            ArrayList<RestartScope> scopes = readers.get(state);
            if (scopes == null) {
                scopes = new ArrayList<>();
                readers.put(state, scopes);
            }
            if (!scopes.contains(scope)) {
                scopes.add(scope);
                ArrayList<Object> objects = reads.get(scope);
                if (objects == null) {
                    objects = new ArrayList<>();
                    reads.put(scope, objects);
                }
                objects.add(state);
            }
        }
        if (state instanceof StateObject) {
            ((StateObject) state).recordReadIn(1);
        }
        return Unit.INSTANCE;
    }

    final void clearReads(RestartScope scope) {
        ArrayList<Object> objects = reads.remove(scope);
        if (objects != null) {
            for (Object state : objects) {
                ArrayList<RestartScope> scopes = readers.get(state);
                if (scopes != null) {
                    scopes.remove(scope);
                    // An empty list is dropped so readers holds no state that no scope still
                    // reads.
                    if (scopes.isEmpty()) {
                        readers.remove(state);
                    }
                }
            }
        }
    }

    /** Invalidates the scopes that read any of changed; true when there are any. */
    public boolean recordChanges(Set changed) {
        boolean any = false;
        for (Object state : changed) {
            ArrayList<RestartScope> scopes = readers.get(state);
            if (scopes != null) {
                for (RestartScope scope : new ArrayList<>(scopes)) {
                    invalidateScope(scope);
                    // any becomes true for every scope found, even one that invalidateScope then
                    // ignores because it is already invalid or released.
                    any = true;
                }
            }
        }
        return any;
    }

    final void invalidateScope(RestartScope scope) {
        // Together with recompose clearing invalid on removal, this keeps a scope at most once in
        // the invalidations list.
        if (scope.released || scope.invalid || disposed) {
            return;
        }
        scope.invalid = true;
        composer.invalidations.add(scope);
        if (recomposer != null) {
            recomposer.scheduleFrame();
        }
    }

    public boolean hasInvalidations() {
        return !composer.invalidations.isEmpty();
    }

    /** Re-runs the invalid scopes (outermost first) and applies what changed. */
    public void recompose() {
        ArrayList<RestartScope> pending = composer.invalidations;
        while (!pending.isEmpty()) {
            // Picks the shallowest pending scope; the strict comparison keeps the earlier one on
            // ties. With scopes at depths 4 and 2 pending, depth 2 runs first. If it re-enters the
            // inner restart group, startRestartGroup takes the inner scope off the list, so it is
            // not run twice.
            RestartScope next = pending.get(0);
            int depth = depth(next.group);
            for (RestartScope scope : pending) {
                int d = depth(scope.group);
                if (d < depth) {
                    next = scope;
                    depth = d;
                }
            }
            RestartScope scope = next;
            // A scope with no block cannot be re-run, so it is dropped instead of recomposed.
            if (scope.released || scope.block == null) {
                pending.remove(scope);
                scope.invalid = false;
                continue;
            }
            SnapshotState.observe(readObserver, null, () -> {
                composer.recomposeScope(scope);
                return Unit.INSTANCE;
            });
            pending.remove(scope);
            scope.invalid = false;
        }
        composer.applyChanges();
    }

    /**
     * Counts the group and all its ancestors: the root group gives 1, a direct child of it 2.
     */
    private static int depth(SlotGroup group) {
        int depth = 0;
        for (SlotGroup g = group; g != null; g = g.parent) {
            depth++;
        }
        return depth;
    }

    /** Where the effects of this composition run: the recomposer's effect context, else Main. */
    public CoroutineContext effectContext() {
        return recomposer != null ? recomposer.effectContext : Dispatchers.getMain();
    }

    /** Removes everything composed and leaves the recomposer. */
    public void dispose() {
        if (disposed) {
            return;
        }
        // removeAll forgets every remembered value and detaches every node; applyChanges then
        // delivers the onForgotten callbacks before the composition is marked disposed.
        composer.removeAll(rootGroup);
        composer.applyChanges();
        disposed = true;
        // Clearing the queue afterwards leaves nothing for a later recompose call to run.
        composer.invalidations.clear();
        if (recomposer != null) {
            recomposer.unregister(this);
        }
    }
}
