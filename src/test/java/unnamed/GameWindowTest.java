/*
 * Tests that a window's event dispatch sends connection changes, updates, init, reshape and render
 * events in the expected order, judged from one shared text log. The record helper registers a
 * listener for each requested event type, and every listener appends to the same list, so the log
 * shows the order of dispatch across types. The gamepad test flips one pad's connected flag
 * between dispatches. The surface test feeds create and resize callbacks and then mixes
 * update-only and render passes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameWindowTest {
    /**
     * Each listener turns its event into a short string, such as "CONNECTED 1", "reshape 320x200"
     * or "render update=true render=false". Other event kinds are logged by their simple class
     * name. The listener returns Unit.INSTANCE because it is a Kotlin function that returns Unit.
     */
    private static List<String> record(GameWindow window, EventType... types) {
        List<String> log = new ArrayList<>();
        for (EventType type : types) {
            window.onEvent(type, event -> {
                if (event instanceof GamepadConnectionEvent) {
                    GamepadConnectionEvent e = (GamepadConnectionEvent) event;
                    log.add(e.type + " " + e.gamepad);
                } else if (event instanceof ReshapeEvent) {
                    ReshapeEvent e = (ReshapeEvent) event;
                    log.add("reshape " + e.width + "x" + e.height);
                } else if (event instanceof RenderEvent) {
                    RenderEvent e = (RenderEvent) event;
                    log.add("render update=" + e.update + " render=" + e.render);
                } else {
                    log.add(event.getClass().getSimpleName());
                }
                return Unit.INSTANCE;
            });
        }
        return log;
    }

    @Test
    public void gamepadEventsOnlyForChangesThenAlwaysTheUpdate() {
        AndroidGameWindow window = new AndroidGameWindow();
        List<String> log = record(window, GamepadConnectionType.CONNECTED, GamepadConnectionType.DISCONNECTED, GamepadUpdateEvent.KEY);
        // Slot 1 of the pad array is used, which is why the expected connection entries end in "
        // 1".
        GamepadState pad = window.getGamepadState().updateEvent.gamepads[1];
        pad.connected = true;
        pad.device = "pad";
        GameWindow.Companion.dispatchGamepadUpdates(window);
        // The second dispatch sees no change, so it logs only the second "GamepadUpdateEvent" and
        // no connection event.
        GameWindow.Companion.dispatchGamepadUpdates(window);
        pad.connected = false;
        GameWindow.Companion.dispatchGamepadUpdates(window);
        assertEquals(List.of("CONNECTED 1", "GamepadUpdateEvent", "GamepadUpdateEvent", "DISCONNECTED 1", "GamepadUpdateEvent"), log);
        // Dispatching the disconnect also leaves the pad's device reference null.
        assertNull(pad.device);
    }

    @Test
    public void surfaceChangesApplyOnTheNextRenderPass() {
        AndroidGameWindow window = new AndroidGameWindow();
        List<String> log = record(window, InitEvent.KEY, ReshapeEvent.KEY, RenderEvent.KEY);
        window.onSurfaceCreated();
        window.onSurfaceChanged(320, 200);
        // An update-only pass sends the init event but leaves the reshape for a render pass.
        window.frameRender(true, false);
        // The first render pass logs the reshape left over from the resize, 320x200, before its
        // own render event.
        window.frame(false, true);
        // A second surface creation followed by a render pass adds only a render entry, with no
        // InitEvent or reshape; the later assertions check the main frame buffer width of 320 and
        // a context version of 1.
        window.onSurfaceCreated();
        window.frame(false, true);
        assertEquals(List.of("InitEvent", "render update=true render=false", "reshape 320x200",
                "render update=false render=true", "render update=false render=true"), log);
        assertEquals(320, window.getAg().mainFrameBuffer.fullWidth);
        assertEquals(1, window.getAg().contextVersion);
        // Looking the window up under the GameWindow companion key returns the same instance.
        assertSame(window, window.get(GameWindow.Companion));
    }
}
