/*
 * Input filter for a text view that follows the TextInputController singleton's mode: in modes 0
 * and 3 it lazily creates one EditTextWatcher and registers it with the controller, in mode 1 it
 * sends the incoming slice through the controller's filterText, and otherwise it leaves input
 * unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EditTextInputFilter implements InputFilter {
    public final TextView editText;
    public EditTextWatcher watcher;

    public EditTextInputFilter(TextView editText) {
        this.editText = editText;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        final TextView editText = this.editText;
        // In the layout editor the controller is not consulted.
        if (editText.isInEditMode()) {
            return source;
        } else {
            TextInputController initialFocus = TextInputController.getInstance();
            switch (initialFocus.getMode()) {
                case 0:
                case 3:
                    TextInputController watchForKeys = TextInputController.getInstance();
                    if (this.watcher == null) {
                        this.watcher = new EditTextWatcher(this.editText, this);
                    }

                    EditTextWatcher watcher = this.watcher;

                    watchForKeys.register(watcher);
                    break;
                case 1:
                    // Skipped when source is null, or when the view's own current text object is
                    // being set into an empty destination at position 0.
                    if ((dend != 0 || dstart != 0 || dest.length() != 0 || source != this.editText.getText()) && source != null) {
                        CharSequence filtered = start != 0 || end != source.length() ? source.subSequence(start, end) : source;
                        return TextInputController.getInstance().filterText(0, filtered.length(), 0, filtered);
                    }

                    return source;
            }

            return source;
        }
    }
}
