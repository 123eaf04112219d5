/*
 * Single function object whose behaviour is chosen by the type code fixed at construction. Each
 * case casts target and input to the types it expects. The cases cover: rendering collection or
 * map elements as strings without recursing on self-references, writing attribute key/value pairs
 * from a PaintConfig to a sink, converting an animated value to an IntOffset, adding to a counter,
 * storing a throwable, flushing a renderer, cancelling a job, and setting a flag. The default case
 * turns a file obtained from a context into the root of a MountableVfs. A wrong target or input
 * type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlinx.coroutines.Job;

public final class MultiFunction
implements ResultFunction {
    public final int type;
    public final Object target;

    @Override
    public final Object invoke(Object input) {
        int type = this.type;
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (type) {
            case 0: {
                // If the element is the collection itself, a placeholder is printed instead of
                // calling String.valueOf on it, which would recurse back into this rendering.
                return input == (AbstractCollection) target ? "(this Collection)" : String.valueOf(input);
            }
            case 1: {
                AbstractMap map = (AbstractMap) target;
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                StringBuilder stringBuilder = new StringBuilder();
                Object key = entry.getKey();
                // Keys and values are each checked against the owning map, so a map containing
                // itself prints a placeholder on either side of the '='.
                StringBuilder keyPart = stringBuilder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 2: {
                PaintConfig spec = (PaintConfig) target;
                AttribSink sink = (AttribSink) input;
                // This pair is always written first, whatever the spec holds.
                sink.addAttribute(12329, 0);
                Boolean requireEs3 = spec.requireEs3;
                Integer sampleCount = spec.sampleCount;
                // When both requireEs3 and requireEs2 are set, requireEs3 wins and only one pair
                // is written.
                if (requireEs3 != null) {
                    sink.addAttribute(12352, 64);
                } else if (spec.requireEs2 != null) {
                    sink.addAttribute(12352, 4);
                }
                Integer redSize = spec.redSize;
                if (redSize != null) {
                    sink.addAttribute(12324, redSize);
                }
                Integer greenSize = spec.greenSize;
                if (greenSize != null) {
                    sink.addAttribute(12323, greenSize);
                }
                Integer blueSize = spec.blueSize;
                if (blueSize != null) {
                    sink.addAttribute(12322, blueSize);
                }
                Integer alphaSize = spec.alphaSize;
                if (alphaSize != null) {
                    sink.addAttribute(12321, alphaSize);
                }
                Integer depthSize = spec.depthSize;
                if (depthSize != null) {
                    sink.addAttribute(12325, depthSize);
                }
                Integer stencilSize = spec.stencilSize;
                if (stencilSize != null) {
                    sink.addAttribute(12326, stencilSize);
                }
                // A non-null sample count adds three pairs, with the count itself in the last one.
                if (sampleCount != null) {
                    sink.addAttribute(12351, 12430);
                    sink.addAttribute(12338, 1);
                    sink.addAttribute(12337, sampleCount);
                }
                // The terminator is written last and closes the attribute list.
                sink.terminate(12344);
                return unit;
            }
            case 3: {
                // A pool started and stopped by a lifecycle Action: neither type is in the tree and
                // nothing makes a case-3 MultiFunction, so the body is not compiled in.
                /*
                Pool pool = (Pool) target;
                int ordinal = ((Action) input).ordinal();
                // Ordinal 0 starts the pool; 1 stops it, nulls the first size slots and zeroes
                // count; any other ordinal calls Log2.fail and returns null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Log2.fail();
                        return result;
                    }
                    pool.stop();
                    int size = pool.size;
                    for (int i = 0; i < size; i++) {
                        pool.items[i] = null;
                    }
                    pool.count = 0;
                } else {
                    pool.start();
                }
                result = unit;
                return result;
                */
                throw new IllegalStateException("MultiFunction type 3 is not compiled in");
            }
            case 4: {
                AnimatedState animated = (AnimatedState) target;
                ((Density) input).getClass();
                // The animated float is rounded to an int and packed with 0 as the second
                // component. For example, 12.6 packs as (13, 0).
                long packed = CompositionProviders.packInts(Checks.roundToInt(((Number) animated.getValue()).floatValue()), 0);
                return new IntOffset(packed);
            }
            case 5: {
                IntHolder counter = (IntHolder) target;
                int amount = (Integer) input;
                // The input is added in place to the shared holder, so every caller holding that
                // holder sees the new total.
                counter.value += amount;
                return unit;
            }
            case 6: {
                ((ValueHolder) target).value = (Throwable) input;
                return unit;
            }
            case 7: {
                PathRenderer renderer = (PathRenderer) target;
                RenderMode action = (RenderMode) input;
                // The renderer is flushed whatever mode is passed in.
                renderer.flush();
                return unit;
            }
            case 8: {
                Job task = (Job) target;
                Throwable cause = (Throwable) input;
                // The job is cancelled with a null cause; the throwable received is not passed on.
                task.cancel(null);
                return unit;
            }
            case 9: {
                BooleanHolder flag = (BooleanHolder) target;
                Throwable cause = (Throwable) input;
                // The flag becomes true for any throwable, and also for null.
                flag.value = true;
                return unit;
            }
            case 10: {
                ((ValueHolder) target).value = (Throwable) input;
                return unit;
            }
            // Every type outside 0 to 10 lands here. The target must itself be a function from
            // Context to File.
            default: {
                ResultFunction fileFunction = (ResultFunction) target;
                Context context = (Context) input;
                context.getClass();
                // The getClass calls make a null context, file or path throw NullPointerException
                // before the path is built.
                File file = (File) fileFunction.invoke(context);
                file.getClass();
                String absolutePath = file.getAbsolutePath();
                absolutePath.getClass();
                ResourcePath path = ResourcePaths.of(absolutePath);
                return new MountableVfs(path).root();
            }
        }
    }

    /**
     * This constructor always builds type 8, so invoking the result cancels the given job.
     */
    public MultiFunction(Job task, Token token) {
        super();
        this.type = 8;
        this.target = task;
    }

    public MultiFunction(int n, Object object) {
        this.type = n;
        this.target = object;
    }
}
