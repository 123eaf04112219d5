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

    /**
     * Plays the header's GL thread for its first frame (under Robolectric that thread waits for a surface that
     * never comes): the engine's surface is made at its laid-out size and draws; from then on the engine's
     * updater thread runs its frames. Idles until the header's scene is loaded, for at most 10 s.
     */
    void drawHeader() {
        RenderSurface surface = surface(this.view);
        surface.onSurfaceCreated(null, null);
        surface.onSurfaceChanged(null, surface.getWidth(), surface.getHeight());
        surface.onDrawFrame(null);
        for (int i = 0; i < 100 && game().engine.ninjaScene == null; i++) {
            idle(100);
        }
    }

    private static RenderSurface surface(android.view.View view) {
        if (view instanceof RenderSurface) {
            return (RenderSurface) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RenderSurface found = surface(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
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
        tap(node(text, index));
    }

    /** The index-th Text node showing text. */
    LayoutNode node(String text, int index) {
        for (LayoutNode node : textNodes()) {
            if (((TextController) node.measurePolicy).text.equals(text) && index-- == 0) {
                return node;
            }
        }
        throw new AssertionError("no " + text + " on the screen: " + texts());
    }

    void tap(String text) {
        tap(text, 0);
    }

    /** Taps the board's cell at (row, col). */
    void tapCell(int row, int col) {
        tap(cell(row, col));
    }

    /** The board's cell at (row, col): the nodes whose only modifier is clickable; the parent draws its background. */
    LayoutNode cell(int row, int col) {
        List<LayoutNode> cells = new ArrayList<>();
        collect(this.view.root, cells, "clickable");
        return cells.get(row * state().size + col);
    }

    /** The texts shown inside node. */
    static List<String> texts(LayoutNode node) {
        List<String> out = new ArrayList<>();
        List<LayoutNode> nodes = new ArrayList<>();
        collect(node, nodes, null);
        for (LayoutNode text : nodes) {
            out.add(((TextController) text.measurePolicy).text);
        }
        return out;
    }

    /** The first parameter of node's modifier element of this kind (a background's colour), or null. */
    static Object param(LayoutNode node, String kind) {
        return node.modifier.foldIn(null, (acc, element) -> acc == null && element instanceof NodeElement
                && ((NodeElement) element).kind.equals(kind) ? ((NodeElement) element).params[0] : acc);
    }

    /** Taps value on the number pad below the board (its keys are sized, filled and clickable). */
    void tapPad(int value) {
        List<LayoutNode> keys = new ArrayList<>();
        collect(this.view.root, keys, "size background clickable");
        tap(keys.get(value - 1));
    }

    void tap(LayoutNode node) {
        press(node, 48, 500);
    }

    /** Presses the centre of node for holdMs (past the long-press timeout, 400 ms, a long press), then idles afterMs. */
    void press(LayoutNode node, long holdMs, long afterMs) {
        long centre = centre(node);
        float x = Offset.getX(centre);
        float y = Offset.getY(centre);
        long time = SystemClock.uptimeMillis();
        this.view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(holdMs);
        this.view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle(afterMs);
    }

    /** The centre of node in the host view, packed. */
    private static long centre(LayoutNode node) {
        NodeWrapper coordinator = node.nodes.outerCoordinator;
        return coordinator.localToRoot(Offsets.of(coordinator.width / 2.0f, coordinator.height / 2.0f));
    }

    /** The x of the centre of the first Text node showing text, in the host view. */
    float centreX(String text) {
        return Offset.getX(centre(node(text, 0)));
    }

    /** Drags from the centre of the first Text node showing text by (dx, dy) px: DOWN, ten MOVEs, UP. */
    void drag(String text, float dx, float dy) {
        long centre = centre(node(text, 0));
        float x = Offset.getX(centre);
        float y = Offset.getY(centre);
        long time = SystemClock.uptimeMillis();
        this.view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(16);
        for (int i = 1; i <= 10; i++) {
            this.view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
            idle(16);
        }
        this.view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle(500);
    }

    /** From the landing screen: opens the new-game card, picks size and difficulty, and starts; waits for the board (after GO!). */
    void startGame(String size, String difficulty) {
        tap("START");
        tap(size);
        tap(difficulty);
        tap("START");
        for (int i = 0; i < 100 && (state().screen != Screen.GAME || state().isGenerating || state().puzzle == null
                || state().isCountdownActive); i++) {
            idle(100);
        }
        idle(500);
    }
}
