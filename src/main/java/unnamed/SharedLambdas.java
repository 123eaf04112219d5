package unnamed;

import kotlin.jvm.functions.Function0;

/** Stateless lambdas shared by their users. */
public final class SharedLambdas {
    /** Makes the path measure of a vector path node (the initializer of its lazy pathMeasure). */
    public static final Function0<PathMeasureHolder> pathMeasureFactory = PathMeasureHolder::new;

    private SharedLambdas() {
    }
}
