package unnamed;

import java.util.List;

/** The pointers of one MotionEvent; type 1 press, 2 release, 3 move, 4 cancel. */
public final class PointerEvent {
    public static final int PRESS = 1;
    public static final int RELEASE = 2;
    public static final int MOVE = 3;
    public static final int CANCEL = 4;

    public final List<PointerChange> changes;
    public final int type;

    public PointerEvent(List<PointerChange> changes, int type) {
        this.changes = changes;
        this.type = type;
    }
}
