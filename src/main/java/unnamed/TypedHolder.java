package unnamed;

import android.graphics.Insets;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.widget.EditText;

import java.io.EOFException;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TypedHolder
        implements Curve, Tagged, Emitter, Reducer, Forwarder {
    /**
     * kind selects how first and second are read; every method casts them to the types its kind
     * implies, so calling a method meant for another kind throws ClassCastException.
     */
    public int kind;
    public Object first;
    public Object second;

    /**
     * Kind 1 entries print through toString with a "ScaleMode(" prefix.
     */
    public static final TypedHolder COVER = new TypedHolder("COVER", 1, new SwitchFunction(12));


    public TypedHolder(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }


    public TypedHolder(int kind, boolean flag) {
        this.kind = kind;
    }


    public TypedHolder(Object value) {
        this(13);
        Object state = StateFactory.create(value);
        second = state;
        state = StateFactory.create(value);
    }


    @Override
    public void forwardPair(LayerBase start, LayerBase end) {
        ((Forwarder) this.first).forwardPair(start, end);
    }


    @Override
    public void forwardPairAlt(LayerBase start, LayerBase end) {
        ((Forwarder) this.first).forwardPairAlt(start, end);
    }


    @Override
    public void forwardWithFraction(RenderContext2D context,
                                    LayerBase start, LayerBase end,
                                    double progress) {
        // progress is remapped through the curve in second before it reaches the forwarder in
        // first.
        double mapped = ((Curve) this.second).inverseTransform(progress);
        ((Forwarder) this.first).forwardWithFraction(context, start, end, mapped);
    }

    public static final TypedHolder SHOW_ALL = new TypedHolder("SHOW_ALL", 1, new SwitchFunction(13));


    @Override
    public Object reduce(ReduceContext key, Object value) {
        return ((Reducer) this.first).reduce(key, value);
    }


    @Override
    public Object getSpannable() {
        // Returns null until applySpan has created the wrapper.
        return (SpannableHolder) first;
    }


    public TypedHolder(float x1, float y1, float x2, String name) {
        kind = 7;
        first = name;
        ControlPoint p0 = new ControlPoint(0f, 0f);
        // The inner x values are clamped to 0..1. With the ends at x = 0 and x = 1, the curve's x
        // then stays in 0..1 and never decreases in t, which the bisection in transformFloat
        // relies on.
        float clampedX1 = x1;
        if (clampedX1 < 0f) {
            clampedX1 = 0f;
        } else if (clampedX1 > 1f) {
            clampedX1 = 1f;
        }
        ControlPoint p1 = new ControlPoint(clampedX1, y1);
        float clampedX2 = x2;
        if (clampedX2 < 0f) {
            clampedX2 = 0f;
        } else if (clampedX2 > 1f) {
            clampedX2 = 1f;
        }
        // The second inner point always takes y = 1; only its x comes from the arguments.
        ControlPoint p2 = new ControlPoint(clampedX2, 1f);
        ControlPoint p3 = new ControlPoint(1f, 1f);
        second = new ControlPoint[] { p0, p1, p2, p3 };
    }


    @Override
    public double inverseTransform(double value) {
        return this.transformFloat((float) value);
    }


    @Override
    public double transform(double d) {
        return transformFloat((float) d);
    }



    @Override
    public boolean applySpan(CharSequence s, int start, int end, SpanHolder span) {
        // Spans with flag bit 0x4 are skipped but still reported as handled.
        if ((span.flags & 0x4) > 0) return true;
        // The target is wrapped lazily on first use; a plain CharSequence is first copied into a
        // SpannableString.
        if ((SpannableHolder) this.first == null) {
            Spannable sp = s instanceof Spannable ? (Spannable) s : new SpannableString(s);
            first = new SpannableHolder(sp);
        }
        SpanFactory factory = (SpanFactory) second;
        // getClass() throws NullPointerException when second is null, before any span is set.
        factory.getClass();

        SpanWrapper wrapper = new SpanWrapper(span);
        int flags = 33;
        ((SpannableHolder) this.first).setSpan(wrapper, start, end, flags);
        return true;
    }


    // Bisects the curve parameter until the Bezier x matches the input, then returns its y.
    @Override
    public float transformFloat(float x) {
        // Bisection bounds default to 0..1 for t; an x outside that range widens one bound
        // tenfold, e.g. x = -0.2 gives lo = -2 and x = 1.5 gives hi = 15.
        float lo = x < 0.0f ? x * 10f : 0.0f;
        float hi = x > 1.0f ? x * 10f : 1.0f;
        float t = x;
        float result = 0.0f;

        // The loop stops after 50 halvings even without a match, returning the y of the last point
        // evaluated.
        for (int iter = 0; iter < 50; iter++) {
            double tParam = t;
            ControlPoint[] pts = (ControlPoint[]) second;
            int n = pts.length - 1;
            ControlPoint eval;

            // Exact t = 0 or t = 1 returns the end control point unchanged, skipping the
            // polynomial.
            if (Double.compare(tParam, 0.0) == 0) {
                eval = pts[0];
            } else if (Double.compare(tParam, 1.0) == 0) {
                eval = pts[n];
            } else if (n == 0) {
                eval = pts[0];
            } else {
                // Cubic Bernstein weights (1-t)^3, 3(1-t)^2 t, 3(1-t) t^2, t^3; at t = 0.5 they
                // are 0.125, 0.375, 0.375, 0.125. Indexes 0..3 are read, so second must hold at
                // least four points.
                double inv = 1.0 - tParam;
                double inv2 = inv * inv;
                double inv3 = inv2 * inv;
                double t2 = tParam * tParam;
                double t3 = t2 * tParam;
                eval = pts[0].scale(inv3);
                eval = eval.add(pts[1].scale(inv2 * tParam * 3.0));
                eval = eval.add(pts[2].scale(inv * t2 * 3.0));
                eval = eval.add(pts[3].scale(t3));
            }

            float curveX = (float) eval.x;
            result = (float) eval.y;

            float dist = curveX - x;
            // A match within 0.001 in x is close enough; y is already taken from this same point.
            if (Math.abs(dist) < 0.001) break;

            // The curve point lies right of the target, so t is too large: the upper bound drops
            // to t.
            if (x < curveX) {
                hi = t;
                t = (lo + t) * 0.5f;
            } else if (x > curveX) {
                lo = t;
                t = (hi + t) * 0.5f;
            } else {
                break;
            }
        }

        return result;
    }


    @Override
    public Object emit(FlowCollector notificationCallback,
                       Continuation continuation) {
        Ref.BooleanRef result = new Ref.BooleanRef();
        GuardedFlow collector = new GuardedFlow(result, notificationCallback, (SuspendPredicate) second, 1);

        Object outcome = ((Flow) first).collect(collector, continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other outcome
        // completes with Unit.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }


    public static TypedHolder quoteAll(String... strings) {
        try {
            ByteSequence[] segs = new ByteSequence[strings.length];
            Buffer2 tmp = new Buffer2();

            for (int idx = 0; idx < strings.length; idx++) {
                String str = strings[idx];
                // Write the string as a quoted, escaped JSON literal
                {
                    String[] table = JsonEscapes.TABLE;
                    // 34 is the ASCII double quote that opens the JSON literal.
                    tmp.writeByte(34);
                    int start = 0;
                    int totLen = str.length();
                    for (int i = 0; i < totLen; i++) {
                        char ch = str.charAt(i);
                        String replace;
                        // ASCII chars are looked up in the escape table, and a null entry means
                        // the char is copied as is. Above ASCII only U+2028 and U+2029 are
                        // escaped, since JavaScript treats them as line terminators.
                        if (ch < '\u0080') {
                            replace = table[ch];
                            if (replace == null) continue;
                        } else {
                            if (ch == '\u2028') {
                                replace = "\\u2028";
                            } else if (ch == '\u2029') {
                                replace = "\\u2029";
                            } else continue;
                        }
                        // Runs of unescaped chars are flushed in one write, so "a\"b" becomes
                        // three writes: a, the escape, then b.
                        if (start < i) tmp.writeRange(start, i, str);
                        tmp.writeRange(0, replace.length(), replace);
                        start = i + 1;
                    }
                    if (start < totLen) tmp.writeRange(start, totLen, str);
                    tmp.writeByte(34);
                }
                // Read the buffered bytes into a segment
                {
                    Buffer2 b = tmp;
                    b.compact();
                    long total = b.size;
                    // The byte count must fit an int, because it is cast to int for the snapshot.
                    if (total >= 0L && total <= 2147483647L) {
                        if (total < total) throw new EOFException();
                        ByteSequence s;
                        // Payloads of 4096 bytes or more go to a snapshot followed by a skip;
                        // smaller ones are copied into a fresh array.
                        if (total >= 4096L) {
                            s = b.snapshot((int) total);
                            b.skip(total);
                        } else {
                            byte[] d = b.readBytes(total);
                            s = new ByteSequence(d);
                        }
                        segs[idx] = s;
                    } else {
                        CoroutineLog.log("byteCount: ", total);
                        segs[idx] = null;
                    }
                }
            }
            // The input array is cloned, so later changes to the caller's array do not reach the
            // holder.
            return new TypedHolder((String[]) strings.clone(), 11, ByteStrings.of(segs));
        } catch (IOException error) {
            // The checked IOException is rethrown unchecked, so quoteAll declares no exception.
            throw new AssertionError(error);
        }
    }


/* Kept out of the compile: the layout runtime (LayoutNode) keeps no depth-sorted relayout sets and no global-position dispatch, which these node-walk parts (TreeNode, NodeSet, ChainNode, ...) belong to, and nothing calls them.
    public void removeNode(TreeNode node, boolean targeted) {
        SizedBuffer remove = (SizedBuffer) second;
        SizedBuffer expect = (SizedBuffer) first;
        // A targeted node is recorded in both sets. Otherwise it goes to the removal set only if
        // the expected set lacks it.
        if (targeted) {
            expect.add(node);
            remove.add(node);
        } else if (!((NodeSet) expect.items).contains(node)) {
            remove.add(node);
        }
    }

    public boolean hasAnyEntries() {
        return !((NodeSet) ((SizedBuffer) second).items).isEmpty()
                || !((NodeSet) ((SizedBuffer) first).items).isEmpty();
    }
*/


    public void dropPendingResult() {
        ActivityResultRegistry reg = (ActivityResultRegistry) first;
        String key = (String) second;
        Bundle state = reg.savedState;
        LinkedHashMap parsedPendingResults = reg.pendingResults;

        // Clean up launch mappings and callbacks
        if (!reg.launchedKeys.contains(key)) {
            Integer code = (Integer) reg.requestCodes.remove(key);
            if (code != null) {
                reg.requestKeys.remove(code);
            }
        }
        reg.callbacks.remove(key);

        if (parsedPendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry",
                    "Dropping pending result for request " + key
                            + ": " + parsedPendingResults.get(key));
            parsedPendingResults.remove(key);
        }
        if (state.containsKey(key)) {
            Object savedResult;
            // On API 34 and above a typed getter is used. Older levels read a raw Parcelable and
            // treat any non-ActivityResult as null.
            if (Build.VERSION.SDK_INT >= 34) {
                savedResult = BundleApi34.getParcelable(state, key);
            } else {
                savedResult = state.getParcelable(key);
                if (!PendingActivityResult.class.isInstance(savedResult)) {
                    savedResult = null;
                }
            }
            Log.w("ActivityResultRegistry",
                    "Dropping pending result for request "
                            + key + ": " + (PendingActivityResult) savedResult);
            state.remove(key);
        }
        if (reg.keyToLifecycleContainers.get(key) == null) return;
        reg.keyToLifecycleContainers.remove(key);
    }


    @Override
    public boolean equals(Object other) {
        switch (kind) {
            // Kind 12 compares equal to another kind 12 holder with equal strings.
            case 12:
                if (this == other) return true;
                if (!(other instanceof TypedHolder)) return false;
                TypedHolder o = (TypedHolder) other;
                return o.kind == 12 && Objects.equals(first, o.first) && Objects.equals(second, o.second);
            default:
                return super.equals(other);
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 12:
                String sa = (String) first;
                int ha = sa == null ? 0 : sa.hashCode();
                String sb = (String) second;
                int hb = sb != null ? sb.hashCode() : 0;
                // A null string hashes as 0; two equal strings cancel, so ("a", "a") hashes to 0.
                return ha ^ hb;
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                StringBuilder buf = new StringBuilder("ScaleMode(");
                return buf.append((String) first).append(')').toString();
            case 7:
                return (String) first;
            case 12:
                return "Pair{" + (String) this.first + " " + (String) this.second + "}";
            case 23:
                return "Bounds{lower=" + (Insets) this.first + " upper=" + (Insets) this.second + "}";
            default:
                return super.toString();
        }
    }


    public TypedHolder(EditText view) {
        kind = 8;
        first = view;
        TextWatcherAdapter w = new TextWatcherAdapter(view);
        second = w;
        view.addTextChangedListener(w);
        // Double-checked lock: the shared factory is built at most once across all views.
        if (EditableFactoryHolder.factory == null) {
            Object lock;
            lock = EditableFactoryHolder.lock;
            synchronized (lock) {
                if (EditableFactoryHolder.factory == null) {
                    EditableFactoryHolder f = new EditableFactoryHolder();
                    try {
                        // The class is loaded without running its initializer. A failure is
                        // ignored, leaving changeWatcherClass unset while the factory is still
                        // published.
                        EditableFactoryHolder.changeWatcherClass = Class.forName(
                                "android.text.DynamicLayout$ChangeWatcher",
                                false,
                                EditableFactoryHolder.class.getClassLoader()
                        );
                    } catch (Throwable err) {
                    }
                    EditableFactoryHolder.factory = f;
                }
            }
        }
        view.setEditableFactory(EditableFactoryHolder.factory);
    }


    public void deliverTypeface(FontResult result) {
        HandlerExecutor handler = (HandlerExecutor) second;
        CallbackWrapper callback = (CallbackWrapper) first;
        int code = result.code;
        // Result code 0 means success; any other code is posted to the callback as an error. Both
        // paths run on the handler's executor.
        if (code == 0) {
            Typeface typeface = result.typeface;
            boolean flag = false;
            Runnable task = new ApplyTypefaceTask(1, callback, typeface, flag);
            handler.execute(task);
        } else {
            Runnable task = new ErrorReply(callback, code);
            handler.execute(task);
        }
    }


/* (node walk kept out of the compile: see removeNode)
    public static void resetNodeFlags(TreeNode node) {
        NodeLayoutState ls = node.layoutState;
        // Modifier callbacks run only for nodes that pass this guard. needsLayout is cleared on
        // every node of the subtree either way.
        if (ls.phase == 5 && !ls.measuring && !ls.laidOut && !node.isDirty && node.isAttached()) {
            ChainNode modifier = (ChainNode) node.modifiers.head;
            int aggregateMask = modifier.aggregateMask;
            if ((aggregateMask & 0x100) != 0) {
                // The chain walk stops once aggregateMask shows no later modifier carries bit
                // 0x100.
                while (modifier != null) {
                    NodeList stack = null;
                    ChainNode current;
                    if ((modifier.typeMask & 0x100) != 0) {
                        current = modifier;
                        while (current != null) {
                            if (current instanceof CallbackModifier) {
                                CallbackModifier cm = (CallbackModifier) current;
                                cm.update(CompositionProviders.collectMask(cm, 256));
                            } else if ((current.typeMask & 0x100) != 0
                                    && (current instanceof ContainerModifier)) {
                                ContainerModifier container = (ContainerModifier) current;
                                ChainNode child = container.children;
                                int count = 0;
                                for (; child != null; child = child.next) {
                                    if ((child.typeMask & 0x100) != 0) {
                                        count++;
                                        // The first matching child continues the walk in place;
                                        // further matches are pushed on a lazily created stack and
                                        // popped later, giving depth-first order without
                                        // recursion.
                                        if (count == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeList(new ChainNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = CompositionProviders.popNext(stack);
                        }
                    }
                    if ((modifier.aggregateMask & 0x100) == 0) break;
                    modifier = modifier.next;
                }
            }

            node.needsLayout = false;
            // Recurse into children
            NodeList kids = node.getChildren();
            int total = kids.size;
            // Size is checked first because the do-while would otherwise read index 0 of an empty
            // list.
            if (total > 0) {
                Object[] buf = kids.content;
                int idx = 0;
                do {
                    TreeNode child = (TreeNode) buf[idx];
                    resetNodeFlags(child);
                    idx++;
                } while (idx < total);
            }
        } else {
            // Recurse into children even when guard check fails
            node.needsLayout = false;
            NodeList kids = node.getChildren();
            int total = kids.size;
            if (total > 0) {
                Object[] buf = kids.content;
                int idx = 0;
                do {
                    TreeNode child = (TreeNode) buf[idx];
                    resetNodeFlags(child);
                    idx++;
                } while (idx < total);
            }
        }
    }
*/

    public TypedHolder(int c) {
        kind = c;
        switch (c) {
            default:
/* (kept out of the compile: PaintBuilder kind 5 is not written; nothing constructs this default kind)
                first = new PaintBuilder(5);
                second = new PaintBuilder(5);
*/
                break;
            case 6:
                first = new SizedBuffer(14);
                second = new SizedBuffer(14);
                break;
            // Kind 13 sets only first; second stays null unless another constructor assigns it.
            case 13:
                first = StateFactory.create(Boolean.FALSE);
                break;
            case 15:
                NodeList list = new NodeList(new LayoutNode[16]);
                first = list;
                break;
            case 17:
                LinkedHashMap map = new LinkedHashMap();
                first = map;
                map = new LinkedHashMap();
                second = map;
                break;
/* (kept out of the compile: ValueSlot is not written; nothing constructs kind 21)
            case 21:
                IntHolder i = new IntHolder(28);
                first = i;
                ValueSlot slot = new ValueSlot();
                second = slot;
                break;
*/
            case 22:
                list = new NodeList(new Reference[16]);
                first = list;
                ReferenceQueue q = new ReferenceQueue();
                second = q;
                break;
        }
    }
}
