package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block SuspendInvokeCoroutine hands to HandlerNode.dispatch (kind 0, the only one): when the
 * node's value differs from the last one handed on (latest), it stores it and launches, in scope,
 * the coroutine that hands it to the target.
 */
public final class ScopedHandler implements Function0<Unit> {
    public final Ref.ObjectRef<Object> latest;
    public final CoroutineScope scope;
    public final HandlerNode owner;
    public final HandlerTarget target;
    public final int kind;

    public ScopedHandler(Ref.ObjectRef<Object> latest, CoroutineScope scope, HandlerNode owner, HandlerTarget target, int kind) {
        this.latest = latest;
        this.scope = scope;
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Object current = this.owner.getValue();
        if (!ObjectUtils.areEqual(current, this.latest.element)) {
            this.latest.element = current;
            CoroutineUtils.launch(this.scope, null, SuspendInvokeCoroutineKt.SuspendInvokeCoroutine(this.owner, this.target, current), 3);
        }
        return Unit.INSTANCE;
    }
}
