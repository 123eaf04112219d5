package unnamed;

/** The base of the engine's window and input events (key, mouse, touch, reshape...); target is what the event was sent to, if set. */
public abstract class CodeVisitor {
    public Object target;

    protected CodeVisitor() {
    }

    protected CodeVisitor(Object target) {
        this.target = target;
    }
}
