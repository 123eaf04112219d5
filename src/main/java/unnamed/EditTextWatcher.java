/*
 * Holds the view and filter only weakly, so a pending callback keeps neither alive. onInitialized
 * runs the whole text through TextInputController and replaces it only when a different sequence
 * comes back, then restores the old selection.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;
import java.lang.ref.WeakReference;

/**
 * Waits for emoji support to load, then runs the view's text through it once, keeping the
 * selection, if the view still has the filter (androidx.emoji2 EmojiInputFilter's init
 * callback).
 */
public final class EditTextWatcher {
    public final WeakReference<TextView> viewRef;
    public final WeakReference<EditTextInputFilter> filterRef;

    public EditTextWatcher(TextView view, EditTextInputFilter filter) {
        this.viewRef = new WeakReference<>(view);
        this.filterRef = new WeakReference<>(filter);
    }

    public void onInitialized() {
        TextView view = viewRef.get();
        EditTextInputFilter filter = filterRef.get();
        // Stops if either object was collected, the filter was removed, or the view is detached.
        if (view == null || filter == null || !hasFilter(view, filter) || !view.isAttachedToWindow()) {
            return;
        }
        CharSequence original = view.getText();
        CharSequence result = TextInputController.getInstance().filterText(0, original.length(), 0, original);
        // Compared by identity: getting the same object back means nothing changed, so setText,
        // which would reset the text, is skipped.
        if (result == original) {
            return;
        }
        // The selection is read from the original text before setText replaces it.
        int start = Selection.getSelectionStart(original);
        int end = Selection.getSelectionEnd(original);
        view.setText(result);
        // Selection positions are negative when the original text had none.
        if (result instanceof Spannable && start >= 0 && end >= 0) {
            Selection.setSelection((Spannable) result, start, end);
        }
    }

    private static boolean hasFilter(TextView view, InputFilter filter) {
        InputFilter[] filters = view.getFilters();
        if (filters != null) {
            for (InputFilter f : filters) {
                // Matches the very filter instance, not an equal one.
                if (f == filter) {
                    return true;
                }
            }
        }
        return false;
    }
}
