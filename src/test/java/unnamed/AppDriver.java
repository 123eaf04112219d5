package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import com.hexcorp.futoshiki.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Drives the started app the way a player does: taps at the centre of what the screen shows, with
 * the main looper's clock moved on frame by frame. Test classes using it run on a phone-sized
 * screen (@Config(qualifiers = "w411dp-h891dp")) so that the menus' controls have room.
 */
final class AppDriver {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;
    final ViewConfig view;

    AppDriver() {
        // Frames run when the clock reaches them, not as soon as they are posted.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        this.controller = Robolectric.buildActivity(MainActivity.class).setup();
        this.activity = this.controller.get();
        this.view = (ViewConfig) ((ViewGroup) this.activity.findViewById(android.R.id.content)).getChildAt(0);
        idle(1000);
    }

    /** The game's view model, from the activity's store. */
    GameController game() {
        return (GameController) this.activity.getStore().models.values().iterator().next();
    }

    GameState state() {
        return (GameState) game().state.getValue();
    }

    /** Moves the clock on by ms, a frame at a time, letting the game's worker threads run between frames. */
    void idle(long ms) {
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles until the screen shows text, for at most ms. */
    boolean waitFor(String text, long ms) {
        for (long t = 0; t < ms; t += 100) {
            if (texts().contains(text)) {
                return true;
            }
            idle(100);
        }
        return texts().contains(text);
    }

    private static void collect(LayoutNode node, List<LayoutNode> out, String kinds) {
        StringBuilder found = new StringBuilder();
        node.modifier.foldIn(null, (acc, element) -> {
            if (element instanceof NodeElement) {
                found.append(((NodeElement) element).kind).append(' ');
            }
            return acc;
        });
        if (kinds == null ? node.measurePolicy instanceof TextController : found.toString().trim().equals(kinds)) {
            out.add(node);
        }
        for (int i = 0; i < node.children().size; i++) {
            collect((LayoutNode) node.children().get(i), out, kinds);
        }
    }

    /** The Text nodes on the screen, in tree order. */
    List<LayoutNode> textNodes() {
        List<LayoutNode> out = new ArrayList<>();
        collect(this.view.root, out, null);
        return out;
    }

    List<String> texts() {
        List<String> out = new ArrayList<>();
        for (LayoutNode node : textNodes()) {
            out.add(((TextController) node.measurePolicy).text);
        }
        return out;
    }

    /** Taps the index-th Text node showing text. */
    void tap(String text, int index) {
        for (LayoutNode node : textNodes()) {
            if (((TextController) node.measurePolicy).text.equals(text) && index-- == 0) {
                tap(node);
                return;
            }
        }
        throw new AssertionError("no " + text + " on the screen: " + texts());
    }

    void tap(String text) {
        tap(text, 0);
    }

    /** Taps the board's cell at (row, col): the cells are the nodes whose only modifier is clickable. */
    void tapCell(int row, int col) {
        List<LayoutNode> cells = new ArrayList<>();
        collect(this.view.root, cells, "clickable");
        tap(cells.get(row * state().size + col));
    }

    /** Taps value on the number pad below the board (its keys are sized, filled and clickable). */
    void tapPad(int value) {
        List<LayoutNode> keys = new ArrayList<>();
        collect(this.view.root, keys, "size background clickable");
        tap(keys.get(value - 1));
    }

    void tap(LayoutNode node) {
        NodeWrapper coordinator = node.nodes.outerCoordinator;
        long centre = coordinator.localToRoot(Offsets.of(coordinator.width / 2.0f, coordinator.height / 2.0f));
        float x = Offset.getX(centre);
        float y = Offset.getY(centre);
        long time = SystemClock.uptimeMillis();
        this.view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(48);
        this.view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle(500);
    }

    /** From the landing screen: opens the new-game card, picks size and difficulty, and starts; waits for the board. */
    void startGame(String size, String difficulty) {
        tap("START");
        tap(size);
        tap(difficulty);
        tap("START");
        for (int i = 0; i < 100 && (state().screen != Screen.GAME || state().isGenerating || state().puzzle == null); i++) {
            idle(100);
        }
        idle(500);
    }
}
