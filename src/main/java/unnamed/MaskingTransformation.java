package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Wraps a text view's transformation so the shown text also goes through emoji support once it
 * has loaded (androidx.emoji2 EmojiTransformationMethod). original is the wrapped one, or null.
 */
public final class MaskingTransformation implements TransformationMethod {
    public final TransformationMethod original;

    public MaskingTransformation(TransformationMethod original) {
        this.original = original;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        if (view.isInEditMode()) {
            return source;
        }
        if (original != null) {
            source = original.getTransformation(source, view);
        }
        if (source != null && TextInputController.isConfigured() && TextInputController.getInstance().getMode() == 1) {
            return TextInputController.getInstance().filterText(0, source.length(), 0, source);
        }
        return source;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (original != null) {
            original.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
