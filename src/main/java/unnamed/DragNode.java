package unnamed;

import android.view.ViewConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * detectDragGestures: after a press, once the pointer has moved more than the touch slop, the
 * drag starts (onDragStart with the press position) and every later move reports its change and
 * movement (onDrag(change, packed offset)), consuming it; release ends the drag (onDragEnd), a
 * cancel cancels it (onDragCancel). Positions are local to the node.
 */
public final class DragNode extends ModifierNode implements PointerInputNode {
    public Function1 onDragStart;
    public Function2 onDrag;
    public Function0 onDragEnd;
    public Function0 onDragCancel;
    private boolean down;
    private boolean dragging;
    private long downPosition;

    @Override
    public void onPointerEvent(PointerEvent event, int pass, long bounds) {
        if (pass != 1) {
            return;
        }
        PointerChange change = event.changes.get(0);
        if (event.type == PointerEvent.PRESS) {
            this.down = true;
            this.dragging = false;
            this.downPosition = change.position;
        } else if (event.type == PointerEvent.MOVE && this.down && !change.isConsumed()) {
            if (!this.dragging) {
                float dx = Offset.getX(change.position) - Offset.getX(this.downPosition);
                float dy = Offset.getY(change.position) - Offset.getY(this.downPosition);
                float slop = this.layoutNode == null ? 8f : ViewConfiguration.get(this.layoutNode.owner.getContext()).getScaledTouchSlop();
                if (dx * dx + dy * dy <= slop * slop) {
                    return;
                }
                this.dragging = true;
                if (this.onDragStart != null) {
                    this.onDragStart.invoke(this.downPosition);
                }
            }
            long amount = change.positionChange();
            change.consume();
            this.onDrag.invoke(change, amount);
        } else if (event.type == PointerEvent.RELEASE) {
            boolean wasDragging = this.dragging;
            this.down = false;
            this.dragging = false;
            if (wasDragging && this.onDragEnd != null) {
                this.onDragEnd.invoke();
            }
        }
    }

    @Override
    public void onCancelPointerInput() {
        boolean wasDragging = this.dragging;
        this.down = false;
        this.dragging = false;
        if (wasDragging && this.onDragCancel != null) {
            this.onDragCancel.invoke();
        }
    }
}
