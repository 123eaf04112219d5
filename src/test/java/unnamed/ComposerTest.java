/*
 * Tests the composition runtime directly: a Composition builds a tree of N nodes under a plain
 * root list through TreeApplier, driven by a RecomposerCore on the main dispatcher. State writes
 * only mark work, which runs when frame() moves the main looper on 50 ms. After that the tests
 * check remembered values and their RememberObserver callbacks, which restart groups rerun, when
 * effects launch and get cancelled, node identity and order under movable groups, and
 * ComposeLambda's reusable content deactivating and coming back. JUnit makes a new instance for
 * each test, so each test gets its own recomposer, root list and composition.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposerTest {
    /** A node of the test tree: a name and the nodes attached under it. */
    static final class N {
        final String name;
        /**
         * Children in order; TreeApplier edits this list whenever an N is the parent.
         */
        final List<Object> kids = new ArrayList<>();

        N(String name) {
            this.name = name;
        }
    }

    static final class TreeApplier implements NodeApplier {
        /**
         * The composition's root is a plain List and not an N, so any parent that is not an N is
         * taken to be the child list itself.
         */
        static List<Object> kids(Object parent) {
            return parent instanceof N ? ((N) parent).kids : (List<Object>) parent;
        }

        @Override
        public void insert(Object parent, int index, Object node) {
            kids(parent).add(index, node);
        }

        @Override
        public void remove(Object parent, int index, int count) {
            // Removing at the same index count times deletes a consecutive run, because each
            // removal shifts the later entries down by one.
            for (int i = 0; i < count; i++) {
                kids(parent).remove(index);
            }
        }

        @Override
        public void move(Object parent, int from, int to, int count) {
            // Removes the node at from, then inserts it at to in the shortened list.
            kids(parent).add(to, kids(parent).remove(from));
        }
    }

    /**
     * Logs each RememberObserver callback, so that tests can see when a remembered value enters
     * and leaves the composition.
     */
    static final class Tracker implements RememberObserver {
        final List<String> log;

        Tracker(List<String> log) {
            this.log = log;
        }

        @Override
        public void onRemembered() {
            log.add("remembered");
        }

        @Override
        public void onForgotten() {
            log.add("forgotten");
        }

        @Override
        public void onAbandoned() {
            log.add("abandoned");
        }
    }

    /**
     * Recomposition is dispatched on Dispatchers.Main, which under Robolectric runs only when the
     * main looper is idled, hence frame().
     */
    private final RecomposerCore recomposer = new RecomposerCore(Dispatchers.getMain());
    private final List<Object> root = new ArrayList<>();
    /**
     * Top-level nodes are written into root, which the tests read through names.
     */
    private final Composition composition = new Composition(root, new TreeApplier(), recomposer);

    {
        // In an instance initializer, so it runs for each test's recomposer before any content is
        // set.
        recomposer.observeApplies(new ScopeAction(6, recomposer));
    }

    private static void frame() {
        // Moves the main looper on 50 ms so that scheduled recomposition and its applied changes
        // run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** A restartable composable that reads state and counts its runs. */
    static void reader(String name, AnimatedState state, Map<String, Integer> runs, Composer composer, int changed) {
        // The group key is the name's hash, so readers with different names get different groups.
        composer.startRestartGroup(name.hashCode());
        // Counted on every run, restarts included, so a test can tell which readers reran.
        runs.merge(name, 1, Integer::sum);
        // Reading the state inside the restart group ties this group to that state, so a write to
        // it can restart just this function.
        state.getValue();
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A null scope means there is nothing to restart; otherwise the block reruns this
            // reader alone with the same arguments and changed flag 1.
            scope.block = (c, f) -> {
                reader(name, state, runs, (Composer) c, 1);
                return Unit.INSTANCE;
            };
        }
    }

    @Test
    public void remembersAcrossRecompositionsAndForgetsWhenItsGroupLeaves() {
        List<String> log = new ArrayList<>();
        List<Object> seen = new ArrayList<>();
        MutableState2<Integer> show = StateSupport.mutableStateOf(1);
        composition.setContent(new ContentSlot(1, true, (Function2) (c, f) -> {
            Composer composer = (Composer) c;
            if (show.getValue() > 0) {
                composer.startReplaceGroup(10);
                // rememberedValue gives Sentinel.empty only when this slot holds nothing yet, so
                // the Tracker is made on the first pass and reused afterwards.
                Object value = composer.rememberedValue();
                if (value == Sentinel.empty) {
                    value = new Tracker(log);
                    composer.updateRememberedValue(value);
                }
                seen.add(value);
                composer.endGroup(false);
            } else {
                // A different key in this branch replaces group 10, and with it the Tracker
                // remembered there.
                composer.startReplaceGroup(20);
                composer.endGroup(false);
            }
            return Unit.INSTANCE;
        }));
        // Changing 1 to 2 keeps the branch but forces a recomposition, which must hand back the
        // same remembered object.
        show.setValue(2);
        frame();
        assertEquals(2, seen.size());
        assertSame(seen.get(0), seen.get(1));
        show.setValue(0);
        frame();
        // No abandoned entry: the Tracker was remembered once, then forgotten when group 10 left.
        assertEquals(List.of("remembered", "forgotten"), log);
    }

    @Test
    public void stateWriteRerunsOnlyWhatReadItOnTheNextFrame() {
        Map<String, Integer> runs = new HashMap<>();
        MutableState2<Integer> a = StateSupport.mutableStateOf(0);
        // An int state works here as well, since reader takes any AnimatedState.
        MutableIntState b = ChangedFlags.mutableIntStateOf(0);
        composition.setContent(new ContentSlot(1, true, (Function2) (c, f) -> {
            runs.merge("root", 1, Integer::sum);
            reader("a", a, runs, (Composer) c, 0);
            reader("b", b, runs, (Composer) c, 0);
            return Unit.INSTANCE;
        }));
        a.setValue(5);
        // The write alone reruns nothing; the rerun waits for the next frame.
        assertEquals(Integer.valueOf(1), runs.get("a"));
        frame();
        // Only a's restart scope reran; the root lambda and reader b each still count one run.
        assertEquals(Map.of("root", 1, "a", 2, "b", 1), runs);
    }

    @Test
    public void launchedEffectRestartsOnKeyChangeAndIsCancelledWhenItsGroupLeaves() {
        List<Job> jobs = new ArrayList<>();
        MutableState2<Integer> key = StateSupport.mutableStateOf(1);
        // The block records its coroutine's Job, then returns COROUTINE_SUSPENDED and never
        // resumes, so the job stays active until it is cancelled.
        Function2 block = (scope, continuation) -> {
            jobs.add((Job) ((CoroutineScope) scope).getCoroutineContext().get(Job.Key));
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        composition.setContent(new ContentSlot(1, true, (Function2) (c, f) -> {
            Composer composer = (Composer) c;
            int k = key.getValue();
            if (k > 0) {
                composer.startReplaceGroup(10);
                // Keyed by k: a new key cancels the running job and launches a new one.
                EffectSupport.launchedEffect(composer, block, k);
                composer.endGroup(false);
            }
            return Unit.INSTANCE;
        }));
        // The frame lets the launched coroutine start and record its Job.
        frame();
        assertEquals(1, jobs.size());
        key.setValue(2);
        frame();
        assertEquals(2, jobs.size());
        assertTrue(jobs.get(0).isCancelled());
        assertFalse(jobs.get(1).isCancelled());
        // Key 0 drops group 10 and the effect in it, which must cancel the second job.
        key.setValue(0);
        frame();
        assertTrue(jobs.get(1).isCancelled());
    }

    @Test
    public void disposableEffectRunsItsCleanupWhenItLeaves() {
        List<String> log = new ArrayList<>();
        MutableState2<Boolean> show = StateSupport.mutableStateOf(true);
        // Logs start when the effect enters and returns a cleanup that logs dispose.
        DisposableEffectCallback effect = () -> {
            log.add("start");
            return (CleanupAction) () -> log.add("dispose");
        };
        composition.setContent(new ContentSlot(1, true, (Function2) (c, f) -> {
            Composer composer = (Composer) c;
            if (show.getValue()) {
                composer.startReplaceGroup(10);
                Effects.disposableEffect(effect, composer);
                composer.endGroup(false);
            }
            return Unit.INSTANCE;
        }));
        show.setValue(false);
        frame();
        // Each entry appears once: the effect started on the first apply, and removing its group
        // ran the cleanup.
        assertEquals(List.of("start", "dispose"), log);
    }

    /** Emits a node named name in a movable group keyed by name, with children. */
    static void node(String name, Composer composer, Runnable children) {
        // A movable group keyed by name lets the composer match a node to its old slot when its
        // siblings are reordered.
        composer.startMovableGroup(7, name);
        composer.startReusableNode();
        // On the first pass the factory creates the N; on later passes the existing node is kept.
        if (composer.inserting) {
            composer.createNode(() -> new N(name));
        } else {
            composer.useNode();
        }
        children.run();
        // The two endGroup calls close the node and then the movable group, in reverse order of
        // their starts.
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /**
     * Renders the tree as names with children in brackets, e.g. a root of a, b holding x0, and c
     * gives "a b(x0) c".
     */
    static String names(List<Object> list) {
        StringBuilder b = new StringBuilder();
        for (Object o : list) {
            N n = (N) o;
            b.append(n.name);
            if (!n.kids.isEmpty()) {
                b.append('(').append(names(n.kids)).append(')');
            }
            b.append(' ');
        }
        return b.toString().trim();
    }

    @Test
    public void nodesFollowTheComposition() {
        MutableState2<List<String>> order = StateSupport.mutableStateOf(List.of("a", "b", "c"));
        MutableState2<Integer> inner = StateSupport.mutableStateOf(1);
        composition.setContent(new ContentSlot(1, true, (Function2) (c, f) -> {
            Composer composer = (Composer) c;
            for (String s : order.getValue()) {
                node(s, composer, () -> {
                    if (s.equals("b")) {
                        reader("inner", inner, new java.util.HashMap<>(), composer, 0);
                        for (int i = 0; i < inner.getValue(); i++) {
                            // The same replace key around each child gives every x node its own
                            // group, in loop order.
                            composer.startReplaceGroup(3);
                            node("x" + i, composer, () -> { });
                            composer.endGroup(false);
                        }
                    }
                });
            }
            return Unit.INSTANCE;
        }));
        assertEquals("a b(x0) c", names(root));
        Object b = root.get(1);
        // Dropping a and moving c ahead of b must keep b's N, since b's movable group is matched
        // by name.
        order.setValue(List.of("c", "b"));
        frame();
        assertEquals("c b(x0)", names(root));
        // N does not override equals, so this checks that it is the same instance.
        assertEquals(b, root.get(1));
        inner.setValue(3);
        frame();
        // Raising inner from 1 to 3 adds x1 and x2 after x0 under the same b.
        assertEquals("c b(x0 x1 x2)", names(root));
    }

    @Test
    public void sideEffectRunsAfterEachAppliedPass() {
        List<String> log = new ArrayList<>();
        MutableState2<Integer> count = StateSupport.mutableStateOf(0);
        composition.setContent(new ContentSlot(1, true, (Function2) (c, f) -> {
            int n = count.getValue();
            // The side effect is queued while composing and runs once the pass is applied, so each
            // composed entry is followed by its effect.
            Effects.sideEffect(() -> log.add("effect " + n), (Composer) c);
            log.add("composed " + n);
            return Unit.INSTANCE;
        }));
        count.setValue(1);
        frame();
        assertEquals(List.of("composed 0", "effect 0", "composed 1", "effect 1"), log);
    }

    /** ComposeLambda case 3 (reusable content host): inactive content loses its nodes and remembered values, active content comes back. */
    @Test
    public void reusableContentHostDeactivatesAndReactivates() {
        List<String> log = new ArrayList<>();
        MutableState2<Boolean> active = StateSupport.mutableStateOf(true);
        ContentSlot content = new ContentSlot(5, true, (Function2) (c, f) -> {
            Composer composer = (Composer) c;
            node("a", composer, () -> {
                if (composer.rememberedValue() == Sentinel.empty) {
                    composer.updateRememberedValue(new Tracker(log));
                }
            });
            return Unit.INSTANCE;
        });
        // ComposeLambda reads active through VisibilityState to decide whether the content is
        // active.
        ComposeLambda host = new ComposeLambda(new VisibilityState(active), 3, content);
        composition.setContent(new ContentSlot(1, true, (Function2) (c, f) -> host.invoke(c, 0)));
        assertEquals("a", names(root));
        active.setValue(false);
        frame();
        // Deactivation removes a's node from the root list.
        assertEquals("", names(root));
        // The Tracker is forgotten rather than abandoned, because it had been remembered.
        assertEquals(List.of("remembered", "forgotten"), log);
        active.setValue(true);
        frame();
        assertEquals("a", names(root));
        // On reactivation rememberedValue is empty again, so a new Tracker is made and remembered.
        assertEquals(List.of("remembered", "forgotten", "remembered"), log);
    }
}
