package unnamed;

/** A mouse event (KorGE MouseEvent); synthetic marks one made from a touch. */
public final class MouseEvent extends CodeVisitor implements Event {
    public MouseEventType type = MouseEventType.MOVE;
    public int x;
    public int y;
    public MouseButton button = MouseButton.NONE;
    public boolean pressed;
    public boolean consumed;
    public boolean synthetic;

    @Override
    public EventType getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "MouseEvent(type=" + this.type + ", x=" + this.x + ", y=" + this.y + ", button=" + this.button + ")";
    }
}
