package unnamed;

import java.util.Arrays;
import java.util.Collection;

/**
 * Static helpers merged into one class. Array copies: Kotlin's CollectionToArray, which fills arrays
 * from a collection's own iterator (so collections can implement toArray through it).
 */
public final class ComposeUtils {
    /** The reference white of colour conversions (D50) and its XYZ. */
    public static final WhitePoint referenceWhite = new WhitePoint(0.34567F, 0.3585F);
    public static final float[] referenceWhiteXyz = {0.964212F, 1.0F, 0.825188F};

    /** The elements of collection, in iteration order, in a new Object[]. */
    public static Object[] toArray(Collection collection) {
        Object[] result = new Object[collection.size()];
        int count = 0;
        for (Object element : collection) {
            if (count == result.length) {
                result = Arrays.copyOf(result, count * 2 + 1);
            }
            result[count++] = element;
        }
        return count == result.length ? result : Arrays.copyOf(result, count);
    }

    /**
     * The elements of collection in array when it is large enough (the slot after the last is set to
     * null), else in a new array of array's type.
     */
    public static Object[] toArray(Collection collection, Object[] array) {
        Object[] items = toArray(collection);
        if (array.length < items.length) {
            return Arrays.copyOf(items, items.length, array.getClass());
        }
        System.arraycopy(items, 0, array, 0, items.length);
        if (array.length > items.length) {
            array[items.length] = null;
        }
        return array;
    }

    public static Object[] toObjectArray(Collection collection) {
        return toArray(collection);
    }

    public static Object[] copyToArray(Collection collection) {
        return toArray(collection);
    }

    public static Object[] copyToArray(Collection collection, Object[] array) {
        return toArray(collection, array);
    }

    public static Object[] copyToTypedArray(Collection collection, Object[] array) {
        return toArray(collection, array);
    }

    public static Object[] toTypedArray(Collection collection, Object[] array) {
        return toArray(collection, array);
    }

    public static Object[] toArrayInto(Collection collection, Object[] array) {
        return toArray(collection, array);
    }

    /** Font(resId, weight): a font file of res/font with its weight, normal style. */
    public static Font loadFont(int resId, FontWeight weight) {
        return new FontResource(resId, weight, 0);
    }

    /** The GL error constant's name (glGetError), or its number in hex when it is not a GL error. */
    public static String glErrorToString(int error) {
        switch (error) {
            case 0:
                return "GL_NO_ERROR";
            case 0x500:
                return "GL_INVALID_ENUM";
            case 0x501:
                return "GL_INVALID_VALUE";
            case 0x502:
                return "GL_INVALID_OPERATION";
            case 0x505:
                return "GL_OUT_OF_MEMORY";
            case 0x506:
                return "GL_INVALID_FRAMEBUFFER_OPERATION";
            default:
                return "UNKNOWN_ERROR(0x" + Integer.toHexString(error) + ")";
        }
    }

    /**
     * The composable lambda of this call site: remembered once and given the new block each pass,
     * so the groups that invoked it re-run when the block changes.
     */
    public static ContentSlot rememberComposableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        ContentSlot lambda;
        if (remembered == Sentinel.empty) {
            lambda = new ContentSlot(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ContentSlot) remembered;
        }
        lambda.update(block);
        return lambda;
    }

    /**
     * Kotlin's createCoroutine: block as a coroutine on receiver, not started; resuming the result
     * runs it, and its result goes to completion.
     */
    public static kotlin.coroutines.Continuation createCoroutine(Object receiver, kotlin.coroutines.Continuation completion,
            kotlin.jvm.functions.Function2 block) {
        return kotlin.coroutines.ContinuationKt.createCoroutine(block, receiver, completion);
    }

    /** AnimatedVisibility (AnimatedVisibilities.animatedVisibility); defaults: 2 modifier, 4 enter, 8 exit, 16 label. */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitSpec exit, String label, ContentSlot content,
                                          Composer composer, int changed, int defaults) {
        AnimatedVisibilities.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** AnimatedVisibility with every argument given (a null modifier or label takes the default). */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitSpec exit, String label, ContentSlot content,
                                          Composer composer, int changed) {
        AnimatedVisibilities.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, 0);
    }

    /** The game screen's "a move is running" flag (its state holds a Boolean). */
    public static boolean isMoving(AnimatedState moveState) {
        return (Boolean) moveState.getValue();
    }

    /** The game screen's "the result is shown" flag (its state holds a Boolean). */
    public static boolean isResultShown(AnimatedState resultState) {
        return (Boolean) resultState.getValue();
    }
}
