/*
 * Pairs a filter, built in the constructor with a back-reference to this controller, with a touch
 * handler that is assigned later and checked when it is read.
 */
package unnamed;

import android.text.InputFilter;

public final class TouchController implements InputModifier {
    public final InputFilter gestureDetector;
    public TouchHandler touchHandler;
    public InterceptRequest gestureState;
    public boolean pressed;

    public TouchController() {
        InputFilter filter = new InputFilter();
        // The filter points back to this controller, so each controller owns exactly one filter.
        filter.owner = this;
        filter.mode = 1;
        gestureDetector = filter;
    }

    public final ResultFunction getTouchHandler() {
        // Returns the assigned handler directly.
        if (touchHandler != null) return touchHandler;
        // touchHandler must be assigned before this is called, or it throws.
        ObjectUtils.throwUninitialized("onTouchEvent");
        throw null;
    }
}
