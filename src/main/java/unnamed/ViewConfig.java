package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

/**
 * The host View (Compose's AndroidComposeView): owns the root LayoutNode, measures and places it
 * on Android's layout pass, draws it in dispatchDraw, and turns MotionEvents into PointerEvents
 * for the pointer-input nodes under each pointer. Node changes ask for a new layout or draw, and
 * so does a change to any state object read while measuring, placing or drawing.
 */
public class ViewConfig extends ViewGroup {
    public final LayoutNode root = new LayoutNode();
    public Density density;
    /** The recomposer of the content composed here (set by whoever composes into this view). */
    public Object recomposer;
    private final Map<Integer, HitTestResult> hitsByPointer = new HashMap<>();
    private final Map<Integer, Long> lastPositions = new HashMap<>();
    private boolean showLayoutBounds;
    /** State objects read in the last layout and the last draw. */
    private Set<Object> layoutReads = Collections.newSetFromMap(new IdentityHashMap<>());
    private Set<Object> drawReads = Collections.newSetFromMap(new IdentityHashMap<>());
    private DisposeHandle applyObserver;
    /** True while measuring and placing: changes made then are measured by that same pass. */
    private boolean inLayoutPass;
    private final LayoutListener layoutListener = new LayoutListener(this);
    private android.graphics.Insets lastInsets;
    /**
     * android.os.SystemProperties and its getBoolean(String, boolean), looked up once by reflection
     * (SentinelValue.isDebugLayoutEnabled reads "debug.layout"); null until looked up or if missing.
     */
    public static Class<?> systemPropertiesClass;
    public static java.lang.reflect.Method getBooleanMethod;

    public ViewConfig(Context context) {
        super(context);
        setWillNotDraw(false);
        this.density = new FixedDensity(context.getResources().getDisplayMetrics().density,
                context.getResources().getConfiguration().fontScale);
        this.root.density = this.density;
        this.root.viewConfiguration = android.view.ViewConfiguration.get(context);
        this.root.attach(this);
    }

    public boolean getShowLayoutBounds() {
        return this.showLayoutBounds;
    }

    public void setShowLayoutBounds(boolean show) {
        this.showLayoutBounds = show;
        invalidate();
    }

    /** A node's size or children changed: measure and place again (unless a pass is running now). */
    public void onRequestMeasure(LayoutNode node) {
        if (this.inLayoutPass) {
            return;
        }
        requestLayout();
        invalidate();
    }

    private final SnapshotObserver snapshotObserver = new SnapshotObserver();

    /** Runs the layer draw blocks of the nodes of this host. */
    public SnapshotObserver getSnapshotObserver() {
        return this.snapshotObserver;
    }

