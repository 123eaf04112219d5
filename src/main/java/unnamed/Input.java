/*
 * Holds keyboard and gamepad input state together with a frame clock, a cache, a replaceable
 * offset point and a listener. Key data lives in seven parallel arrays of 256 entries each, for
 * pressed and held flags, down and up times, dirty and enabled flags, and auto-repeat, so one
 * index describes one key across all of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class Input implements Extra {
    public final SizedBuffer listenerHolder = new SizedBuffer(18);
    public final FrameClock frameClock;
    public Point offset;
    public final Cache cache;
    public final boolean[] pressedKeys;
    public final boolean[] heldKeys;
    public final double[] downTimes;
    public final double[] upTimes;
    public final boolean[] dirtyFlags;
    public final boolean[] enabledFlags;
    public final boolean[] autoRepeat;
    public final GamepadState[] printableRanges;
    public final ArrayList pending;
    public int count;

    public Input() {
        int specValue = SpecConstants.INITIAL_VALUE;
        this.frameClock = new FrameClock();
        int constantValue = SpecConstants.INITIAL_VALUE;
        DurationKt.toDuration(400.0, DurationUnit.MILLISECONDS);
        // The offset starts at (-1000, -1000) and can later be replaced, since the field is not
        // final.
        this.offset = new Point(-1000.0, -1000.0);
        this.cache = new Cache();
        this.pressedKeys = new boolean[256];
        this.heldKeys = new boolean[256];
        this.downTimes = new double[256];
        this.upTimes = new double[256];
        this.dirtyFlags = new boolean[256];
        this.enabledFlags = new boolean[256];
        this.autoRepeat = new boolean[256];
        // One GamepadState is built for each integer of ComposeHelpers.untilRange(0, 8), each with
        // 126 as its second argument; the list is then copied into a fixed array.
        IntRange range = ComposeHelpers.untilRange(0, 8);
        ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(range));
        Iterator iterator = range.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            int nextInt = ((IntProgressionIterator) iterator).nextInt();
            list.add(new GamepadState(nextInt, 126));
        }

        this.printableRanges = (GamepadState[]) list.toArray(new GamepadState[0]);
        this.pending = new ArrayList();
    }

    @Override
    public final LockedStringMap getListener() {
        return (LockedStringMap) this.listenerHolder.value;
    }

    @Override
    public final void setListener(LockedStringMap listener) {
        this.listenerHolder.value = listener;
    }
}
