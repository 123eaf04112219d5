package unnamed;

import kotlin.Result;

/**
 * Single-method contract that turns a Request into a Result.
 */
public interface Transformer {
    Result apply(Request request);
}
