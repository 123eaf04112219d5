/*
 * Builds layout trees directly or inside a host view and checks measured sizes, positions in root
 * coordinates, click hit testing and z-order, recomposition when a provided value changes, drag
 * deltas and drawn pixels. The helpers wrap a modifier in a node, map a node's inner origin to a
 * packed root offset, and host a node in an exactly measured, laid-out view at density 1. Touch
 * sends one single-pointer MotionEvent at a time, so the gesture tests build each down, move and
 * up by hand.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutRuntimeTest {
    private static LayoutNode box(Modifier modifier) {
        LayoutNode node = new LayoutNode();
        node.setModifier(modifier);
        return node;
    }

    private static long rootPosition(LayoutNode node) {
        // The inner coordinator is used, so the origin lies inside the node's own padding
        // modifiers; the result is a packed long compared against Offsets.of.
        return node.nodes.innerCoordinator.localToRoot(Offsets.of(0f, 0f));
    }

    /** A host view of the given size (density 1 for simple numbers) whose root holds child. */
    private static ViewConfig host(int width, int height, LayoutNode child) {
        ViewConfig view = new ViewConfig(RuntimeEnvironment.getApplication());
        view.root.setDensity(new FixedDensity(1f, 1f));
        view.root.insertAt(0, child);
        // Exact measure specs force the view to the requested size; layout must follow before
        // touches or drawing hit the right places.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        return view;
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both the current uptime, and meta state is 0.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event is recycled after dispatch, once the view has handled it.
        event.recycle();
    }

    @Test
    public void columnPlacesFixedSizeChildrenWithPaddingAndSpacing() {
        LayoutNode column = new LayoutNode();
        column.setMeasurePolicy(new ColumnPolicy(Alignments.CenterHorizontally));
        column.setModifier(PaddingKt.padding(ModifierCompanion.INSTANCE, 10f));
        LayoutNode first = box(SizeKt.size(ModifierCompanion.INSTANCE, 40f, 20f));
        LayoutNode spacer = box(SizeKt.height(ModifierCompanion.INSTANCE, 8f));
        // Padding comes before size here, so the 60×30 box is 70×40 from the outside, with the
        // extra 5 px on each side.
        LayoutNode second = box(SizeKt.size(PaddingKt.padding(ModifierCompanion.INSTANCE, 5f), 60f, 30f));
        column.insertAt(0, first);
        column.insertAt(1, spacer);
        column.insertAt(2, second);

        column.measureAndLayoutAsRoot(Constraints.pack(0, 200, 0, 300));

        // Widest child 70 (60 + 2 * 5) and heights 20 + 8 + 40, plus 10 padding on each side.
        assertEquals(90, column.layoutDelegate.measurePass.width);
        // Width is 70 + 2 × 10 = 90, and height is 20 + 8 + 40 + 2 × 10 = 88.
        assertEquals(88, column.layoutDelegate.measurePass.height);
        // Children are centred in the 70 px content width (the zero-wide spacer too); the second
        // box starts after the spacer and sits inside its own 5 px padding.
        assertEquals(Offsets.of(25f, 10f), rootPosition(first));
        // The zero-wide spacer centres at 10 + 70 / 2 = 45, and its top is 10 + 20 = 30.
        assertEquals(Offsets.of(45f, 30f), rootPosition(spacer));
        // The second box's outer edge starts at x 10 and y 30 + 8 = 38; its inner origin adds the
        // 5 px padding to give 15, 43.
        assertEquals(Offsets.of(15f, 43f), rootPosition(second));
        // The inner width is the 60 from size, without the padding.
        assertEquals(60, second.nodes.innerCoordinator.width);
    }

    @Test
    public void tapInsideClickableBoxCallsItAndOutsideDoesNot() {
        // One-element arrays let the lambdas change counts that are read later.
        int[] clicks = {0};
        LayoutNode button = box(ClickableKt.clickable(SizeKt.size(ModifierCompanion.INSTANCE, 50f, 50f), true, () -> {
            clicks[0]++;
            return Unit.INSTANCE;
        }));
        // The 50×50 button sits at the top-left of a 200×200 host.
        ViewConfig view = host(200, 200, button);

        touch(view, MotionEvent.ACTION_DOWN, 20f, 20f);
        // Release 2 px from the press, still inside the box, so this counts as a click.
        touch(view, MotionEvent.ACTION_UP, 22f, 21f);
        assertEquals(1, clicks[0]);

        // 120, 120 is outside the 50×50 box, so this press and release do not click.
        touch(view, MotionEvent.ACTION_DOWN, 120f, 120f);
        touch(view, MotionEvent.ACTION_UP, 120f, 120f);
        // A press inside that is released outside does not click either.
        touch(view, MotionEvent.ACTION_DOWN, 20f, 20f);
        // The move to x 90 leaves the box before the release.
        touch(view, MotionEvent.ACTION_MOVE, 90f, 20f);
        touch(view, MotionEvent.ACTION_UP, 90f, 20f);
        assertEquals(1, clicks[0]);
    }

    @Test
    public void aZIndexAnywhereInTheModifierChainPutsAChildAboveItsLaterSibling() {
        int[] clicks = {0, 0};
        Modifier size = SizeKt.size(ModifierCompanion.INSTANCE, 50f, 50f);
        // zIndex is applied on top of clickable, that is, after it in the chain.
        LayoutNode raised = box(ScreenParts.zIndex(ClickableKt.clickable(size, true, () -> {
            clicks[0]++;
            return Unit.INSTANCE;
        }), 1f));
        LayoutNode later = box(ClickableKt.clickable(size, true, () -> {
            clicks[1]++;
            return Unit.INSTANCE;
        }));
        LayoutNode stack = new LayoutNode();
        // Top-start alignment stacks both 50×50 boxes at the origin, so they overlap completely.
        stack.setMeasurePolicy(new BoxPolicy(Alignments.topStart, false));
        stack.insertAt(0, raised);
        stack.insertAt(1, later);
        ViewConfig view = host(200, 200, stack);

        touch(view, MotionEvent.ACTION_DOWN, 20f, 20f);
        touch(view, MotionEvent.ACTION_UP, 20f, 20f);
        // The tap goes to the raised child even though the other child was inserted later.
        assertEquals(1, clicks[0]);
        assertEquals(0, clicks[1]);
    }

    @Test
    public void aProvidedValueThatChangesRecomposesItsReaderInsideBoxWithConstraints() {
        ViewConfig view = new ViewConfig(RuntimeEnvironment.getApplication());
        MutableState2<Boolean> dark = StateSupport.mutableStateOf(false);
        List<Object> read = new ArrayList<>();
        // The reader records the theme value it consumes on each composition.
        ContentSlot reader = new ContentSlot(2, true, (Function3) (scope, c, f) -> {
            read.add(((Composer) c).consume(AppTheme.LocalThemeWrapper));
            return Unit.INSTANCE;
        });
        // The root content provides dark's current value and places the reader inside
        // BoxWithConstraints.
        ComposeHost.setContent(view, new ContentSlot(1, true, (Function2) (c, f) -> {
            LocalProvider.provide(AppTheme.LocalThemeWrapper.provides(dark.getValue()), new ContentSlot(3, true, (Function2) (c2, f2) -> {
                BoxWithConstraintsKt.BoxWithConstraints(ModifierCompanion.INSTANCE, Alignments.topStart, false, reader, (Composer) c2, 0);
                return Unit.INSTANCE;
            }), (Composer) c, 0);
            return Unit.INSTANCE;
        }));
        measureAndIdle(view);
        assertEquals(List.of(false), read);

        dark.setValue(true);
        // The new value is seen only after the looper runs the pending recomposition and the host
        // is measured again.
        measureAndIdle(view);
        // The box's constraints are the same: only the new value makes its content compose again.
        assertEquals(true, read.get(read.size() - 1));
    }

    private static void measureAndIdle(ViewConfig view) {
        // Idling the main looper for 50 ms lets pending composition work run; measure and layout
        // at 100×100 then follow, so BoxWithConstraints composes its content during measure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
    }

    @Test
    public void dragReportsItsDistance() {
        List<Long> moves = new ArrayList<>();
        boolean[] ended = {false};
        // Only the drag-end and per-move callbacks are given; each move amount arrives as a packed
        // Long offset.
        LayoutNode area = box(DragGestures.detectDragGestures(SizeKt.size(ModifierCompanion.INSTANCE, 100f, 100f),
                null, () -> {
                    ended[0] = true;
                    return Unit.INSTANCE;
                }, null, (change, amount) -> {
                    moves.add((Long) amount);
                    return Unit.INSTANCE;
                }));
        ViewConfig view = host(200, 200, area);

        touch(view, MotionEvent.ACTION_DOWN, 10f, 50f);
        touch(view, MotionEvent.ACTION_MOVE, 40f, 50f);
        touch(view, MotionEvent.ACTION_MOVE, 70f, 60f);
        touch(view, MotionEvent.ACTION_UP, 70f, 60f);

        // The summed deltas should equal the whole path: 70 - 10 = 60 across and 60 - 50 = 10
        // down.
        float dx = 0;
        float dy = 0;
        for (long move : moves) {
            dx += Offset.getX(move);
            dy += Offset.getY(move);
        }
        assertEquals(60f, dx, 0.001f);
        assertEquals(10f, dy, 0.001f);
        assertTrue(ended[0]);
    }

    @Test
    public void backgroundFillsTheBoxAndBorderDrawsOverItsEdgeOnly() {
        // Each colour's ARGB sits in the upper 32 bits of a long colour value.
        long red = 0xFFFF0000L << 32;
        long blue = 0xFF0000FFL << 32;
        Modifier filled = BackgroundKt.background(SizeKt.size(ModifierCompanion.INSTANCE, 40f, 40f), blue, Shapes.roundedShape(0f));
        // The 4 px red border goes on top of the 40×40 blue background; both use a square
        // (zero-radius) shape.
        LayoutNode framed = box(MenuComponents.border(filled, 4f, red, Shapes.roundedShape(0f)));
        ViewConfig view = host(100, 100, framed);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        // Pixel 1, 20 lies in the left 4 px edge, and 20, 38 lies in the bottom edge rows 36 to
        // 39.
        assertEquals(0xFFFF0000, bitmap.getPixel(1, 20));
        assertEquals(0xFFFF0000, bitmap.getPixel(20, 38));
        // The centre shows the background, and pixel 60, 60 lies outside the box, so it stays
        // fully transparent.
        assertEquals(0xFF0000FF, bitmap.getPixel(20, 20));
        assertEquals(0, bitmap.getPixel(60, 60));
    }

    @Test
    public void pointerInputBlockRunsTheHorizontalDragGesture() {
        List<Float> drags = new ArrayList<>();
        long[] start = {-1L};
        boolean[] ended = {false};
        // The first callback stores where the drag starts as a packed offset; the last callback
        // collects each horizontal amount as a Float.
        Object block = DragDetectors.axisDrag(true, offset -> {
            start[0] = ((Offset) offset).packedValue;
            return Unit.INSTANCE;
        }, () -> {
            ended[0] = true;
            return Unit.INSTANCE;
        }, null, (change, amount) -> {
            drags.add((Float) amount);
            return Unit.INSTANCE;
        });
        LayoutNode area = box(PointerInputs.pointerInput(SizeKt.size(ModifierCompanion.INSTANCE, 100f, 100f), Unit.INSTANCE, block));
        ViewConfig view = host(200, 200, area);
        // The platform's scaled touch slop determines how much of the first move is used up before
        // the drag starts.
        float slop = android.view.ViewConfiguration.get(view.getContext()).getScaledTouchSlop();

        touch(view, MotionEvent.ACTION_DOWN, 10f, 50f);
        touch(view, MotionEvent.ACTION_MOVE, 40f, 50f);
        touch(view, MotionEvent.ACTION_MOVE, 70f, 60f);
        touch(view, MotionEvent.ACTION_UP, 70f, 60f);

        // The drag starts where the pointer passed the slop; the movement beyond the slop and
        // then each horizontal step are reported, the vertical part is not.
        assertEquals(Offsets.of(40f, 50f), start[0]);
        // Horizontal movement totals 30 + 30 = 60; the part inside the slop is not reported, which
        // leaves 60 - slop.
        float total = 0;
        for (float d : drags) {
            total += d;
        }
        assertEquals(60f - slop, total, 0.001f);
        assertTrue(ended[0]);
    }
}
