/*
 * Checks two paths of the snapshot system. Writes to a mutable state reach a registered apply
 * observer only after the main looper runs, and then as one change set. A nested snapshot entered
 * by hand lets the state be read, reports that read to its observer and refuses a write. The
 * previous snapshot is restored and the nested one disposed in the finally block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnapshotStateTest {
    @Test
    public void writesReachApplyObserversOnTheMainLooperAndReadOnlySnapshotsRefuseThem() {
        MutableState2<Integer> state = StateSupport.mutableStateOf(1);
        List<Set> applied = new ArrayList<>();
        DisposeHandle handle = SnapshotState.registerApplyObserver((set, snapshot) -> {
            applied.add((Set) set);
            return Unit.INSTANCE;
        });
        state.setValue(1);
        state.setValue(2);
        // Nothing is delivered while the writes happen; notification is posted to the main looper.
        assertTrue(applied.isEmpty());
        // Running the looper's queued work delivers the pending notification.
        shadowOf(Looper.getMainLooper()).idle();
        // Both writes arrive as a single set containing the state.
        assertEquals(1, applied.size());
        assertTrue(applied.get(0).contains(state));

        List<Object> reads = new ArrayList<>();
        // The lambda is told about each state read inside the nested snapshot.
        BaseSnapshot snapshot = SnapshotState.current().takeNestedSnapshot(read -> {
            reads.add(read);
            return Unit.INSTANCE;
        });
        // enter returns the snapshot that was current, so that restore can put it back.
        BaseSnapshot previous = snapshot.enter();
        try {
            assertEquals(Integer.valueOf(2), state.getValue());
            // The nested snapshot is read-only, so setting the state inside it throws.
            assertThrows(IllegalStateException.class, () -> state.setValue(3));
        } finally {
            SnapshotState.restore(previous);
            snapshot.dispose();
        }
        // The single read of state on the getValue line was reported once.
        assertEquals(List.of(state), reads);
        handle.dispose();
    }
}
