/*
 * Captures five arguments and a flag word at construction, then invoke replays them into
 * ContentComposables.content with the Composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda of arity 2 that re-runs one ContentComposables.content call with the arguments
 * it captured.
 */
public final class ContentLambda2 extends LambdaBase implements Function2 {
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) arg1;
        ((Number) arg2).intValue();
        // The captured flags go through with bit 0 forced on, so 4 becomes 5, before
        // ChangedFlags.changedBits converts them.
        ContentComposables.content(
                this.scope, this.handle, this.onStart,
                this.onEnd, this.modifier,
                composer, ChangedFlags.changedBits(this.changedFlags | 1)
        );
        return Unit.INSTANCE;
    }

    public final int changedFlags;
    public final Modifier handle;
    public final ContentSlot modifier;
    public final ResultFunction onEnd;
    public final ResultFunction onStart;
    public final ComposerScope scope;

    public ContentLambda2(ComposerScope scope, Modifier handle,
            ResultFunction onStart, ResultFunction onEnd, ContentSlot modifier,
            int changedFlags) {
        // Passes arity 2 to LambdaBase, matching invoke's two parameters.
        super(2);
        this.scope = scope;
        this.handle = handle;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
