package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of a ContentSlot call: invokes the slot again with the argument it had.
 */
public final class ContentSlotRestart implements Function2 {
    public final ContentSlot slot;
    public final Object param;
    public final int changed;
    public final int arity;

    public ContentSlotRestart(ContentSlot slot, Object param, int changed, int arity) {
        this.slot = slot;
        this.param = param;
        this.changed = changed;
        this.arity = arity;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = ChangedFlags.changedBits(changed) | 1;
        return arity == 2 ? slot.invoke(composer, flags) : slot.invoke(param, composer, flags);
    }
}
