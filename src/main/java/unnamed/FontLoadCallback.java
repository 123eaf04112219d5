/*
 * Serves two separate jobs, and the constructor used decides what the shared fields mean. Built
 * from a UniformBlock and a TextBuffer, viewRef holds the block, textState the buffer, lastIndex a
 * slot number and stride the block's aligned size; bindTo and writeFloats then copy floats from a
 * Values into the buffer at that slot. Built from a TextViewState, viewRef holds a weak reference
 * to a TextView, lastIndex the weight and stride a flag set, and applyTypeface uses them.
 * applyTypeface casts the fields for the second form and writeFloats for the first.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public final class FontLoadCallback {
    public final Object viewRef;
    public final int stride;
    public int lastIndex;

    public FontLoadCallback(UniformBlock capacity, TextBuffer context, int requiredTags) {
        this.viewRef = capacity;
        this.textState = context;
        this.lastIndex = requiredTags;
        this.stride = capacity.getAlignedSize();
    }

    /**
     * A Handler on the main Looper runs onResult later on the main thread, whichever thread calls
     * this; onResult has an empty body.
     */
    public void postResult(int renderId) {
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper).post(() -> onResult(renderId));
    }

    public void onResult(int pagesFailed) {
    }

    public void applyTypeface(Typeface newTypeface) {
        Typeface normalizedTypeface = newTypeface;
        
        // Only on API 28 or later and only when lastIndex is not -1 is the typeface rebuilt, with
        // lastIndex as weight and a boolean that is true when stride has bit value 2 set, e.g.
        // stride 3 gives true and stride 1 false; otherwise it passes through unchanged.
        if (Build.VERSION.SDK_INT >= 28 && lastIndex != -1) {
            normalizedTypeface = TypefaceCompat2.createWithWeight(
                newTypeface,
                lastIndex,
                (stride & 2) != 0
            );
        }

        TextViewState viewState = (TextViewState) textState;
        Reference viewRef = (WeakReference) this.viewRef;
        
        // Nothing is stored or applied unless an async font is still pending; the typeface is
        // saved even when the TextView has already been collected.
        if (viewState.asyncFontPending) {
            viewState.fontTypeface = normalizedTypeface;
            TextView textView = (TextView) viewRef.get();
            
            if (textView != null) {
                Field field = ViewFields.cachedField;
                boolean isAttached = textView.isAttachedToWindow();
                int style = viewState.style;
                
                // An attached view gets the change posted to its own queue through
                // TypefaceUpdater; a detached view is updated at once with the state's style.
                if (isAttached) {
                    textView.post(new TypefaceUpdater(textView, normalizedTypeface, style));
                } else {
                    textView.setTypeface(normalizedTypeface, style);
                }
            }
        }
    }

    public void bindTo(TypedUniform target, Values source) {
        int componentCount;
        // Only ordinals 2 and 3 are handled, writing 12 and 16 floats; any other data type throws
        // ArgumentError.
        switch (target.dataType.ordinal()) {
            case 2:
                componentCount = 12;
                break;
            case 3:
                componentCount = 16;
                break;
            default:
                throw new ArgumentError(0);
        }
        writeFloats(target, source, Values.INDEX_MAP, componentCount);
    }

    public void writeFloats(TypedUniform array, Values values, int[] pad, int count) {
        // Byte address of the slot: lastIndex slots of stride bytes plus the uniform's offset,
        // then 4 bytes per float. E.g. lastIndex 2, stride 256 and offset 16 give base 528, and i
        // = 3 writes at 540 past ctx.offset.
        int base = lastIndex * stride + array.offset;
        for (int i = 0; i < count; i++) {
            TextBuffer ctx = (TextBuffer) textState;
            int offset = i * 4 + base;
            int src = pad[i];
            // pad maps each output component to an index in values.data; the first out-of-range
            // index is logged and ends the loop, leaving that component and all later ones
            // unwritten.
            if (src >= 0 && src < values.data.length) {
                float value = values.data[src];
                ctx.bytes.putFloat(ctx.offset + offset, value);
            } else {
                CoroutineLog.fail("Invalid index ", src);
                break;
            }
        }
    }

    public Object textState;

    public FontLoadCallback(TextViewState currentFont, int currentPointSize, int cacheMode, WeakReference textView) {
        this.textState = currentFont;
        this.lastIndex = currentPointSize;
        this.stride = cacheMode;
        this.viewRef = textView;
    }
}
