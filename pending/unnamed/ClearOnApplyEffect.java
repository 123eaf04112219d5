/*
 * An effect whose apply takes the state's current value as a Releasable and releases it, ignoring
 * context, target and scope.
 */
package unnamed;

public final class ClearOnApplyEffect extends EffectBase {
    public static final ClearOnApplyEffect DEFAULT = new ClearOnApplyEffect(0, 0, 3);

    public ClearOnApplyEffect(int count, int scopeFlags, int flags) {
        super(count, scopeFlags, flags);
    }

    @Override
    public final void apply(ApplyContext context, ApplyState state, ApplyTarget target, Observer scope) {
        Releasable it = (Releasable) state.getValue();
        it.release();
    }
}
