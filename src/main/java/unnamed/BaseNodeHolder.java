/*
 * CodeVisitor base that also exposes, through NodeAccess.getNode, a fixed EventType set at
 * construction.
 */
package unnamed;

public abstract class BaseNodeHolder extends CodeVisitor implements NodeAccess {
    public final EventType node;

    public BaseNodeHolder(EventType node) {
        this.node = node;
    }

    @Override
    public final EventType getNode() {
        return this.node;
    }
}
