/*
 * Switches a TextView between masked and plain display. Masking wraps the current transformation
 * method in MaskingTransformation and appends this helper's EditTextInputFilter; unmasking unwraps
 * it and strips every EditTextInputFilter. setMasked stores the flag and runs both steps, while
 * setEnabled(true) reapplies only the transformation. The helper starts masked but changes nothing
 * on the view until one of those calls.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class MaskedTextHelper extends TextHelperBase {
    public final TextView textView;
    public boolean isMasked;
    public final EditTextInputFilter filter;

    public MaskedTextHelper(TextView editableView) {
        this.textView = editableView;
        this.isMasked = true;
        this.filter = new EditTextInputFilter(this.textView);
    }

    @Override
    public final InputFilter[] updateFilters(InputFilter[] filter) {
        InputFilter[] extended;
        if (this.isMasked) {
            int i = 0;
            // If this helper's own filter is already present, the same array is returned, so
            // repeated calls never add a second copy.
            while (i < filter.length) {
                if (filter[i] == this.filter) {

                    return filter;
                } else {
                    i++;
                }
            }
            // Appends at the end: with 2 existing filters the new array has length 3 and this
            // filter sits at index 2.
            int count = filter.length + 1;
            extended = new InputFilter[count];
            System.arraycopy(filter, 0, extended, 0, filter.length);
            extended[extended.length - 1] = this.filter;
            return extended;
        } else {
            // Removal matches by type, so any EditTextInputFilter goes, not only this helper's
            // instance; each one's position is recorded as a key.
            final SparseArray filters = new SparseArray<>(1);
            int i = 0;
            while (i < filter.length) {
                final InputFilter item = filter[i];
                if (item instanceof EditTextInputFilter) {
                    filters.put(i, item);
                }
                i++;
            }
            // With nothing to remove, the original array object is returned.
            if (filters.size() == 0) {
                return filter;
            } else {
                // The rest are copied in order; for [A, E, B] with E an EditTextInputFilter,
                // position 1 is skipped and the result is [A, B].
                InputFilter[] remaining = new InputFilter[filter.length - filters.size()];
                int index = 0;
                int i3 = 0;
                while (i3 < filter.length) {
                    if (filters.indexOfKey(i3) < 0) {
                        remaining[index++] = filter[i3];
                    }
                    i3++;
                }
                return remaining;
            }
        }
    }

    @Override
    public final void setMasked(boolean masked) {
        this.isMasked = masked;
        this.applyTransformation();
        this.textView.setFilters(this.updateFilters(this.textView.getFilters()));
    }

    public final void applyTransformation() {
        final TextView textView = this.textView;
        TransformationMethod current = textView.getTransformationMethod();
        if (this.isMasked) {
            // A PasswordTransformationMethod already masks and an existing MaskingTransformation
            // must not be wrapped twice, so both stay as they are.
            if (!(current instanceof MaskingTransformation) && !(current instanceof PasswordTransformationMethod)) {
                current = new MaskingTransformation(current);
            }
        } else if (current instanceof MaskingTransformation) {
            current = ((MaskingTransformation) current).original;
        }
        textView.setTransformationMethod(current);
    }

    @Override
    public final void setEnabled(boolean value) {
        if (value) {
            this.applyTransformation();
        }
    }
}
