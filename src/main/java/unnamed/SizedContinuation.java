/*
 * A base for continuations that carry a fixed int index, reported through Indexed.getIndex.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SizedContinuation extends Continuation2 implements Indexed {
    public final int index;

    public SizedContinuation(int index, Continuation completion) {
        super(completion);
        this.index = index;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final String toString() {
        // Without a completion the lambda renderer formats it; otherwise the superclass string is
        // used.
        if (this.completion == null) {
            return LambdaRenderer.render(this);
        } else {
            return super.toString();
        }
    }
}
