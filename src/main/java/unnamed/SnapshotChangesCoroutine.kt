/*
 * Runs block in a nested snapshot that records its reads into readSet and emits the result. It
 * then waits for change sets from appliedChanges, which the apply observer registered under
 * SnapshotState.lock wraps. It reruns block only when a set holds something it read, and emits
 * only a differing result. The observer's handle is disposed on exit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.snapshotChangesCoroutine(block: DisposableEffectCallback) {
    val readSet = ScatterSet()
    val readObserver = ObserverLambda(24, readSet)
    // Capacity Int.MAX_VALUE lets change sets queue while block runs or the collector is busy.
    val appliedChanges = newChannel(Int.MAX_VALUE)
    val applyObserver = ScopeAction(7, appliedChanges)
    val globalSnapshot = SnapshotState.global
    SnapshotState.advance(EmptyCallbacks.noop)
    synchronized(SnapshotState.lock) {
        SnapshotState.applyObservers = SnapshotState.applyObservers + applyObserver
    }
    val applyObserverHandle = DisposeHandle(2, applyObserver)
    try {
        // Nested finally blocks restore the previous snapshot and dispose this one even if block
        // throws.
        var snapshot = SnapshotState.current().takeNestedSnapshot(readObserver)
        var lastValue = try {
            val previous = snapshot.enter()
            try {
                block.invoke()
            } finally {
                SnapshotState.restore(previous)
            }
        } finally {
            snapshot.dispose()
        }
        emit(lastValue)
        while (true) {
            var found = false
            // Suspends for one change set. The inner loop then drains any already queued sets, so
            // they all lead to at most one rerun.
            var changed = appliedChanges.receive() as Set<Any?>
            while (true) {
                if (!found) {
                    // looks for any object read by the block among the changed ones
                    val elements = readSet.elements
                    val metadata = readSet.metadata
                    // Each metadata long holds one byte per slot for 8 slots. A slot's element is
                    // checked only when its byte is below 128.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        scan@ while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // This is 8 for each group before lastIndex and 7 at lastIndex,
                                // where the scan then stops.
                                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until slotCount) {
                                    if ((slot and 0xFFL) < 128L && changed.contains(elements[(i shl 3) + j])) {
                                        found = true
                                        break@scan
                                    }
                                    slot = slot shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                val polled = appliedChanges.poll()
                changed = (if (polled is ReceiveFailure) null else polled) as Set<Any?>? ?: break
            }
            if (found) {
                // Cleared so the rerun records only what block reads now.
                readSet.clear()
                snapshot = SnapshotState.current().takeNestedSnapshot(readObserver)
                val newValue = try {
                    val previous = snapshot.enter()
                    try {
                        block.invoke()
                    } finally {
                        SnapshotState.restore(previous)
                    }
                } finally {
                    snapshot.dispose()
                }
                // Equal results are not emitted again.
                if (newValue != lastValue) {
                    lastValue = newValue
                    emit(newValue)
                }
            }
        }
    } finally {
        applyObserverHandle.dispose()
    }
}
