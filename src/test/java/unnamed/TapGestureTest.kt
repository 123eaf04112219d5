/*
 * Sends touch events through a host view under Robolectric into a tap detector and checks what it
 * reports. touch builds one single-pointer MotionEvent stamped with the current uptime and
 * dispatches it, and tap sends a down and an up at one point. idle moves the main looper's clock
 * forward so that work posted with a delay, such as the double-tap timeout, runs. The lambda
 * passed fourth to RetryScopeCoroutine collects the double-tap offsets, and the one passed fifth
 * collects the plain-tap offsets.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import kotlinx.coroutines.coroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/** detectTapGestures (RetryScopeCoroutine) run by a pointerInput block in a host view. */
@RunWith(RobolectricTestRunner::class)
class TapGestureTest {
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are both now, and nothing advances the clock between them, so
        // the down and the up of one tap carry the same uptime.
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    private fun idle(millis: Long) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    private fun tap(view: View, x: Float, y: Float) {
        touch(view, MotionEvent.ACTION_DOWN, x, y)
        touch(view, MotionEvent.ACTION_UP, x, y)
    }

    @Test
    fun secondTapInTimeIsADoubleTapAndALoneTapIsReportedAfterTheDoubleTapTimeout() {
        val taps = ArrayList<Long>()
        val doubleTaps = ArrayList<Long>()
        val block: suspend SuspendPointerInputNode.() -> Unit = {
            val node = this
            coroutineScope {
                node.awaitEachGesture(RetryScopeCoroutine(this, NoPressGesture, null, { doubleTaps.add(it) }, { taps.add(it) }, DensityDelegate(node)))
            }
        }
        val area = LayoutNode()
        area.setModifier(PointerInputs.pointerInput(SizeKt.size(ModifierCompanion.INSTANCE, 100f, 100f), Unit, block))
        val view = ViewConfig(RuntimeEnvironment.getApplication())
        view.root.setDensity(FixedDensity(1f, 1f))
        view.root.insertAt(0, area)
        // The view is exactly 200 by 200 at density 1, so the 100 by 100 area at the origin
        // receives the touches at the coordinates the test passes.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 200, 200)

        tap(view, 10f, 10f)
        idle(100)
        tap(view, 12f, 14f)
        // The second tap came within the double-tap timeout: one double tap where it was released.
        assertEquals(listOf(Offsets.of(12f, 14f)), doubleTaps)
        assertEquals(emptyList<Long>(), taps)

        idle(100)
        tap(view, 30f, 40f)
        // Only 100 ms have passed since this release, so the lone tap is still waiting for a
        // second down.
        idle(100)
        assertEquals(emptyList<Long>(), taps)
        // No second down within the timeout (300 ms): a plain tap at the first release.
        idle(300)
        assertEquals(listOf(Offsets.of(30f, 40f)), taps)
        assertEquals(1, doubleTaps.size)
    }
}
