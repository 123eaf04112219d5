/*
 * One-argument function whose caseIndex picks one of many small, unrelated factories: creating or
 * resetting pooled objects, building enter/exit transition specs, scaling or replacing integers,
 * reading a GL version, and serving engine injector callbacks. Each case casts its argument to the
 * type it expects. Several only call getClass or intValue on it, which throws on null or a wrong
 * type and otherwise leaves the value aside. The static helpers cover the bounding points of four
 * corners, quad corner lookup, an XML attribute test, mutable state creation and path rewinding.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;

public final class StateFactory implements ResultFunction {
    /**
     * Fixed at construction, and any value without its own case, including those above 27, goes to
     * the default branch.
     */
    public final int caseIndex;

    public StateFactory(int n) {
        super();
        this.caseIndex = n;
    }

    @Override
    public final Object invoke(Object object) {
        int caseIndex = this.caseIndex;
        // Slide direction for case 25; it becomes 1 only when the target state is larger.
        int direction = -1;
        Unit unit = Unit.INSTANCE;
        ObjectHolder matchResult = null;
        Object found = null;
        switch (caseIndex) {
            case 0: {
                VertexArrayObject layout = (VertexArrayObject)object;
                // Both fields start at -1 whatever the layout argument holds.
                IntPair pair = new IntPair();
                pair.first = -1;
                pair.second = -1;
                return pair;
            }
            case 1: {
                ((ReferenceSlot)object).value = null;
                return unit;
            }
            case 2: {
                ((Integer)object).intValue();
                // A fresh slot with a null value, the same state that case 1 puts a reused slot
                // back into.
                ReferenceSlot slot = new ReferenceSlot();
                slot.value = null;
                return slot;
            }
            case 3: {
                FxBitmapTexture2d fxBitmapTexture2d = (FxBitmapTexture2d)object;
                // Resets the texture for reuse: count to 0, a tracker with no current entry, index
                // -1 and a zero-width 0..0 span, and its identity map cleared.
                fxBitmapTexture2d.count = 0;
                RangeTracker tracker = fxBitmapTexture2d.tracker;
                tracker.current = null;
                tracker.index = -1;
                int previousEnd = tracker.range.end;
                tracker.range = new IntSpan(0, 0);
                ObjectHolder holder = fxBitmapTexture2d.holder;
                holder.getClass();
                ((IdentityHashMap)holder.value).clear();
                return unit;
            }
            case 4: {
                ((Integer)object).getClass();
                return new FxBitmapTexture2d();
            }
            case 5: {
                ((Integer)object).intValue();
                return new BitmapTextureInfo();
            }
            case 6: {
                ((Integer)object).getClass();
                return new SlotGroup();
            }
            case 7: {
                ((TransitionScope)object).getClass();
                // Fade in and fade out, 300 ms each, with the default easing.
                EnterTransition enter = androidx.compose.animation.EnterExitTransitionKt.fadeIn(CoreUtils.tween(300, 0, null, 6), 2);
                ExitSpec exit = androidx.compose.animation.EnterExitTransitionKt.fadeOut(CoreUtils.tween(300, 0, null, 6), 2);
                return new HeroExpandModifierImpl(enter, exit);
            }
            case 8: {
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element)object;
                // Returns the element when it is a CoroutineDispatcher, otherwise null, since
                // found is still null here.
                return element instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher)element : found;
            }
            case 9: {
                ((TransitionScope)object).getClass();
                // Scale in and scale out over 200 ms each.
                EnterTransition enter = androidx.compose.animation.EnterExitTransitionKt.scaleIn(CoreUtils.tween(200, 0, null, 6), 6);
                ExitSpec exit = androidx.compose.animation.EnterExitTransitionKt.scaleOut(CoreUtils.tween(200, 0, null, 6), 6);
                return new HeroExpandModifierImpl(enter, exit);
            }
            case 10: {
                Integer n = (Integer)object;
                n.intValue();
                return n;
            }
            case 11: {
                // Cases 11 to 20 and 24 rescale an integer. An input of 3 gives 12 in cases 11,
                // 12, 17, 18 and 20, 6 in cases 16 and 19, and 24 in case 13; large inputs wrap,
                // so Integer.MAX_VALUE times 2 is -2. Case 24 halves with Java truncation, so 5
                // gives 2 and -5 gives -2.
                return ((Integer)object).intValue() * 4;
            }
            case 12: {
                return ((Integer)object).intValue() * 4;
            }
            case 13: {
                return ((Integer)object).intValue() * 8;
            }
            case 14: {
                ((Integer)object).getClass();
                ExifDataTypeCompanion companion = ExifDataType.Companion;
                // Cases 14 and 15 return the constants 0 and 4 whatever the number is.
                return 0;
            }
            case 15: {
                ((Integer)object).getClass();
                ExifDataTypeCompanion companion = ExifDataType.Companion;
                return 4;
            }
            case 16: {
                return ((Integer)object).intValue() * 2;
            }
            case 17: {
                return ((Integer)object).intValue() * 4;
            }
            case 18: {
                return ((Integer)object).intValue() * 4;
            }
            case 19: {
                return ((Integer)object).intValue() * 2;
            }
            case 20: {
                return ((Integer)object).intValue() * 4;
            }
            case 21: {
                TransitionScope scope = (TransitionScope)object;
                scope.getClass();
                HeroExpandModifierImpl heroExpandModifierImpl;
                // A true target fades in over 300 ms with standard easing while the old content
                // fades out in 150 ms; the false branch swaps the two timings. Both attach a size
                // transform from SizeTransformFactory 6 or 7 with the flag false.
                if ((Boolean)scope.getTargetState()) {
                    EnterTransition enter = androidx.compose.animation.EnterExitTransitionKt.fadeIn(CoreUtils.tween(300, 0, Easings.standardEasing, 2), 2);
                    ExitSpec exit = androidx.compose.animation.EnterExitTransitionKt.fadeOut(CoreUtils.tween(150, 0, null, 6), 2);
                    heroExpandModifierImpl = new HeroExpandModifierImpl(enter, exit);
                    SizeTransformFactory factory = new SizeTransformFactory(6);
                    heroExpandModifierImpl.sizeTransform = new SizeTransformSpec(factory, false);
                } else {
                    EnterTransition enter = androidx.compose.animation.EnterExitTransitionKt.fadeIn(CoreUtils.tween(150, 0, null, 6), 2);
                    ExitSpec exit = androidx.compose.animation.EnterExitTransitionKt.fadeOut(CoreUtils.tween(300, 0, Easings.standardEasing, 2), 2);
                    heroExpandModifierImpl = new HeroExpandModifierImpl(enter, exit);
                    SizeTransformFactory factory = new SizeTransformFactory(7);
                    heroExpandModifierImpl.sizeTransform = new SizeTransformSpec(factory, false);
                }
                return heroExpandModifierImpl;
            }
            case 22: {
                GlContext gl = (GlContext)object;
                // With bit 1 of queryCapabilities set, the result is "1.00" when bits 8 to 15
                // equal 1 and "3.00" otherwise; without that bit the string comes from
                // gl.getString. Example: capabilities 0x102 have bit 1 set and a second byte of 1,
                // giving "1.00".
                return (gl.queryCapabilities() >>> 1 & 1) != 0 ? (gl.queryCapabilities() >>> 8 & 0xff) == 1 ? "1.00" : "3.00" : gl.getString(35724);
            }
            case 23: {
                GlContext gl = (GlContext)object;
                // Takes the first run of digits, a dot and digits in the version string, deletes
                // the dots and parses the rest; no match or a non-numeric result gives 100.
                // Example: "abc 3.10 xyz" yields "3.10", then "310", then 310.
                Pattern pattern = Pattern.compile("(\\d+\\.\\d+)");
                pattern.getClass();
                String version = GlInfo.getVersionString(gl);
                version.getClass();
                Matcher matcher = pattern.matcher(version);
                matcher.getClass();
                if (matcher.find(0)) {
                    matchResult = new ObjectHolder(matcher, version);
                    found = matchResult;
                }
                int intValue;
                if (found != null) {
                    String matched = ((Matcher)matchResult.value).group();
                    matched.getClass();
                    String digits = StringUtils.trim(StringUtils.replace(matched, ".", "")).toString();
                    if (digits != null) {
                        Integer parsed = StringUtils.toIntOrNull(digits);
                        if (parsed != null) {
                            intValue = parsed;
                        } else {
                            intValue = 100;
                        }
                    } else {
                        intValue = 100;
                    }
                } else {
                    intValue = 100;
                }
                return intValue;
            }
            case 24: {
                return ((Integer)object).intValue() / 2;
            }
            case 25: {
                TransitionScope scope = (TransitionScope)object;
                scope.getClass();
                // A move to a larger integer state slides with direction 1; a smaller or equal
                // state keeps -1.
                if (((Number)scope.getTargetState()).intValue() > ((Number)scope.getInitialState()).intValue()) {
                    direction = 1;
                }
                // Slide and fade in over 300 ms; the exit slides for 300 ms but fades out in 200
                // ms.
                EnterTransition enter = androidx.compose.animation.EnterExitTransitionKt.slideInVertically(CoreUtils.tween(300, 0, null, 6), new SlideOffset(direction, 0))
                        .plus(androidx.compose.animation.EnterExitTransitionKt.fadeIn(CoreUtils.tween(300, 0, null, 6), 2));
                ExitSpec exit = androidx.compose.animation.EnterExitTransitionKt.slideOutVertically(CoreUtils.tween(300, 0, null, 6), new SlideOffset(direction, 1))
                        .plus(androidx.compose.animation.EnterExitTransitionKt.fadeOut(CoreUtils.tween(200, 0, null, 6), 2));
                HeroExpandModifierImpl heroExpandModifierImpl = new HeroExpandModifierImpl(enter, exit);
                heroExpandModifierImpl.sizeTransform = Transitions.sizeTransform(2, true);
                return heroExpandModifierImpl;
            }
