/*
 * At class load, creates a publication-mode lazy value from DefaultLocalFactory(5) and stores it
 * in lazy.
 */
package unnamed;

import kotlin.ResultKt;

public abstract class LazyHolder {
    public static final LazyValue lazy;

    static {
        DefaultLocalFactory factory = new DefaultLocalFactory(5);
        LazyMode mode = LazyMode.PUBLICATION;
        lazy = ResultKt.lazy(mode, factory);
        ResultKt.lazy(mode, new DefaultLocalFactory(6));
    }
}
