package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewConfiguration;
import kotlin.jvm.functions.Function0;

/**
 * clickable / combinedClickable: a press inside the node that is released inside it calls
 * onClick; a press held for the long-press timeout calls onLongClick instead (when set). A press
 * that moves out of the bounds, or is consumed by a node nearer the pointer, clicks nothing.
 */
public final class ClickableNode extends ModifierNode implements PointerInputNode {
    public boolean enabled = true;
    public Function0 onClick;
    public Function0 onLongClick;
    /** Where the clickable reports its presses (none when null), and the press going on. */
    public InteractionSourceImpl interactionSource;
    public PressStart pressInteraction;
    private boolean pressed;
    private boolean longPressed;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable longPress = () -> {
        if (this.pressed && this.onLongClick != null) {
            this.longPressed = true;
            this.onLongClick.invoke();
        }
    };

    @Override
    public void onPointerEvent(PointerEvent event, int pass, long bounds) {
        if (pass != 1 || !this.enabled) {
            return;
        }
        PointerChange change = event.changes.get(0);
        if (event.type == PointerEvent.PRESS) {
            if (change.changedToDown()) {
                change.consume();
                this.pressed = true;
                this.longPressed = false;
                if (this.onLongClick != null) {
                    this.handler.postDelayed(this.longPress, ViewConfiguration.getLongPressTimeout());
                }
            }
        } else if (event.type == PointerEvent.MOVE) {
            if (this.pressed && (change.isConsumed() || !inside(change.position, bounds))) {
                cancelPress();
            }
        } else if (event.type == PointerEvent.RELEASE) {
            boolean click = this.pressed && !this.longPressed && !change.isConsumed() && inside(change.position, bounds);
            cancelPress();
            if (click) {
                change.consume();
                this.onClick.invoke();
            }
        }
    }

    @Override
    public void onCancelPointerInput() {
        cancelPress();
    }

    @Override
    public void onDetach() {
        cancelPress();
    }

    private void cancelPress() {
        this.pressed = false;
        this.handler.removeCallbacks(this.longPress);
    }

    private static boolean inside(long position, long bounds) {
        float x = Offset.getX(position);
        float y = Offset.getY(position);
        return x >= 0 && y >= 0 && x < PackedSize.getWidth(bounds) && y < PackedSize.getHeight(bounds);
    }
}
