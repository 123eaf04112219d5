/*
 * Captures every argument of one MatchGrid call so the composer can call it again. invoke reads
 * the composer argument but ignores the flags it receives and passes on the captured changed bits
 * instead.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MatchGrid's restart block: composes the board again with the same arguments (changed | 1 forces it). */
public final class MatchGridRestart implements Function2 {
    public final Puzzle puzzle;
    public final List list;
    public final int size;
    public final Pair cell;
    public final Set set;
    public final float cellSize;
    public final float gapSize;
    public final int animationTick;
    public final boolean interactive;
    public final Function2 onCellClick;
    public final Function2 onCellCheck;
    public final Modifier modifier;
    public final int changed;

    /**
     * Stores each reference as given; list and set are not copied here.
     */
    public MatchGridRestart(Puzzle puzzle, List list, int size, Pair cell, Set set, float cellSize, float gapSize, int animationTick, boolean interactive, Function2 onCellClick, Function2 onCellCheck, Modifier modifier, int changed) {
        this.puzzle = puzzle;
        this.list = list;
        this.size = size;
        this.cell = cell;
        this.set = set;
        this.cellSize = cellSize;
        this.gapSize = gapSize;
        this.animationTick = animationTick;
        this.interactive = interactive;
        this.onCellClick = onCellClick;
        this.onCellCheck = onCellCheck;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // For example, a captured changed of 6 becomes 7 before it goes through
        // ChangedFlags.changedBits.
        ComposeHelpers2.MatchGrid(this.puzzle, this.list, this.size, this.cell, this.set, this.cellSize, this.gapSize, this.animationTick,
                this.interactive, this.onCellClick, this.onCellCheck, this.modifier, (Composer) composer, ChangedFlags.changedBits(this.changed | 1));
        // Function2 needs a result, so the rerun returns Unit.
        return Unit.INSTANCE;
    }
}
