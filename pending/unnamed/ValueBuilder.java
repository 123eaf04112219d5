package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Builds values for a continuation and clears them again.
 */
public interface ValueBuilder extends Continuation {
    void clearValue(Object value);

    ResumeToken createBuilder(Object value, DefaultValue base);
}
