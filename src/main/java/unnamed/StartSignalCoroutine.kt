/*
 * When enabled and not yet started, waits until 2500 ms have passed since the timer's value if
 * timed; an elapsed 1000 ms waits 1500.
 */
package unnamed

import kotlinx.coroutines.delay

class StartSignalCoroutine(
    val enabled: Boolean,
    val timed: Boolean,
    val onComplete: () -> Unit,
    val state: MutableState2<Boolean>,
    val timer: LongHolder,
    val label: MutableState2<String>,
) {
    suspend fun run() {
        if (!enabled || state.value) return
        if (timed) {
            val elapsed = System.currentTimeMillis() - timer.get()
            if (elapsed < 2500) {
                delay(2500 - elapsed)
            }
        }
        // Checked again after the wait, so a start set in the meantime is not repeated.
        if (!state.value) {
            state.value = true
            label.value = "GO!"
            SoundEffects.play(SoundEffect.START)
            delay(300)
            onComplete()
        }
    }
}
