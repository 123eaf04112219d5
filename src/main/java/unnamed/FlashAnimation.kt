/*
 * Builds a coroutine block that, when count is positive and enabled, sets state to 1 for 150 ms,
 * then back to 0.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun FlashAnimation(
    count: Int,
    enabled: Boolean,
    state: MutableState2<Float>
    ): suspend CoroutineScope.() -> Unit = {
    if (count > 0 && enabled) {
        state.setValue(1.0f)
        delay(150L)
        state.setValue(0.0f)
    }
}
