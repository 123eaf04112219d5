/*
 * Captures GridSizeSelector's arguments so the composer can run it again when its group must
 * recompose.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of MenuComponents.GridSizeSelector: composes it again with the same arguments. */
public final class GridSizeSelectorRestart implements Function2 {
    public final int contentKind;
    public final ResultFunction content;
    public final boolean enabled;
    public final int level;
    public final boolean flag;

    public GridSizeSelectorRestart(int n, ResultFunction resultFunction, boolean bl, int n2, boolean bl2, int n3) {
        this.contentKind = n;
        this.content = resultFunction;
        this.enabled = bl;
        this.level = n2;
        this.flag = bl2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The changed flags passed on come from ChangedFlags.changedBits(1), not from the incoming
        // value.
        int changedFlags = ChangedFlags.changedBits(1);
        MenuComponents.GridSizeSelector(contentKind, content, enabled, level, flag, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
