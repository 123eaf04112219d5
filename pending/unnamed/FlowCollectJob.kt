package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Stores [laneIndex] as the selected lane. When it differs from the previous selection, the transient
 * flags are reset, and if either panel is active the panels are closed as well.
 */
fun laneChangeEffect(
    laneIndex: Int,
    model: LaneScreenModel,
    selectedLane: MutableIntState,
    dragging: MutableState<Boolean>,
    pressed: MutableState<Boolean>,
    primaryActive: State<Boolean>,
    secondaryActive: State<Boolean>,
    expanded: MutableState<Boolean>,
    primaryHidden: MutableState<Boolean>,
    secondaryHidden: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    val panels = model.panels
    if (laneIndex != selectedLane.intValue) {
        // Only a real lane change resets anything, and the store comes last so this comparison
        // sees the old selection. Repeating the same index changes nothing.
        dragging.value = false
        pressed.value = false
        if (primaryActive.value || secondaryActive.value) {
            // Either active panel closes both. The local hidden flags and the model's open flags
            // are set together so they stay in step.
            expanded.value = false
            primaryHidden.value = true
            secondaryHidden.value = true
            panels.primaryOpen.value = false
            panels.secondaryOpen.value = false
        }
    }
    selectedLane.intValue = laneIndex
}

/** Hands the gestures on the lane area to the start, end, cancel and move callbacks. */
fun laneGestureInput(
    lanes: Array<Lane>,
    bounds: LaneBounds,
    dragging: MutableState<Boolean>,
    selectedLane: MutableIntState,
    dragOffset: DragOffsetState,
    onDone: () -> Unit,
    dragContext: DragContext,
    currentLane: Lane,
): suspend GestureScope.() -> Unit = {
    detectGestures(
        GestureStartCallback(lanes, bounds, dragging, selectedLane, dragOffset),
        GestureEndCallback(lanes, onDone, dragContext, dragging, selectedLane, dragOffset, bounds),
        GestureCancelCallback(dragContext, dragging, lanes, currentLane, bounds),
        GestureMoveCallback(lanes, dragContext, dragOffset, selectedLane, bounds),
    )
}
