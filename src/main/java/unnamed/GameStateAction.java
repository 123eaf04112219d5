/*
 * Runs one of six game controller actions, picked by kind, when invoked as a
 * DisposableEffectCallback, and always returns Unit.INSTANCE. State changes go through
 * compareAndSet retry loops on the controller's AtomicState. Each attempt builds a GameState.copy
 * from the value just read and retries if another writer replaced it, so fields not being changed
 * keep their newest values. Side effects such as sounds, timer stops and scene calls run once,
 * outside those loops.
 */
package unnamed;

import android.media.SoundPool;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.SetsKt;

public final class GameStateAction implements DisposableEffectCallback {
    /**
     * 0 closes dialogs; 1 resumes; 2 resets the board to the puzzle givens; 3 fills the board with
     * the solution and plays the loss sound; 4 opens theming. Any other value returns from a
     * sub-screen to PAUSE or resumes, depending on previousScreen.
     */
    public final int kind;
    public final GameController controller;

    public GameStateAction(GameController gameController, int i) {
        this.kind = i;
        this.controller = gameController;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        final GameController gameController = this.controller;
        switch (i) {
            case 0:
                gameController.setShowConfirmNewGame(false);
                gameController.setShowHelp(false);
                gameController.setShowConfirmQuit(false);
                gameController.setForceQuitInPause(false);
                gameController.closeDialogs();
                break;
            case 1:
                gameController.resume();
                break;
            case 2:
                AtomicState mutableState = gameController.state;
                GameState gameState = (GameState) mutableState.getValue();
                Puzzle puzzle = gameState.puzzle;
                // Acts only while a puzzle is loaded and the game is neither won nor defeated.
                // These checks use the first read and are not repeated inside the retry loop.
                if (puzzle != null && !gameState.won && !gameState.defeated) {
                    List noWalls = puzzle.givens;
                    // A new outer list with one entry per givens row, each row passed through
                    // ListUtils.toList; it is built once and reused by every retry.
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(noWalls));
                    int size = noWalls.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        List list = (List) noWalls.get(i2);
                        arrayList.add(ListUtils.toList(list));
                    }
                    Object value = mutableState.getValue();
                    GameState gameState2 = (GameState) value;
                    // Each retry re-reads the state and copies it with the same board and an empty
                    // set.
                    while (!mutableState.compareAndSet(value, GameState.copy(gameState2, null, null, 0, null, arrayList, null, SetsKt.emptySet(), false, false, 0, false, 0, null, false, null, false, false, false, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false, false, false, false, 0, false, 0, 0L, false, -113, 7))) {
                        value = mutableState.getValue();
                        gameState2 = (GameState) value;
                    }
                    break;
                }
                break;
            case 3:
                AtomicState stateState = gameController.state;
                Puzzle puzzle2 = ((GameState) stateState.getValue()).puzzle;
                if (puzzle2 != null) {
                    GameEngine gameEngine = gameController.engine;
                    SoundPool pool = SoundEffects.soundPool;
                    // The sound and the scene reset happen before the state write, and only when a
                    // puzzle is loaded.
                    SoundEffects.play(SoundEffect.LOSS);
                    NinjaScene ninjaScene = gameEngine.ninjaScene;
                    if (ninjaScene != null) {
                        ninjaScene.resetScene();
                    }
                    gameController.stopTimer();
                    Object value2 = stateState.getValue();
                    GameState gameState3 = (GameState) value2;
                    Screen screen = gameState3.screen;
                    List noWalls2 = puzzle2.solution;
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(noWalls2));
                    int size2 = noWalls2.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        List list2 = (List) noWalls2.get(i3);
                        arrayList2.add(ListUtils.toList(list2));
                    }
                    // Switches to Screen.GAME with the board set to the puzzle's solution rows,
                    // recording the screen read on that attempt as the previous screen. The screen
                    // is re-read on each retry, so the recorded screen matches the state being
                    // copied.
                    while (!stateState.compareAndSet(value2, GameState.copy(gameState3, Screen.GAME, screen, 0, null, arrayList2, null, SetsKt.emptySet(), true, false, 0, false, 0, null, false, null, false, false, true, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false, false, false, false, 0, false, 0, 0L, false, -132340, 7))) {
                        value2 = stateState.getValue();
                        gameState3 = (GameState) value2;
                        screen = gameState3.screen;
                    }
                    NinjaScene ninjaScene2 = gameEngine.ninjaScene;
                    if (ninjaScene2 != null) {
                        // Runs only after the state holds the solution; the scene is read again
                        // here, so this step is skipped if no scene is set at that point.
                        ninjaScene2.playSequence(true);
                        break;
                    }
                }
                break;
            case 4:
                // The timer stops before the switch to Screen.THEMING, and the screen being left
                // is saved as the previous screen.
                gameController.stopTimer();
                Object value3;
                GameState gameState4;
                Screen screen2;
                do {
                    value3 = gameController.state.getValue();
                    gameState4 = (GameState) value3;
                    screen2 = gameState4.screen;
                } while (!gameController.state.compareAndSet(value3, GameState.copy(gameState4, Screen.THEMING, screen2, 0, null, null, null, null, false, false, 0, false, 0, null, false, null, false, false, false, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false, false, false, false, 0, false, 0, 0L, false, -4, 7)));
                break;
            default:
                // If the sub-screen was entered from PAUSE or GAME, goes to PAUSE with the current
                // screen saved as previous; otherwise resume handles it. previousScreen is checked
                // once, before the loop.
                AtomicState mutableState2 = gameController.state;
                GameState gameState5 = (GameState) mutableState2.getValue();
                Screen screen3 = gameState5.previousScreen;
                if (screen3 == Screen.PAUSE || screen3 == Screen.GAME) {
                    Object value5;
                    do {
                        value5 = mutableState2.getValue();
                        gameState5 = (GameState) value5;
                    } while (!mutableState2.compareAndSet(value5, GameState.copy(gameState5, Screen.PAUSE, gameState5.screen, 0, null, null, null, null, false, false, 0, false, 0, null, false, null, false, false, false, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false, false, false, false, 0, false, 0, 0L, false, -4, 7)));
                } else {
                    gameController.resume();
                    break;
                }
                break;
        }
        return unit;
    }
}
