/*
 * Handles a drag on a picker. It consumes the pointer event and adds the drag delta to a shared
 * offset. Once that offset passes 60 in either direction, it selects the neighbouring item, plays
 * a tap sound and resets the offset to zero. The current index comes from the ordinal of the
 * orientation field.
 */
package unnamed;

import android.media.SoundPool;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WheelPickerUpdater implements Function2 {
    public final Enum orientation;
    public final ResultFunction onItemSelected;
    public final ItemList items;
    public final MutableFloatState offset;

    public WheelPickerUpdater(Enum orientation, ResultFunction onItemSelected, ItemList itemList, MutableFloatState offset) {
        this.orientation = orientation;
        this.onItemSelected = onItemSelected;
        this.items = itemList;
        this.offset = offset;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        PointerChange event = (PointerChange) p1;
        float drag = (Float) p2;
        event.consume();
        Enum wheelOrientation = this.orientation;
        MutableFloatState mutableFloatState = this.offset;
        mutableFloatState.setFloatValue(mutableFloatState.getFloatValue() + drag);
        int idx = wheelOrientation.ordinal();
        // Example: offset 50 plus drag 15 gives 65, so with ordinal 2, item 1 is selected. At the
        // first or last index the offset keeps growing with no selection, and only one step is
        // taken per call.
        if (mutableFloatState.getFloatValue() > 60.0f && idx > 0) {
            int newIdx = idx - 1;
            this.onItemSelected.invoke(this.items.get(newIdx));
            SoundPool sound = SoundEffects.soundPool;
            SoundEffects.play(SoundEffect.TAP);
            mutableFloatState.setFloatValue(0.0f);
        } else if (mutableFloatState.getFloatValue() < -60.0f && idx < this.items.entries.length - 1) {
            int newIdx = idx + 1;
            this.onItemSelected.invoke(this.items.get(newIdx));
            SoundPool sound = SoundEffects.soundPool;
            SoundEffects.play(SoundEffect.TAP);
            mutableFloatState.setFloatValue(0.0f);
        }
        return Unit.INSTANCE;
    }
}
