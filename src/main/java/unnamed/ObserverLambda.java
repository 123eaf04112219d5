package unnamed;

import kotlin.Unit;

/**
 * One-argument observers picked by kind. Kind 24: snapshotFlow's read observer, which adds each
 * state read to the read set (a ScatterSet) and marks it read by snapshotFlow.
 */
public final class ObserverLambda extends LambdaBase implements ResultFunction {
    public final int kind;
    public final Object target;

    public ObserverLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object state) {
        ((ScatterSet) target).add(state);
        if (state instanceof StateObject) {
            ((StateObject) state).recordReadIn(4);
        }
        return Unit.INSTANCE;
    }
}