    /** A node must be drawn again. */
    public void onInvalidate(LayoutNode node) {
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        this.applyObserver = SnapshotState.registerApplyObserver((changed, snapshot) -> {
            post(() -> onStatesChanged((Set) changed));
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        if (this.applyObserver != null) {
            this.applyObserver.dispose();
            this.applyObserver = null;
        }
    }

    /** After a global layout: when the system bar insets changed, nodes padded by them measure again. */
    public void onLayoutChanged() {
        android.view.WindowInsets insets = getRootWindowInsets();
        android.graphics.Insets bars = insets == null ? null : insets.getInsets(android.view.WindowInsets.Type.systemBars());
        if (!java.util.Objects.equals(bars, this.lastInsets)) {
            this.lastInsets = bars;
            this.root.invalidateMeasurements();
        }
    }

    /** Lays out or draws again when a changed state object was read there. */
    void onStatesChanged(Set changed) {
        for (Object state : changed) {
            if (this.layoutReads.contains(state)) {
                requestLayout();
                invalidate();
                return;
            }
            if (this.drawReads.contains(state)) {
                invalidate();
            }
        }
    }

    /** Runs pass while recording the state objects it reads into reads. */
    private void observing(Set<Object> reads, Runnable pass) {
        this.inLayoutPass = reads == this.layoutReads;
        try {
            observe(reads, pass);
        } finally {
            this.inLayoutPass = false;
        }
    }

    private static void observe(Set<Object> reads, Runnable pass) {
        SnapshotState.observe(state -> {
            reads.add(state);
            return Unit.INSTANCE;
        }, null, () -> {
            pass.run();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long constraints = Constraints.pack(minOf(widthMeasureSpec), maxOf(widthMeasureSpec), minOf(heightMeasureSpec), maxOf(heightMeasureSpec));
        this.layoutReads.clear();
        observing(this.layoutReads, () -> this.root.layoutDelegate.measurePass.measure(constraints));
        setMeasuredDimension(this.root.layoutDelegate.measurePass.width, this.root.layoutDelegate.measurePass.height);
    }

    private static int minOf(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    private static int maxOf(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? Constraints.INFINITY : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        NodeCoordinator pass = this.root.layoutDelegate.measurePass;
        // A change made outside Android's measure pass (same size) is measured here again.
        this.layoutReads.clear();
        observing(this.layoutReads, () -> {
            pass.measure(Constraints.fixed(r - l, b - t));
            pass.measure(0L, 0.0f, null);
        });
    }

    /** The child views (AndroidView nodes' holders) draw with their nodes, in the tree's order, not after it. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        this.drawReads.clear();
        observing(this.drawReads, () -> this.root.draw(new Canvas2(canvas), null));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int index = event.getActionIndex();
        long time = event.getEventTime();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            HitTestResult hit = new HitTestResult();
            this.root.hitTest(HitTestTarget.POINTER_INPUT, Offsets.of(event.getX(index), event.getY(index)), hit, true, false);
            this.hitsByPointer.put(event.getPointerId(index), hit);
        }
        int type = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN ? PointerEvent.PRESS
                : action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP ? PointerEvent.RELEASE
                : action == MotionEvent.ACTION_CANCEL ? PointerEvent.CANCEL : PointerEvent.MOVE;
        boolean handled = false;
        for (int i = 0; i < event.getPointerCount(); i++) {
            int id = event.getPointerId(i);
            HitTestResult hit = this.hitsByPointer.get(id);
            if (hit == null) {
                continue;
            }
            long rootPosition = Offsets.of(event.getX(i), event.getY(i));
            Long last = this.lastPositions.get(id);
            boolean down = type != PointerEvent.CANCEL && !(i == index && type == PointerEvent.RELEASE);
            boolean wasDown = !(i == index && type == PointerEvent.PRESS);
            handled |= dispatch(hit, id, time, rootPosition, last == null ? rootPosition : last, down, wasDown, type);
            this.lastPositions.put(id, rootPosition);
            if (!down) {
                this.hitsByPointer.remove(id);
                this.lastPositions.remove(id);
            }
        }
        return handled || type == PointerEvent.PRESS;
    }

    /** Sends one pointer's change to the nodes it hit: initial pass outer to inner, main inner to outer, final outer to inner. */
    private boolean dispatch(HitTestResult hit, int id, long time, long rootPosition, long rootPrevious, boolean down, boolean wasDown, int type) {
        int n = hit.nodes.size();
        if (n == 0) {
            return false;
        }
        List<PointerChange> changes = new ArrayList<>(1);
        PointerChange change = new PointerChange(id, time, 0L, down, 0L, wasDown);
        changes.add(change);
        PointerEvent pointerEvent = new PointerEvent(changes, type);
        int[][] orders = {ascending(n), descending(n), ascending(n)};
        for (int pass = 0; pass < 3; pass++) {
            for (int i : orders[pass]) {
                NodeWrapper coordinator = hit.coordinators.get(i);
                change.position = coordinator.rootToLocal(rootPosition);
                change.previousPosition = coordinator.rootToLocal(rootPrevious);
                PointerInputNode node = hit.nodes.get(i);
                if (type == PointerEvent.CANCEL) {
                    if (pass == 1) {
                        node.onCancelPointerInput();
                    }
                } else {
                    node.onPointerEvent(pointerEvent, pass, PackedSize.of(coordinator.width, coordinator.height));
                }
            }
        }
        return true;
    }

    private static int[] ascending(int n) {
        int[] a = new int[n];
        for (int i = 0; i < n; i++) a[i] = i;
        return a;
    }

    private static int[] descending(int n) {
        int[] a = new int[n];
        for (int i = 0; i < n; i++) a[i] = n - 1 - i;
        return a;
    }
}
