/*
 * Continuation adding two hooks: clearValue and createBuilder, which returns a Symbol.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.Symbol;

public interface ValueBuilder extends Continuation {
    void clearValue(Object value);

    Symbol createBuilder(Object value, Object base);
}
