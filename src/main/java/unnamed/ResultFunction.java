/*
 * Single-argument function type that these lambdas implement and invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ResultFunction extends Function1 {
    Object invoke(Object receiver);
}
