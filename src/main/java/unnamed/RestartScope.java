package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The scope of a restart group: what it read is recorded while it composes; a write to any of
 * that invalidates it, and the next frame re-runs block(composer, changed) in its place.
 */
public final class RestartScope {
    public Function2 block;
    public final Composition composition;
    public final SlotGroup group;
    /** Waiting to be recomposed. */
    public boolean invalid;
    /** Being recomposed because it was invalidated: it may not skip. */
    public boolean requiresRecompose;
    /** Its group left the composition. */
    public boolean released;

    public RestartScope(Composition composition, SlotGroup group) {
        this.composition = composition;
        this.group = group;
    }

    /** Schedules this scope to be recomposed. */
    public void invalidate() {
        composition.invalidateScope(this);
    }

    final void release() {
        released = true;
        invalid = false;
        composition.clearReads(this);
        composition.composer.invalidations.remove(this);
    }
}
