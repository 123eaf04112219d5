package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Observes the state reads of layout and draw work. observeReads(node, block) runs a modifier
 * node's block inside the host's current draw or layout pass, whose read observation records the
 * reads, so a change to them draws or lays the node out again.
 */
public final class SnapshotObserver {
    public static void observeReads(ModifierNode node, Function0 block) {
        block.invoke();
    }

    /**
     * Runs a layer's draw block for scope. The host's draw pass observes the reads already and
     * calls onChanged's work (invalidating the view) when one of them changes.
     */
    public void observeReads(Object scope, kotlin.jvm.functions.Function1 onChanged, Function0 block) {
        block.invoke();
    }
}
