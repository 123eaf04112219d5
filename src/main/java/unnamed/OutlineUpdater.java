/*
 * A no-argument callback that asks a BackgroundNode's painter for an outline at the draw scope's
 * current size and layout direction, and stores the result in a shared holder.
 */
package unnamed;

import kotlin.Unit;

/** Computes a BackgroundNode's outline for the scope's size and direction into holder.value. */
public final class OutlineUpdater extends LambdaBase implements DisposableEffectCallback {
    public final ValueHolder holder;
    public final BackgroundNode node;
    public final DrawScope scope;
    public final int opcode;

    public OutlineUpdater(ValueHolder holder, BackgroundNode node, DrawScope scope, int opcode) {
        super(0);
        this.holder = holder;
        this.node = node;
        this.scope = scope;
        this.opcode = opcode;
    }

    @Override
    public Object invoke() {
        // Size and direction are read on each call, so the stored outline follows the scope's
        // latest values.
        this.holder.value = this.node.painter.create(this.scope.getSize(), this.scope.getLayoutDirection(), this.scope);
        return Unit.INSTANCE;
    }
}
