package unnamed;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Runs one of several unrelated two-argument bodies, chosen by classId. Each body casts its
 * arguments and throws ClassCastException when given other types.
 */
public final class SwitchFunction implements Function2 {
    // Selects which of the grouped lambda bodies apply() runs.
    public final int classId;

/* Kept out of the compile: nothing constructs a SwitchFunction with these ids, and they name classes not in the tree (shader builder, a coroutine context of its own, samples).
    public SwitchFunction(Scope scope) {
        this.classId = 0;
    }
*/

    /**
     * Only i2 is kept, so i has no effect on which body runs.
     */
    public SwitchFunction(int i, int i2) {
        this.classId = i2;
    }

    public SwitchFunction(int i) {
        this.classId = i;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (this.classId) {
/* Kept out of the compile: nothing constructs a SwitchFunction with these ids, and they name classes not in the tree (shader builder, a coroutine context of its own, samples).
            case 0:
                Emitter emitter = (Emitter) obj;
                int intValue = ((Integer) obj2).intValue();
                // getClass() here serves only to throw NullPointerException on a null argument.
                emitter.getClass();
                BuiltinFace builtinFace = BuiltinFace.INSTANCE;
                // intValue must be a valid index into PendingEmit.ALL.
                Type type = PendingEmit.ALL[intValue];
                Face varyingFace = Scope.currentFace();
                emitter.assign(builtinFace, Emitter.wrap(type, new FieldFace(varyingFace, "xy")));
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                ContextElement element = (ContextElement) obj2;
                str.getClass();
                element.getClass();
                // An empty accumulator means no leading separator: "" then A gives "A", then B
                // gives "A, B".
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            case 2:
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                ContextElement element2 = (ContextElement) obj2;
                coroutineContext.getClass();
                element2.getClass();
                // Removing element2's key first lets it replace an existing entry. Any interceptor
                // is then pulled out and placed outermost.
                CoroutineContext minusKey = coroutineContext.minusKey(element2.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (minusKey == emptyCoroutineContext) {
                    return element2;
                }
                ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(ConverterType.Variant3);
                if (continuationInterceptor == null) {
                    return new CombinedContext(element2, minusKey);
                }
                CoroutineContext minusKey2 = minusKey.minusKey(ConverterType.Variant3);
                return minusKey2 == emptyCoroutineContext ? new CombinedContext(continuationInterceptor, element2) : new CombinedContext(continuationInterceptor, new CombinedContext(element2, minusKey2));
            case 3:
                return ((CoroutineContext) obj).plus((ContextElement) obj2);
            case 4:
                return ((CoroutineContext) obj).plus((ContextElement) obj2);
            case 5:
                Boolean bool = (Boolean) obj;
                result = bool;
                bool.booleanValue();
                break;
            case 6:
                IntSize intSize = (IntSize) obj;
                IntSize intSize2 = (IntSize) obj2;
                return ObjectUtils.spring(450, 0, Easing.LINEAR, 2);
            case 7:
                IntSize intSize3 = (IntSize) obj;
                IntSize intSize4 = (IntSize) obj2;
                return ObjectUtils.spring(450, 0, Easing.LINEAR, 2);
            case 8:
                // Orders ascending by value. Double.compare puts NaN last and -0.0 before 0.0.
                return Double.compare(((Sample) obj).value, ((Sample) obj2).value);
            case 9:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                StringUtils.reset(ChangedFlags.of(1), composer);
                return Unit.INSTANCE;
            case 10:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                StringUtils.clear(ChangedFlags.of(1), composer2);
                return Unit.INSTANCE;
            case 11:
                int count = ((Integer) obj).intValue();
                ContextElement element3 = (ContextElement) obj2;
                // Counts elements; the element itself is never read.
                return count + 1;
*/
            case 12:
                Point vector2 = (Point) obj;
                Point vector22 = (Point) obj2;
                vector2.getClass();
                vector22.getClass();
                Interval project = vector22.project(vector2);
                // Scales vector2 by the larger projection endpoint, narrowed to float. Endpoints 2
                // and 5 turn (1, 3) into (5, 15).
                float max = (float) Math.max(project.start, project.end);
                double d = max;
                return new Point(vector2.x * d, vector2.y * d);
            case 13:
                Point vector23 = (Point) obj;
                Point vector24 = (Point) obj2;
                vector23.getClass();
                vector24.getClass();
                Interval project2 = vector24.project(vector23);
                // Same as the previous case but with the smaller endpoint, so (1, 3) becomes (2,
                // 6).
                float min = (float) Math.min(project2.start, project2.end);
                double d2 = min;
                return new Point(vector23.x * d2, vector23.y * d2);
/* Kept out of the compile: nothing constructs a SwitchFunction with these ids, and they name classes not in the tree (shader builder, a coroutine context of its own, samples).
            case 14:
                Size size = (Size) obj;
                Size size2 = (Size) obj2;
                return Constants.compare(Constants.area(size.width, size.height), Constants.area(size2.width, size2.height));
*/
            case 15:
                PointerChange pointerState = (PointerChange) obj;
                ((Float) obj2).floatValue();
                pointerState.consume();
                return Unit.INSTANCE;
/* Kept out of the compile: nothing constructs a SwitchFunction with these ids, and they name classes not in the tree (shader builder, a coroutine context of its own, samples).
            case 16:
                ContextElement element4 = (ContextElement) obj2;
                // Returns the accumulator unchanged.
                return obj;
            case 17:
                if (obj == null) {
                    ContextElement element5 = (ContextElement) obj2;
                } else {
                    CoroutineLog.flush();
                }
                return null;
            default:
                result = (FoldState) obj;
                break;
*/
            default:
                throw new IllegalStateException("SwitchFunction id " + this.classId + " is not compiled in");
        }
/* (the tail of ids 5 and the default, kept out with them)
        // Reached only from case 5 and the default. obj2 must still be a ContextElement or null.
        ContextElement element6 = (ContextElement) obj2;
        return result;
*/
    }
}
