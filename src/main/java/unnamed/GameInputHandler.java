/*
 * Runs one-argument callbacks against a GameController, with the action fixed by actionType at
 * construction. Most branches forward a setting to the controller, or write a preference and swap
 * one value into the shared GameState with a compare-and-set loop. Case 4 places a number in the
 * selected cell. It builds a copied grid, finds conflicts, decides solved, mistake, completion and
 * defeat, then recomputes progress and publishes the new state. It ends by playing a sound and
 * driving the scene or the saved-state emitter, depending on the outcome.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class GameInputHandler implements ResultFunction {
    /**
     * Selects the switch branch in invoke. Values 0 to 8 have their own cases, and any other value
     * falls into the default theme case.
     */
    public final int actionType;
    public final GameController viewModel;

    public GameInputHandler(GameController viewModel, int actionType) {
        this.actionType = actionType;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int actionType = this.actionType;
        Unit unit = Unit.INSTANCE;
        GameController viewModel = this.viewModel;
        // Cases 0 and 7 both call setDifficulty, so they behave the same.
        switch (actionType) {
            case 0:
                viewModel.setDifficulty((Difficulty) obj);
                return unit;
            case 1:
                viewModel.setShowHelp((Boolean) obj);
                return unit;
            case 2:
                viewModel.setForceQuitInPause((Boolean) obj);
                return unit;
            case 3:
                viewModel.setCountdownActive((Boolean) obj);
                return unit;
            case 4: {
                // obj must be an Integer. A value of 0 clears the cell, because 0 marks an empty
                // cell throughout this branch.
                Integer value = (Integer) obj;
                int number = value;
                ProgressController progressController = viewModel.progressController;
                AtomicState stateHolder = viewModel.state;
                GameState gameState = (GameState) stateHolder.getValue();
                Pair selectedCell = gameState.selected;
                List grid = gameState.grid;
                int size = gameState.size;
                Puzzle puzzle = gameState.puzzle;
                // With no selected cell, the input is dropped and nothing changes.
                if (selectedCell == null) {
                    return unit;
                }
                int row = ((Number) selectedCell.getFirst()).intValue();
                int col = ((Number) selectedCell.getSecond()).intValue();
                // Once the game is won or lost, or when no puzzle is loaded, input is ignored.
                if (gameState.won || gameState.defeated || puzzle == null) {
                    return unit;
                }
                ArrayList solution = puzzle.solution;
                // Given clues cannot be overwritten.
                if (((Number) ((List) puzzle.givens.get(row)).get(col)).intValue() != 0) {
                    return unit;
                }
                // Only the selected row is copied before editing. The other rows are shared with
                // the old grid, which stays unchanged, so the "was filled" checks below can
                // compare the old grid with the new one.
                ArrayList tempGrid = new ArrayList(CollectionUtils.sizeOrDefault(grid));
                int index = 0;
                for (Object item : grid) {
                    int rowIndex = index;
                    index++;
                    // The index counter can only go negative after an int overflow, and in that
                    // case an exception is thrown.
                    if (rowIndex < 0) {
                        ObjectUtils.throwIndexOverflow();
                        throw null;
                    }
                    List rowValues = (List) item;
                    if (rowIndex == row) {
                        ArrayList editedRow = ListUtils.toMutableArrayList(rowValues);
                        rowValues = editedRow;
                        editedRow.set(col, value);
                    }
                    tempGrid.add(rowValues);
                }
                // Conflicts are found on the tentative grid, before anything is published.
                LinkedHashSet conflicts = ConflictFinder.findConflicts(tempGrid, size, puzzle);
                boolean hasEmptyCell = false;
                // Stops at the first zero cell; the flag check after the inner loop also breaks
                // the outer loop.
                for (Object rowItem : tempGrid) {
                    for (Object cell : (List) rowItem) {
                        if (((Number) cell).intValue() == 0) {
                            hasEmptyCell = true;
                            break;
                        }
                    }
                    if (hasEmptyCell) {
                        break;
                    }
                }
                // Solved means no empty cell and no conflicts. The grid is not compared with the
                // solution here.
                boolean solved = !hasEmptyCell && conflicts.isEmpty();
                // Only a nonzero entry that differs from the solution counts as a mistake. For
                // example, with solution 3, entering 2 adds one mistake, while entering 0 to clear
                // the cell adds none.
                boolean mistakeThisMove = number != 0
                        && number != ((Number) ((List) solution.get(row)).get(col)).intValue();
                int newMistakes = gameState.mistakeCount;
                if (mistakeThisMove) {
                    newMistakes++;
                }
                // A row counts as completed only when this move fills its last empty cell and the
                // row then equals the solution row. Changing a value in a row that was already
                // full never counts.
                boolean rowWasFilled = true;
                for (Object cell : (Iterable) grid.get(row)) {
                    if (((Number) cell).intValue() == 0) {
                        rowWasFilled = false;
                        break;
                    }
                }
                boolean rowNowFilled = true;
                for (Object cell : (Iterable) tempGrid.get(row)) {
                    if (((Number) cell).intValue() == 0) {
                        rowNowFilled = false;
                        break;
                    }
                }
                boolean rowCompleted = !rowWasFilled && rowNowFilled
                        && ObjectUtils.areEqual(tempGrid.get(row), solution.get(row));
                boolean colWasFilled = true;
                // The column checks look at the same cell index col in every row of untilRange(0,
                // size), first in the old grid and then in the new one.
                IntIterator oldColumnIterator = (IntIterator) ComposeHelpers.untilRange(0, size).iterator();
                while (oldColumnIterator.hasNext()) {
                    if (((Number) ((List) grid.get(oldColumnIterator.nextInt())).get(col)).intValue() == 0) {
                        colWasFilled = false;
                        break;
                    }
                }
                boolean colNowFilled = true;
                IntIterator newColumnIterator = (IntIterator) ComposeHelpers.untilRange(0, size).iterator();
                while (newColumnIterator.hasNext()) {
                    if (((Number) ((List) tempGrid.get(newColumnIterator.nextInt())).get(col)).intValue() == 0) {
                        colNowFilled = false;
                        break;
                    }
                }
                // Columns are not stored as lists, so the solution column and the player's column
                // are gathered into new lists and compared with equals.
                IntRange targetRange = ComposeHelpers.untilRange(0, size);
                ArrayList targetColumnValues = new ArrayList(CollectionUtils.sizeOrDefault(targetRange));
                IntIterator targetIterator = (IntIterator) targetRange.iterator();
                while (targetIterator.hasNext()) {
                    targetColumnValues.add(Integer.valueOf(
                            ((Number) ((List) solution.get(targetIterator.nextInt())).get(col)).intValue()));
                }
                IntRange playerRange = ComposeHelpers.untilRange(0, size);
                ArrayList playerColumnValues = new ArrayList(CollectionUtils.sizeOrDefault(playerRange));
                IntIterator playerIterator = (IntIterator) playerRange.iterator();
                while (playerIterator.hasNext()) {
                    playerColumnValues.add(Integer.valueOf(
                            ((Number) ((List) tempGrid.get(playerIterator.nextInt())).get(col)).intValue()));
                }
                boolean colCompleted = !colWasFilled && colNowFilled && playerColumnValues.equals(targetColumnValues);
                // Completing a row or column resets the mistake count.
                if (rowCompleted || colCompleted) {
                    newMistakes = 0;
                }
                // The debug line is built only when that tag is loggable at DEBUG level.
                if (Log.isLoggable("FutoshikiDebug", Log.DEBUG)) {
                    Log.d("FutoshikiDebug",
                            "inputNumber(" + number + ") at (" + row + "," + col
                            + "): solution=" + ((List) solution.get(row)).get(col)
                            + ", isMistake=" + mistakeThisMove + ", mistakes=" + newMistakes
                            + ", rowComplete=" + rowCompleted + ", colComplete=" + colCompleted);
                }
                // Progress uses the mistake count after any completion reset.
                float newProgress = GameController.computeProgress(size, newMistakes, tempGrid, solution);
                // Defeat needs at least six mistakes and an unsolved grid. For example, at 5
                // mistakes a wrong entry makes 6 and ends the game, unless the same move completes
                // a row or column, which resets the count to 0.
                boolean defeat = !solved && newMistakes >= 6;
                // The progress controller is updated before the state is published.
                progressController.setProgress(newProgress);
                AtomicState savedState = progressController.savedState;
                Object current;
                // Rereads the state and retries compareAndSet until no other writer changed it in
                // between, so the copy is always built from the latest value. The copy carries the
                // new grid, the conflicts, the solved and defeat flags, the progress and the
                // mistake count.
                do {
                    current = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(current, GameState.copy((GameState) current, null, null, 0,
                        null, tempGrid, null, conflicts, solved, false, 0, !solved && !defeat, 0, null, false, null,
                        false, false, false, null, newProgress, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false, false,
                        defeat, defeat, newMistakes, false, 0, 0L, false, -1879573713, 7)));
                // A solved grid gets a second compare-and-set, ends the game, plays the win sound
                // and starts the scene sequence if a scene exists.
                if (solved) {
                    Object wonState;
                    do {
                        wonState = stateHolder.getValue();
                    } while (!stateHolder.compareAndSet(wonState, GameState.copy((GameState) wonState, null,
                            null, 0, null, null, null, null, false, true, 0, false, 0, null, false, null, false, false,
                            false, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false, false, false, false, 0,
                            false, 0, 0L, false, -257, 7)));
                    viewModel.onGameEnd();
                    SoundEffects.play(SoundEffect.WIN);
                    NinjaScene scene = progressController.scene;
                    if (scene != null) {
                        scene.playSequence(false);
                    }
                    return unit;
                }
                // On defeat, the game ends, the loss sound plays, and any scene has its jobs
                // cancelled.
                if (defeat) {
                    viewModel.onGameEnd();
                    SoundEffects.play(SoundEffect.LOSS);
                    NinjaScene scene = progressController.scene;
                    if (scene != null) {
                        scene.cancelJobs();
                    }
                    return unit;
                }
                // The win and defeat branches have already returned, so the error sound only plays
                // while the game is still running. Conflicts emit 0.5 on the saved state, and a
                // move with no conflicts emits 0.
                if (!conflicts.isEmpty()) {
                    SoundEffects.play(SoundEffect.ERROR);
                    savedState.emit(null, 0.5F);
                    return unit;
                }
                savedState.emit(null, 0.0F);
                return unit;
            }
            case 5: {
                // Case 5 ignores obj and swaps the state using only fixed arguments.
                AtomicState stateHolder = viewModel.state;
                Object current;
                do {
                    current = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(current, GameState.copy((GameState) current, null, null, 0,
                        null, null, null, null, false, false, 0, false, 0, null, false, null, false, false, false, null,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false, false, false, false, 0, false, 0, 0L, false,
                        -33, 7)));
                return unit;
            }
            case 6: {
                // The size is saved under "game_size" with apply, which writes to disk
                // asynchronously, and is then copied into the state.
                int size = (Integer) obj;
                viewModel.preferences.edit().putInt("game_size", size).apply();
                AtomicState stateHolder = viewModel.state;
                Object current;
                do {
                    current = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(current, GameState.copy((GameState) current, null, null,
                        size, null, null, null, null, false, false, 0, false, 0, null, false, null, false, false, false,
                        null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false, false, false, false, 0, false, 0, 0L,
                        false, -5, 7)));
                return unit;
            }
            case 7:
                viewModel.setDifficulty((Difficulty) obj);
                return unit;
            case 8: {
                ThemeMode themeMode = (ThemeMode) obj;
                // The theme mode is stored by its enum name, so renaming a constant changes the
                // value that gets stored.
                viewModel.preferences.edit().putString("theme_mode", themeMode.name()).apply();
                AtomicState stateHolder = viewModel.state;
                Object current;
                do {
                    current = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(current, GameState.copy((GameState) current, null, null, 0,
                        null, null, null, null, false, false, 0, false, 0, null, false, themeMode, false, false, false,
                        null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false, false, false, false, 0, false, 0, 0L,
                        false, -16385, 7)));
                return unit;
            }
            default: {
                // Any actionType outside 0 to 8 lands here, and obj must then be a Theme.
                Theme theme = (Theme) obj;
                viewModel.preferences.edit().putString("app_theme", theme.name()).apply();
                AtomicState stateHolder = viewModel.state;
                Object current;
                do {
                    current = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(current, GameState.copy((GameState) current, null, null, 0,
                        null, null, null, null, false, false, 0, false, 0, theme, false, null, false, false, false,
                        null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false, false, false, false, 0, false, 0, 0L,
                        false, -4097, 7)));
                return unit;
            }
        }
    }
}
