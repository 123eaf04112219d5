package unnamed;

import java.util.AbstractSet;

/** A read-only set whose size comes from getSize() (kotlin's AbstractSet as Java sees it). */
public abstract class BaseSet extends AbstractSet {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
