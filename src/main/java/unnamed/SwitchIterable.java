/*
 * Sequence whose iterator depends on kind: 0 wraps a ViewDelayCoroutine source through
 * ComposeHelpers2.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class SwitchIterable implements Sequence {

    public final Object source;
    public final int kind;

    public SwitchIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ComposeHelpers2.createCoroutineHolder((ViewDelayCoroutine) source);
            default:
                // Any other kind returns the stored Iterator itself, so every iterator() call
                // hands back the same object.
                return (Iterator) source;
        }
    }

}
