package unnamed;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Marks the emoji of text typed into an edit text (emoji2 EmojiTextWatcher): after a change that
 * adds characters, the new range goes through the loaded emoji support; before it has loaded
 * (or when it is not configured) the text stays as typed.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final EditText view;

    public TextWatcherAdapter(EditText view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only onTextChanged reacts; the range is known there.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (this.view.isInEditMode() || before > count || !(s instanceof Spannable) || !TextInputController.isConfigured()) {
            return;
        }
        TextInputController controller = TextInputController.getInstance();
        if (controller.getMode() == 1) {
            controller.filterText(start, start + count, 0, s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only onTextChanged reacts; the range is known there.
    }
}
