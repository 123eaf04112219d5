package unnamed;

import java.util.IdentityHashMap;

/**
 * A texture's bookkeeping as StateFactory cases 3 and 4 make and reset it: count of uses, a tracker
 * of the current item, its index and span, and holder, whose value is an identity map of entries.
 * A new one is already in the reset state.
 */
public final class FxBitmapTexture2d {
    public int count;
    public final RangeTracker tracker = new RangeTracker();
    public ObjectHolder holder = new ObjectHolder(new IdentityHashMap(), null);
}
