/*
 * Captures every argument of one FlashingBox call so the composer can make that call again later;
 * invoke replays the captured values with whatever composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of InsetsController.FlashingBox (a board cell): composes it again with the same arguments. */
public final class GameCellRestart implements Function2 {
    public final int previousNumber;
    public final boolean colorInt;
    public final boolean hint;
    public final boolean dio;
    public final boolean undo;
    public final float maxCellNumber;
    public final int popTrigger;
    public final int popKey;
    public final int gridSize;
    public final int row;
    public final int column;
    public final boolean notesMode;
    public final int flashTrigger;
    public final Function2 onClick;
    public final Function2 background;
    /**
     * The two changed words from the first call. Each replay converts them again through
     * ChangedFlags.changedBits instead of passing them on as they stand.
     */
    public final int changed;
    public final int changed1;

    public GameCellRestart(int previousNumber, boolean colorInt, boolean hint, boolean dio, boolean undo, float maxCellNumber,
                           int popTrigger, int popKey, int gridSize, int row, int column, boolean notesMode, int flashTrigger,
                           Function2 onClick, Function2 background, int changed, int changed1) {
        this.previousNumber = previousNumber;
        this.colorInt = colorInt;
        this.hint = hint;
        this.dio = dio;
        this.undo = undo;
        this.maxCellNumber = maxCellNumber;
        this.popTrigger = popTrigger;
        this.popKey = popKey;
        this.gridSize = gridSize;
        this.row = row;
        this.column = column;
        this.notesMode = notesMode;
        this.flashTrigger = flashTrigger;
        this.onClick = onClick;
        this.background = background;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second invoke argument is never read. Bit 0 of the first changed word is always set
        // before conversion, so a stored changed of 6 reaches FlashingBox as changedBits(7).
        // changed1 is converted with no bit forced.
        InsetsController.FlashingBox(this.previousNumber, this.colorInt, this.hint, this.dio, this.undo, this.maxCellNumber,
                this.popTrigger, this.popKey, this.gridSize, this.row, this.column, this.notesMode, this.flashTrigger,
                this.onClick, this.background, (Composer) composer, ChangedFlags.changedBits(this.changed | 1),
                ChangedFlags.changedBits(this.changed1));
        return Unit.INSTANCE;
    }
}