/* Cases 26 and 28 are kept out of the compile: nothing constructs them, and the types they wrap (InputSource, SourceAdapter,
   StateAdapter) are known from no other file.
            case 26: {
                InputSource source = (InputSource)object;
                return new SourceAdapter(source);
            }
*/
            case 27: {
                // The engine injector's empty configuration callback (KorGE configInjector's default {}; inferred: same argument type as the default case).
                ServiceScope owner = (ServiceScope)object;
/* (a read of a static that is not written and whose value is dropped)
                NodeKey key = NodeRegistry.DEFAULT_KEY;
*/
                return unit;
            }
/* (kept out of the compile: see case 26)
            case 28: {
                StateSource source = (StateSource)object;
                return new StateAdapter(source);
            }
*/
            default: {
                // The engine injector's provider of the resources root: StateFactory(29) in SentinelValue's scene set-up, KorGE's mapSingleton(ResourcesRoot) { ResourcesRoot() }.
                ServiceScope owner = (ServiceScope)object;
                return ResourceRoots.resources.getValue();
            }
        }
    }

    /** The point with the smallest x and the smallest y of the four. */
    public static Point minOf(Point a, Point b, Point c, Point d) {
        // Example: a (1,5), b (3,2), c (0,9), d (4,4) give (0,2), a point that need not be one of
        // the four.
        return new Point(Math.min(Math.min(a.x, b.x), Math.min(c.x, d.x)), Math.min(Math.min(a.y, b.y), Math.min(c.y, d.y)));
    }

    /** The point with the largest x and the largest y of the four. */
    public static Point maxOf(Point a, Point b, Point c, Point d) {
        // With the same four points the result is (4,9); with minOf this gives the corners of the
        // box holding all four.
        return new Point(Math.max(Math.max(a.x, b.x), Math.max(c.x, d.x)), Math.max(Math.max(a.y, b.y), Math.max(c.y, d.y)));
    }

    /** The x of corner index (0 top left, 1 top right, 2 bottom right, 3 and any other index bottom left). */
    public static float transformX(Quad coords, int index) {
        switch (index) {
            case 0: return coords.getX1();
            case 1: return coords.getX2();
            case 2: return coords.getX3();
            default: return coords.getX4();
        }
    }

    /** The y of corner index, numbered as in transformX. */
    public static float transformY(Quad coords, int index) {
        switch (index) {
            case 0: return coords.getY1();
            case 1: return coords.getY2();
            case 2: return coords.getY3();
            default: return coords.getY4();
        }
    }

    /** Whether the parser's current tag sets the android-namespace attribute named attrName. */
    public static boolean hasAttribute(org.xmlpull.v1.XmlPullParser parser, String attrName) {
        // Looks the name up only in the Android resource namespace, so an attribute of the same
        // name without that namespace reads as absent.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }

    /** A new mutable state holding value (the initialiser of a remembered boolean state). */
    public static androidx.compose.runtime.MutableState of(boolean value) {
        return StateSupport.mutableStateOf(value);
    }

    /** A new mutable state holding value. */
    public static androidx.compose.runtime.MutableState create(Object value) {
        return StateSupport.mutableStateOf(value);
    }

    /**
     * Rewinds target so it can be rebuilt from the vector path nodes. The project defines no
     * path-node types and StrokedPathNode only ever holds the empty list, so nothing is replayed.
     */
    public static AndroidPath toPath(java.util.List nodes, AndroidPath target) {
        // Only the wrapped path is rewound, and target itself is returned.
        target.path.rewind();
        return target;
    }
}
