/*
 * Gathers static helpers for a Compose puzzle screen and its support code. ViewModelContent finds
 * a GameController through the nearest store owner and turns its state into theme, screen flags
 * and remembered animation state, which it hands to a themed content lambda. MatchGrid lays the
 * board out as a column of rows in which cells, clue arrows and spacers alternate, and
 * CountdownText shows a seconds count as a padded minutes:seconds label. All three composables
 * follow one pattern: a restart group, a skip test on change bits, remembered values read in a
 * fixed order, and a restart block that reruns the call with the same arguments. The rest are
 * standalone utilities: index checks, rectangle builders, font file copying, mapping and metadata
 * lookup, text style defaulting, a synchronous coroutine runner, and an unchecked rethrow that the
 * last two share.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * Every member shown is static, so callers reach these helpers through the class name and never
 * need an instance.
 */
public abstract class ComposeHelpers2 implements UiElement {
    /**
     * Composable entry for the game screen. It resolves the view model, reads the current
     * GameState several times, keeps per-screen flags and counters in remembered slots, starts the
     * screen, size, flag-reset and reveal effects, and then calls FutoshikiTheme with a
     * ContentHolder lambda that carries every derived value. The viewModel argument is kept only
     * when bit 0 of changed is set and the defaults are still valid; otherwise a model is looked
     * up from the store owner.
     */
    public static final void ViewModelContent(GameController viewModel, DisposableEffectCallback content, Composer composer, int changed) {
        // getClass on a null reference throws NullPointerException, so a null content lambda fails
        // here before any group is opened.
        content.getClass();
        composer.startRestartGroup(-1548987513);
        GameController resolvedViewModel;
        // The mask 0x13 keeps bits 0, 1 and 4. Bit 1 is forced on and bit 4 comes from the
        // unchanged-content answer (16), so the result equals 18 only when content compares
        // unchanged and bit 0 of changed is clear. The whole body is skipped only if the composer
        // also reports that it may skip.
        if (((changed | 2 | (composer.changedInstance(content) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        } else {
            composer.startDefaults();
            GameController defaultViewModel;
            // Bit 0 of changed marks a caller-supplied view model. When it is set and the defaults
            // have not been invalidated, the passed instance is reused and no store lookup
            // happens.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultViewModel = viewModel;
            } else {
                composer.startReplaceGroup(1729797275);
                ShapeSpec ownerKey = ViewModelLocals.KEY;
                composer.startReplaceGroup(-584162872);
                // The composition local is tried first. The view-tree walk below runs only when no
                // owner was provided through the local.
                StoreOwner owner = (StoreOwner) composer.consume(ViewModelLocals.KEY);
                if (owner == null) {
                    // Fall back to the owner attached to the view tree
                    composer.startReplaceGroup(1382572291);
                    View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
                    view.getClass();
                    // Starts from the current view, walks up through its parents and takes the
                    // first one that yields a store owner, so the nearest ancestor owner wins.
                    owner = (StoreOwner) SequenceUtils.firstOrNull(SequenceUtils.mapNotNull(
                            SequenceUtils.generateSequence(view, ViewTreeLambdas.PARENT_VIEW), ViewTreeLambdas.STORE_OWNER));
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                // With no owner from either the local or the view tree, the call fails and returns
                // before endDefaults, leaving no model to use.
                if (owner == null) {
                    CoroutineLog.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Only owners implementing DefaultFactoryOwner supply their own factory and
                // extras. Others get DefaultViewModelFactory.getInstance() and the empty extras.
                boolean hasDefaultFactory = owner instanceof DefaultFactoryOwner;
                CreationExtras extras;
                if (hasDefaultFactory) {
                    extras = ((HostActivity) owner).getDefaultExtras();
                } else {
                    extras = CreationExtras.EMPTY;
                }
                // The key is the GameController class, so each owner's store hands back the model
                // stored under that class key.
                ViewModelKey modelClass = ViewModelFactory.classOf(GameController.class);
                composer.startReplaceGroup(1673618944);
                extras.getClass();
                ViewModelProvider provider;
                // In the else branch hasDefaultFactory is false, so the inner checks pick
                // DefaultViewModelFactory.getInstance() and CreationExtras.EMPTY.
                if (hasDefaultFactory) {
                    ModelStore store = owner.getStore();
                    ViewModelFactory factory = (ViewModelFactory) ((HostActivity) owner).defaultFactory.getValue();
                    factory.getClass();
                    provider = new ViewModelProvider(store, factory, extras);
                } else {
                    ViewModelFactory factory;
                    if (hasDefaultFactory) {
                        factory = (ViewModelFactory) ((HostActivity) owner).defaultFactory.getValue();
                    } else {
                        factory = DefaultViewModelFactory.getInstance();
                    }
                    CreationExtras factoryExtras;
                    if (hasDefaultFactory) {
                        factoryExtras = ((HostActivity) owner).getDefaultExtras();
                    } else {
                        factoryExtras = CreationExtras.EMPTY;
                    }
                    factory.getClass();
                    factoryExtras.getClass();
                    provider = new ViewModelProvider(owner.getStore(), factory, factoryExtras);
                }
                // The provider is built over the owner's store, so the model fetched here belongs
                // to that owner rather than to this composition.
                ViewModel model = provider.get(modelClass);
                composer.endGroup(false);
                composer.endGroup(false);
                defaultViewModel = (GameController) model;
            }
            composer.endDefaults();
            // The returned state is read through getValue() at every use below, so each flag
            // reflects the GameState current at this composition pass.
            MutableState2 uiState = StringUtils.collectAsState(defaultViewModel.state, composer);
            // Masks Configuration.uiMode down to its night bits. 32 is the night value, which
            // gives the system dark default used when themeMode has ordinal 0.
            int nightMode = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).uiMode & 0x30;
            boolean isLanding = true;
            boolean darkTheme = nightMode == 32;
            // Compose matches remembered values by call order, so each
            // rememberedValue/updateRememberedValue pair below must stay in the same order and
            // must not be made conditional. Moving one would hand it another slot's object. The
            // sentinel check stores a fresh object only on the first composition.
            Object scopeHolder = composer.rememberedValue();
            SentinelValue empty = Sentinel.empty;
            if (scopeHolder == empty) {
                CoroutineScope scope = EffectSupport.compositionScope(composer);
                CompositionScopeHolder holder = new CompositionScopeHolder(scope);
                composer.updateRememberedValue(holder);
                scopeHolder = holder;
            }
            ((CompositionScopeHolder) scopeHolder).getClass();
            // Theme mode: 0 follows the system, 1 light, 2 dark, 3 uses the stored flag
            int ordinal = ((GameState) uiState.getValue()).themeMode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Any ordinal past 3 stops composition here, and the restart block is
                            // never installed.
                            CoroutineLog.unreachable();
                            return;
                        }
                        darkTheme = ((GameState) uiState.getValue()).isDark;
                    } else {
                        darkTheme = true;
                    }
                } else {
                    darkTheme = false;
                }
            }
            Screen screen = ((GameState) uiState.getValue()).screen;
            Screen landing = Screen.LANDING;
            // isLanding starts true and is cleared for any screen other than LANDING. isGame and
            // isPause are set the same way by direct comparison.
            if (screen != landing) {
                isLanding = false;
            }
            boolean isGame;
            if (((GameState) uiState.getValue()).screen == Screen.GAME) {
                isGame = true;
            } else {
                isGame = false;
            }
            boolean isPause;
            if (((GameState) uiState.getValue()).screen == Screen.PAUSE) {
                isPause = true;
            } else {
                isPause = false;
            }
            // The countdown flag is passed into the content lambda unchanged, as contentFlag.
            boolean contentFlag = ((GameState) uiState.getValue()).isCountdownActive;
            // previousScreen starts as null. The screen effect below gets this state to work with,
            // and noPreviousScreen reports whether it is still null.
            Object previousScreenValue = composer.rememberedValue();
            if (previousScreenValue == empty) {
                previousScreenValue = StateSupport.mutableStateOf(null);
                composer.updateRememberedValue(previousScreenValue);
            }
            MutableState2 previousScreen = (MutableState2) previousScreenValue;
            Object transitionValue = composer.rememberedValue();
            if (transitionValue == empty) {
                transitionValue = StateSupport.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(transitionValue);
            }
            MutableState2 transitionFlag = (MutableState2) transitionValue;
            Object dismissedValue = composer.rememberedValue();
            if (dismissedValue == empty) {
                dismissedValue = StateSupport.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dismissedValue);
            }
            MutableState2 landingDismissed = (MutableState2) dismissedValue;
            Screen effectScreen = ((GameState) uiState.getValue()).screen;
            boolean stateChanged = composer.changed(uiState);
            Object screenEffect = composer.rememberedValue();
            // The effect object is rebuilt when the uiState holder itself changes. It is launched
            // keyed on the current screen, so a screen change cancels the running effect and
            // starts it again.
            if (stateChanged || screenEffect == empty) {
                screenEffect = new ScreenChangeEffect(uiState, transitionFlag, previousScreen, landingDismissed, null);
                composer.updateRememberedValue(screenEffect);
            }
            EffectSupport.launchedEffect(composer, (Function2) screenEffect, effectScreen);
            boolean showLanding;
            // The landing overlay shows only while the screen is LANDING and landingDismissed is
            // still false. The screen effect holds landingDismissed, and it is the only shown code
            // that can set it.
            if (((GameState) uiState.getValue()).screen == landing && !(Boolean) landingDismissed.getValue()) {
                showLanding = true;
            } else {
                showLanding = false;
            }
            boolean noPreviousScreen;
            if ((Screen) previousScreen.getValue() == null) {
                noPreviousScreen = true;
            } else {
                noPreviousScreen = false;
            }
            // Seeded from mistakeCount on the first composition only. Later changes reach it
            // through the FontLoader effect, which receives this state.
            Object boardSizeValue = composer.rememberedValue();
            if (boardSizeValue == empty) {
                boardSizeValue = ChangedFlags.mutableIntStateOf(((GameState) uiState.getValue()).mistakeCount);
                composer.updateRememberedValue(boardSizeValue);
            }
            MutableIntState boardSizeState = (MutableIntState) boardSizeValue;
            Object sizeChangedValue = composer.rememberedValue();
            if (sizeChangedValue == empty) {
                sizeChangedValue = StateSupport.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sizeChangedValue);
            }
            MutableState2 sizeChanged = (MutableState2) sizeChangedValue;
            // The counter starts at 6 and is passed to both FontLoader and the content lambda.
            Object sizeCounterValue = composer.rememberedValue();
            if (sizeCounterValue == empty) {
                sizeCounterValue = ChangedFlags.mutableIntStateOf(6);
                composer.updateRememberedValue(sizeCounterValue);
            }
            MutableIntState sizeCounter = (MutableIntState) sizeCounterValue;
            Integer boardSize = ((GameState) uiState.getValue()).mistakeCount;
            Integer boardSizeRequest = ((GameState) uiState.getValue()).gameKey;
            boolean stateChanged1 = composer.changed(uiState);
            Object sizeEffect = composer.rememberedValue();
            if (stateChanged1 || sizeEffect == empty) {
                sizeEffect = new FontLoader(uiState, boardSizeState, sizeCounter, sizeChanged, null);
                composer.updateRememberedValue(sizeEffect);
            }
            // Keyed on mistakeCount and gameKey, so a change to either restarts the effect. A
            // change to any other field leaves it running.
            EffectSupport.launchedEffectWithKeys(boardSize, boardSizeRequest, (Function2) sizeEffect, composer);
            Boolean value = (Boolean) sizeChanged.getValue();
            value.getClass();
            Object resetEffect = composer.rememberedValue();
            if (resetEffect == empty) {
                resetEffect = new FlagResetCoroutine(sizeChanged, null, 0);
                composer.updateRememberedValue(resetEffect);
            }
            // Keyed on the current sizeChanged value, so every flip of the flag restarts
            // FlagResetCoroutine with the same remembered state.
            EffectSupport.launchedEffect(composer, (Function2) resetEffect, value);
            Object revealValue = composer.rememberedValue();
            if (revealValue == empty) {
                revealValue = States.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(revealValue);
            }
            MutableFloatState revealProgress = (MutableFloatState) revealValue;
            float target = revealProgress.getFloatValue();
            Transformer spec;
            // While progress is 0 the spec snaps. Any other value uses a 600 ms tween, so moving
            // away from 0 animates but a jump back to 0 is immediate.
            if (revealProgress.getFloatValue() == 0.0F) {
                spec = new SnapSpec();
            } else {
                spec = CoreUtils.tween(600, 0, Easings.standardEasing, 2);
            }
            // The animated value this returns is not kept. The call only registers the animation
            // under the label blackReveal in this composition.
            AnimationUtilsKt.animateFloatWithSpring(target, spec, "blackReveal", composer, 3072);
            Screen revealScreen = ((GameState) uiState.getValue()).screen;
            boolean stateChanged2 = composer.changed(uiState);
            Object revealEffect = composer.rememberedValue();
            // Rebuilt when uiState changes and launched keyed on the screen, like the
            // screen-change effect, so the reveal progress is driven per screen.
            if (stateChanged2 || revealEffect == empty) {
                revealEffect = new RevealLambda(uiState, revealProgress, null, 2);
                composer.updateRememberedValue(revealEffect);
            }
            EffectSupport.launchedEffect(composer, (Function2) revealEffect, revealScreen);
            resolvedViewModel = defaultViewModel;
            // The lambda key and the ContentHolder arguments must stay in step with what the
            // content expects. Every flag computed above is captured here by value for this pass.
            AppTheme.FutoshikiTheme(((GameState) uiState.getValue()).theme, darkTheme,
                    ComposeUtils.rememberComposableLambda(-909300745, new ContentHolder(resolvedViewModel, contentFlag, isPause,
                            isLanding, showLanding, isGame, darkTheme, uiState, content, noPreviousScreen, sizeChanged,
                            sizeCounter), composer), composer, 384);
        }
        // A null scope means nothing read here can trigger recomposition. Otherwise the block
        // reruns this function with the original viewModel, content and changed bits.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RecomposeAction(resolvedViewModel, content, changed);
        }
    }

    /**
     * Draws the board of size by size cells as a Column of 2*size-1 Rows. Even row and column
     * positions hold cells, mixed positions hold clue arrows between neighbouring cells, and
     * odd/odd positions hold square spacers. It precomputes the count of given cells and a clue
     * lookup map from the puzzle, and both are recomputed only when the puzzle instance changes.
     */
    public static final void MatchGrid(Puzzle puzzle, List list, int size, Pair cell, Set set, float cellSize,
            float gapSize, int animationTick, boolean interactive, Function2 onCellClick, Function2 onCellCheck,
            Modifier modifier, Composer composer, int changed) {
        BiasAlignment center = Alignments.center;
        // Each of these getClass calls throws NullPointerException for a null puzzle, list, set or
        // callback before composition starts.
        puzzle.getClass();
        ArrayList givens = puzzle.givens;
        list.getClass();
        set.getClass();
        onCellClick.getClass();
        onCellCheck.getClass();
        composer.startRestartGroup(-1721055816);
        // Each parameter contributes two bits: the higher one when the composer reports a change
        // and the lower one when it does not. The bits sit at 2, 4, 8 and so on up to 268435456
        // for onCellClick, and onCellCheck has its own word, dirty1.
        int dirty = changed | (composer.changedInstance(puzzle) ? 4 : 2) | (composer.changedInstance(list) ? 32 : 16)
                | (composer.changedInt(size) ? 256 : 128) | (composer.changed(cell) ? 2048 : 1024)
                | (composer.changedInstance(set) ? 16384 : 8192) | (composer.changedFloat(cellSize) ? 131072 : 65536)
                | (composer.changedFloat(gapSize) ? 1048576 : 524288)
                | (composer.changedInt(animationTick) ? 8388608 : 4194304)
                | (composer.changedBoolean(interactive) ? 67108864 : 33554432)
                | (composer.changedInstance(onCellClick) ? 536870912 : 268435456);
        int dirty1 = 0x30 | (!composer.changedInstance(onCellCheck) ? 2 : 4);
        // The masks pick the changed/unchanged pair for every parameter. Matching both constants
        // means every argument compared unchanged, and only then, with the composer allowed to
        // skip, is the whole grid skipped.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Cells sit on even rows and columns, clue arrows between them on odd ones
            int lineCount = size * 2 - 1;
            boolean puzzleChanged = composer.changed(puzzle);
            Object filledValue = composer.rememberedValue();
            SentinelValue empty = Sentinel.empty;
            // Counts the non-zero entries across all rows of givens. Zero means an empty cell, so
            // the total is the number of pre-filled cells.
            if (puzzleChanged || filledValue == empty) {
                int rows = givens.size();
                int rowIndex = 0;
                int total = 0;
                while (rowIndex < rows) {
                    Object row = givens.get(rowIndex);
                    rowIndex++;
                    List values = (List) row;
                    int count;
                    // An empty row adds 0. Any other row is iterated, so a null row throws
                    // NullPointerException here.
                    if (values != null && values.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator iterator = values.iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            // The counter is an int. Wrapping past Integer.MAX_VALUE turns it
                            // negative, which raises ArithmeticException instead of returning a
                            // wrong count.
                            if (((Number) iterator.next()).intValue() != 0 && ++count < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    total += count;
                }
                filledValue = total;
                composer.updateRememberedValue(filledValue);
            }
            // Passed to every FlashingBox as filledCount, so every cell sees the same given-cell
            // total.
            int filledCount = ((Number) filledValue).intValue();
            // A single tap counter shared by all cells. CellClickAction receives it, and every
            // cell reads the same value as taps.
            Object tapValue = composer.rememberedValue();
            if (tapValue == empty) {
                tapValue = ChangedFlags.mutableIntStateOf(0);
                composer.updateRememberedValue(tapValue);
            }
            MutableIntState tapCount = (MutableIntState) tapValue;
            boolean puzzleChanged1 = composer.changed(puzzle);
            Object clueMapValue = composer.rememberedValue();
            if (puzzleChanged1 || clueMapValue == empty) {
                // Each clue is stored under both cell orders
                LinkedHashMap map = new LinkedHashMap<>();
                clueMapValue = map;
                ArrayList clues = puzzle.clues;
                int clueCount = clues.size();
                int clueIndex = 0;
                while (clueIndex < clueCount) {
                    Object item = clues.get(clueIndex);
                    clueIndex++;
                    Clue clue = (Clue) item;
                    int row1 = clue.row1;
                    int col2 = clue.col2;
                    int row2 = clue.row2;
                    int col1 = clue.col1;
                    // Example: a clue between (2,1) and (2,2) is stored as "2,1,2,2" and as
                    // "2,2,2,1". The grid below looks up left-to-right and top-to-bottom keys
                    // only, so the second entry lets a clue stored in either order be found.
                    map.put(row1 + "," + col1 + "," + row2 + "," + col2, clue);
                    map.put(row2 + "," + col2 + "," + clue.row1 + "," + col1, clue);
                }
                composer.updateRememberedValue(clueMapValue);
            }
            Map clueMap = (Map) clueMapValue;
            // The outer Column centres its rows horizontally. The node setup that follows is the
            // standard emission sequence, and every startReusableNode must be closed by a matching
            // endGroup(true).
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Alignments.CenterHorizontally, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionData localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Checks.materializeModifier(composer, modifier);
            NodeSetters.class.getClass();
            NodeConstructor constructor = NodeSetters.constructor();
            composer.startReusableNode();
            // Creates a new layout node on the first composition and reuses the existing one on
            // recomposition.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), columnPolicy);
            ComposeHelpers.updateState(composer, NodeSetters.setLocals(), localMap);
            ComposeNodeUpdater setKeyHash = NodeSetters.setKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one, which avoids an update on every pass.
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
                InlineHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.updateState(composer, NodeSetters.setModifier(), materialized);
            composer.startReplaceGroup(2122611173);
            // Each row group is movable and keyed by its line index, so its remembered state stays
            // with that line number.
            for (int line = 0; line < lineCount; line++) {
                composer.startMovableGroup(2122612558, line);
                VerticalAlignment verticalCenter = Alignments.centerVertically;
                RowPolicy rowPolicy = RowLayout.measurePolicy(BuildersKt.ROW_ARRANGEMENT, verticalCenter, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionData rowLocalMap = composer.currentCompositionLocalMap();
                ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
                Modifier rowModifier = Checks.materializeModifier(composer, emptyModifier);
                NodeSetters.class.getClass();
                NodeConstructor rowConstructor = NodeSetters.constructor();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), rowPolicy);
                ComposeHelpers.updateState(composer, NodeSetters.setLocals(), rowLocalMap);
                ComposeNodeUpdater setRowKeyHash = NodeSetters.setKeyHash();
                if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    InlineHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                }
                ComposeHelpers.updateState(composer, NodeSetters.setModifier(), rowModifier);
                composer.startReplaceGroup(-917620493);
                for (int column = 0; column < lineCount; column++) {
                    int lineParity = line % 2;
                    boolean isCell = lineParity == 0 && column % 2 == 0;
                    boolean isHorizontalClue = lineParity == 0 && column % 2 == 1;
                    boolean isVerticalClue = lineParity == 1 && column % 2 == 0;
                    if (isCell) {
                        composer.startReplaceGroup(1618726069);
                        int row = line / 2;
                        int col = column / 2;
                        // list holds the current value per cell and givens holds the puzzle's
                        // fixed values, both indexed [row][col]. Either one shorter than size
                        // throws IndexOutOfBoundsException.
                        int value = ((Number) ((List) list.get(row)).get(col)).intValue();
                        boolean isGiven;
                        if (((Number) ((List) givens.get(row)).get(col)).intValue() != 0) {
                            isGiven = true;
                        } else {
                            isGiven = false;
                        }
                        boolean isSelected;
                        // cell is the selected coordinate pair, or null for no selection. A null
                        // cell leaves every cell unselected and unhighlighted.
                        if (cell != null && ((Number) cell.getFirst()).intValue() == row
                                && ((Number) cell.getSecond()).intValue() == col) {
                            isSelected = true;
                        } else {
                            isSelected = false;
                        }
                        boolean isHighlighted;
                        // Highlights cells sharing the selected row or column but excludes the
                        // selected cell itself, so the two flags are never both true.
                        if (cell != null && !isSelected
                                && (((Number) cell.getFirst()).intValue() == row || ((Number) cell.getSecond()).intValue() == col)) {
                            isHighlighted = true;
                        } else {
                            isHighlighted = false;
                        }
                        // Marks are looked up by a "row,col" string, so the set must hold strings
                        // in that exact form.
                        boolean marked = set.contains(row + "," + col);
                        // A per-cell seed. Example: size 4, row 1, col 2 gives (4+2)*15 = 90. Clue
                        // arrows add 7 to the seed of their left or top cell, so arrow and cell
                        // seeds never collide.
                        int cellSeed = (row * size + col) * 15;
                        Integer rowKey = row;
                        Integer colKey = col;
                        SlotReader reader = composer.reader;
                        int group = reader.currentGroup;
                        // Reuses the key already recorded at the current slot when it matches
                        // (row, col). Otherwise a new PairKey is made, so each cell's group is
                        // keyed by its coordinates.
                        Object key = BuildersKt.keyOf(group < reader.currentEnd ? reader.objectKey(reader.groups, group) : null,
                                rowKey, colKey);
                        if (key == null) {
                            key = new PairKey(rowKey, colKey);
                        }
                        composer.startMovableGroup(-917590825, key);
                        int taps = tapCount.getIntValue();
                        // The handler is rebuilt when isGiven changes or when onCellClick's change
                        // bits report a change. Otherwise the remembered CellClickAction, holding
                        // the older callback and the tap state, is reused.
                        boolean clickChanged = composer.changedBoolean(isGiven) | (dirty & 0x70000000) == 536870912;
                        Object clickHandler = composer.rememberedValue();
                        if (clickChanged || clickHandler == empty) {
                            clickHandler = new CellClickAction(isGiven, onCellClick, tapCount);
                            composer.updateRememberedValue(clickHandler);
                        }
                        // The last two ints forward change bits for the parameters FlashingBox
                        // shares with this call. They are shifted out of dirty and dirty1 into the
                        // positions FlashingBox expects.
                        InsetsController.FlashingBox(value, isGiven, isSelected, isHighlighted, marked, cellSize, cellSeed,
                                animationTick, filledCount, row, col, interactive, taps, (Function2) clickHandler,
                                onCellCheck, composer, dirty & 0x1c70000, dirty >> 21 & 0x70 | dirty1 << 12 & 0xe000);
                        composer.endGroup(false);
                        composer.endGroup(false);
                    } else if (isHorizontalClue) {
                        composer.startReplaceGroup(1620864852);
                        int row = line / 2;
                        int leftCol = (column - 1) / 2;
                        Clue clue = (Clue) clueMap.get(row + "," + leftCol + "," + row + "," + (column + 1) / 2);
                        // The box keeps its gap-by-cell size even without a clue, so rows stay
                        // aligned whether or not an arrow is drawn.
                        Modifier boxModifier = SizeKt.height(
                                SizeKt.width(emptyModifier, gapSize), cellSize);
                        MeasurePolicy boxPolicy = Box.measurePolicyFor(center);
                        int boxKeyHash = composer.compoundKeyHash;
                        CompositionData boxLocalMap = composer.currentCompositionLocalMap();
                        Modifier boxMaterialized = Checks.materializeModifier(composer, boxModifier);
                        NodeSetters.class.getClass();
                        NodeConstructor boxConstructor = NodeSetters.constructor();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(boxConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), boxPolicy);
                        ComposeHelpers.updateState(composer, NodeSetters.setLocals(), boxLocalMap);
                        ComposeNodeUpdater setBoxKeyHash = NodeSetters.setKeyHash();
                        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            InlineHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setBoxKeyHash);
                        }
                        ComposeHelpers.updateState(composer, NodeSetters.setModifier(), boxMaterialized);
                        // pointsForward picks RIGHT here and DOWN in the vertical branch, so
                        // forward means toward the larger index. Each arrow's movable group is
                        // keyed by its Clue object.
                        if (clue != null) {
                            composer.startReplaceGroup(-1314718392);
                            BoardDirection direction = clue.pointsForward ? BoardDirection.RIGHT : BoardDirection.LEFT;
                            int arrowSeed = (row * size + leftCol) * 15 + 7;
                            composer.startMovableGroup(788880752, clue);
                            StringUtils.drawArrow(direction, gapSize * 0.9F, arrowSeed, animationTick, null, composer,
                                    dirty >> 12 & 0x1c00);
                            composer.endGroup(false);
                        } else {
                            // An empty replace group with a different key keeps the group
                            // structure balanced, so switching between clue and no clue replaces
                            // the group cleanly.
                            composer.startReplaceGroup(-1319426424);
                        }
                        composer.endGroup(false);
                        // endGroup(true) closes the box node opened by startReusableNode. The
                        // surrounding false calls close the replace groups.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else if (isVerticalClue) {
                        composer.startReplaceGroup(1622266455);
                        int topRow = (line - 1) / 2;
                        int bottomRow = (line + 1) / 2;
                        int col = column / 2;
                        Clue clue = (Clue) clueMap.get(topRow + "," + col + "," + bottomRow + "," + col);
                        Modifier boxModifier = SizeKt.height(
                                SizeKt.width(emptyModifier, cellSize), gapSize);
                        MeasurePolicy boxPolicy = Box.measurePolicyFor(center);
                        int boxKeyHash = composer.compoundKeyHash;
                        CompositionData boxLocalMap = composer.currentCompositionLocalMap();
                        Modifier boxMaterialized = Checks.materializeModifier(composer, boxModifier);
                        NodeSetters.class.getClass();
                        NodeConstructor boxConstructor = NodeSetters.constructor();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(boxConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), boxPolicy);
                        ComposeHelpers.updateState(composer, NodeSetters.setLocals(), boxLocalMap);
                        ComposeNodeUpdater setBoxKeyHash = NodeSetters.setKeyHash();
                        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            InlineHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setBoxKeyHash);
                        }
                        ComposeHelpers.updateState(composer, NodeSetters.setModifier(), boxMaterialized);
                        if (clue != null) {
                            composer.startReplaceGroup(-1264033492);
                            BoardDirection direction = clue.pointsForward ? BoardDirection.DOWN : BoardDirection.UP;
                            // Seeds from the top cell, as the horizontal branch seeds from the
                            // left cell, with the same +7 offset.
                            int arrowSeed = (topRow * size + col) * 15 + 7;
                            composer.startMovableGroup(-40768337, clue);
                            StringUtils.drawArrow(direction, gapSize * 0.9F, arrowSeed, animationTick, null, composer,
                                    dirty >> 12 & 0x1c00);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1270143127);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        // Odd/odd positions get a gap-by-gap square so the clue rows line up with
                        // the cell rows.
                        composer.startReplaceGroup(1623623759);
                        LayoutKit.space(composer, SizeKt.size(emptyModifier, gapSize));
                        composer.endGroup(false);
                    }
                }
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the row loop's replace group, then the outer Column node.
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Reruns MatchGrid with the same arguments and the caller's original changed bits, not
            // the computed dirty bits.
            restartScope.block = new MatchGridRestart(puzzle, list, size, cell, set, cellSize, gapSize, animationTick,
                    interactive, onCellClick, onCellCheck, modifier, changed);
        }
    }

    /**
     * Renders seconds as a bold minutes:seconds label in a Row. When highlighted it draws a
     * rounded background and picks background and text colours from the theme flag; otherwise it
     * shows the caller's colour on a clear background.
     */
    public static final void CountdownText(int seconds, Modifier modifier, boolean interactionsEnabled, long color,
            boolean highlighted, Composer composer, int changed) {
        composer.startRestartGroup(-1260697211);
        // Bit 0xc00 is forced on, and the constant 74898 matches only when seconds, modifier,
        // interactionsEnabled, color and highlighted all compare unchanged. Only then can the
        // label be skipped.
        if (((changed | (composer.changedInt(seconds) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)
                | (composer.changedBoolean(interactionsEnabled) ? 256 : 128) | 0xc00
                | (composer.changedLong(color) ? 16384 : 8192)
                | (composer.changedBoolean(highlighted) ? 131072 : 65536)) & 0x12493) == 74898
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long background;
            if (highlighted) {
                composer.startReplaceGroup(2058630685);
                // The two colours swap with the theme flag: LIGHT background with DARK text when
                // the flag is true, and the reverse when it is false.
                background = ((Boolean) composer.consume(AppTheme.LocalThemeWrapper)).booleanValue() ? Color3.LIGHT : Color3.DARK;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-349230192);
                composer.endGroup(false);
                background = Color3.CLEAR;
            }
            long textColor;
            if (highlighted) {
                composer.startReplaceGroup(2058819289);
                textColor = ((Boolean) composer.consume(AppTheme.LocalThemeWrapper)).booleanValue() ? Color3.DARK : Color3.LIGHT;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-349225170);
                composer.endGroup(false);
                textColor = color;
            }
            Modifier emptyModifier = ModifierCompanion.INSTANCE;
            // The graphics layer is added only when interactions are disabled, and the clipped
            // background only when highlighted. Padding goes on last, so it sits inside both.
            Modifier padded = PaddingKt.padding(modifier.then(!interactionsEnabled
                    ? GraphicsLayers.graphicsLayer(emptyModifier, 1.0F, 1.0F, 0.0F, null) : emptyModifier)
                    .then(highlighted ? BackgroundKt.background(
                            Clip.clip(emptyModifier, Shapes.roundedShape(20.0F)), background, TimeUnits.rectangleShape)
                            : emptyModifier), 10.0F, 4.0F);
            VerticalAlignment verticalCenter = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayout.measurePolicy(BuildersKt.ROW_ARRANGEMENT, verticalCenter, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionData localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Checks.materializeModifier(composer, padded);
            NodeSetters.class.getClass();
            NodeConstructor constructor = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateState(composer, NodeSetters.setMeasurePolicy(), rowPolicy);
            ComposeHelpers.updateState(composer, NodeSetters.setLocals(), localMap);
            ComposeNodeUpdater setKeyHash = NodeSetters.setKeyHash();
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
                InlineHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.updateState(composer, NodeSetters.setModifier(), materialized);
            Object[] args = new Object[2];
            // Integer division and remainder. Example: 125 gives "02:05", and 3600 gives "60:00"
            // because minutes are not wrapped into hours.
            int minutes = seconds / 60;
            int remainder = seconds % 60;
            args[0] = minutes;
            args[1] = remainder;
            Texts.Text(String.format("%02d:%02d", Arrays.copyOf(args, 2)), null, textColor, Dimensions.sp(18),
                    FontWeight.BOLD, AppTheme.pixelFamily, Dimensions.sp(1), null, 0L, 0, false, 0, 0, null,
                    composer, 14355456, 0, 130834);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Reruns with the same six arguments and the original changed bits.
            restartScope.block = new CountdownTextRestart(seconds, modifier, interactionsEnabled, color, highlighted, changed);
        }
    }

    /**
     * Walks the direct child chain of the effect's node and returns the first child whose kind set
     * shares a bit with mask. The effect must be a ModifierNode, or the cast throws
     * ClassCastException.
     */
    public static final ModifierNode findMatchingNode(Effect effect, int mask) {
        ModifierNode child = ((ModifierNode) effect).node.child;
        // The aggregate kind set is a quick pre-check: if no descendant carries a mask bit, the
        // walk is skipped and null is returned.
        if (child != null && (child.aggregateChildKindSet & mask) != 0) {
            for (; child != null; child = child.child) {
                int kinds = child.kindSet;
                // A child with kind bit 2 ends the search with null before its mask bits are
                // tested, so matches past it are never returned.
                if ((kinds & 2) != 0) {
                    return null;
                }
                if ((kinds & mask) != 0) {
                    return child;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Valid element indexes are 0 to size-1. Example: index 3 with size 3 throws.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(Preconditions.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * Unlike checkIndex, the end position is allowed. Example: index 3 with size 3 passes, as an
     * insert-at-end position would.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Preconditions.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * Bounds are checked before order. Example: (2, 5, 4) throws IndexOutOfBoundsException, while
     * (3, 2, 4) passes the bounds and reaches illegalArgument.
     */
    public static final void checkSubRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex <= toIndex) {
            return;
        }
        // Reached only when fromIndex is greater than toIndex. An empty range with equal indexes
        // returns above.
        CoroutineLog.illegalArgument(Preconditions.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
    }

    /**
     * Copies the whole stream into file, replacing its contents, in 1024-byte chunks. Returns true
     * on success and false on any IOException. The input stream is left open for the caller to
     * close.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // Disk writes are permitted for this thread only during the copy. The finally block puts
        // back the previous policy on every exit path.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                // read returns -1 only at end of stream. A return of 0 just writes nothing and
                // loops again.
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            // The exception is logged and swallowed, so the caller learns of failure only through
            // false. A partly written file may remain.
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            StrictMode.setThreadPolicy(policy);
        }
    }

    /**
     * Width and height are the coordinate differences, so they are negative when other lies left
     * of or above origin. Example: (2,3) to (10,5) gives width 8 and height 2.
     */
    public static Rectangle rectFromPoints(Point origin, Point other) {
        Rectangle zero = Rectangle.ZERO;
        double width = other.x - origin.x;
        double height = other.y - origin.y;
        return new Rectangle(origin.x, origin.y, width, height);
    }

    /**
     * Both overloads build a Point and a RectSize and delegate, so the final Rectangle is
     * assembled in one place.
     */
    public static Rectangle rectFromFloats(float left, float top, float width, float height) {
        Rectangle zero = Rectangle.ZERO;
        return rectFromOffsetAndSize(new Point(left, top), new RectSize(width, height));
    }

    public static Rectangle rectFromInts(int left, int top, int width, int height) {
        Rectangle zero = Rectangle.ZERO;
        return rectFromOffsetAndSize(new Point(left, top), new RectSize(width, height));
    }

    public static Rectangle rectFromOffsetAndSize(Point origin, RectSize size) {
        return new Rectangle(origin.x, origin.y, size.width, size.height);
    }

    /**
     * The holder is passed as both of the first two arguments, and the returned continuation is
     * stored on it, so the holder owns the coroutine made from action.
     */
    public static CoroutineHolder createCoroutineHolder(Function2 action) {
        CoroutineHolder holder = new CoroutineHolder();
        holder.continuation = ComposeUtils.createCoroutine(holder, holder, action);
        return holder;
    }

    /**
     * Unwraps the handle first and disposes the unwrapped object.
     */
    public static final void disposeHandle(CoroutineTaskHandle handle) {
        CompositionProviders.unwrap(handle).dispose();
    }

    /**
     * Creates an empty, uniquely named file in the app cache directory. Returns null when there is
     * no cache directory or when all 100 attempts fail.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The name carries process and thread ids plus an attempt number. Example: attempt 2 gives
        // ".font<pid>-<tid>-2", so threads do not compete for the same names.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int attempt = 0; attempt < 100; attempt++) {
            File file = new File(cacheDir, prefix + attempt);
            try {
                // createNewFile returns false when the name already exists, and that moves on to
                // the next attempt. An IOException is ignored the same way.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /**
     * Maps the whole content at uri read-only into memory. Returns null when the resolver gives no
     * descriptor or any IOException occurs, including a missing file.
     */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // try-with-resources closes the stream and the descriptor on return. A mapped buffer stays
        // usable after its channel closes, so the returned mapping remains valid.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Maps single-bit values to their bit position. Example: 16 gives 4 and 256 gives 8. Any other
     * value, including 0 or a combination such as 3, goes to illegalArgument, and 0 is returned
     * only if that call returns.
     */
    public static int typeToIndex(int type) {
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            default:
                CoroutineLog.illegalArgument(Preconditions.concatInt("type needs to be >= FIRST and <= LAST, type=", type));
                return 0;
        }
    }

    /* Slot-group move between two gap-buffer slot writers. The slot table here is a tree of
     * SlotGroups, not a gap buffer, and nothing calls this, so it stays out of the build as written:
    public static List moveTextRange(SlotEditor source, int index, SlotEditor target, boolean updateFromCursor,
            boolean updateToCursor, boolean removeSourceGroup) {
        int groupCount = source.groupSize(index);
        int end = index + groupCount;
        // Moves the group at index, with all its descendants and slots, from source into target at
        // target's current group. Each group takes 5 ints in groups[]. Slot range is [slotsStart,
        // slotsEnd) and group range is [index, end).
        int slotsStart = source.dataIndex(source.groups, source.groupIndexToAddress(index));
        int slotsEnd = source.dataIndex(source.groups, source.groupIndexToAddress(end));
        int slotCount = slotsEnd - slotsStart;
        // Mark bits on the moved root are read before the move because the source group is removed
        // below. They are carried over by marking the target parent at the end.
        boolean hasMarks = index >= 0 && (source.groups[source.groupIndexToAddress(index) * 5 + 1] & 0xc000000) != 0;
        // Room in target is made before copying, so the target groups and slots arrays are final
        // from here on.
        target.insertGroups(groupCount);
        target.insertSlots(slotCount, target.currentGroup);
        // Both source gaps must sit at or past end so that the moved groups and slots are
        // contiguous for the bulk copies below.
        if (source.groupGapStart < end) {
            source.moveGroupGapTo(end);
        }
        if (source.slotsGapStart < slotsEnd) {
            source.moveSlotGapTo(slotsEnd, end);
        }
        int[] targetGroups = target.groups;
        int targetGroup = target.currentGroup;
        int[] sourceGroups = source.groups;
        int targetAddress = targetGroup * 5;
        ArrayOps.copyRange(targetAddress, index * 5, end * 5, sourceGroups, targetGroups);
        Object[] targetSlots = target.slots;
        int targetSlot = target.currentSlot;
        ArrayUtils.copyObjects(source.slots, targetSlots, targetSlot, slotsStart, slotsEnd);
        int parent = target.parent;
        // Only the moved root takes target.parent directly. Every other moved group is shifted by
        // parentDelta in the loop.
        targetGroups[targetAddress + 2] = parent;
        // Example: moving index 10 to targetGroup 4 gives parentDelta -6, so a child whose parent
        // field was 10 now points at 4.
        int parentDelta = targetGroup - index;
        int targetEnd = targetGroup + groupCount;
        int slotDelta = targetSlot - target.dataIndex(targetGroups, targetGroup);
        int gapOwner = target.slotsGapOwner;
        int gapLength = target.slotsGapLen;
        int capacity = targetSlots.length;
        // Re-point the moved groups at their parent and data anchors in the target
        for (int group = targetGroup; group < targetEnd; group++) {
            if (group != targetGroup) {
                targetGroups[group * 5 + 2] += parentDelta;
            }
            // Data anchors are re-encoded against the target's slot gap. Groups past gapOwner are
            // encoded with a gap start of 0.
            int dataIndex = target.dataIndex(targetGroups, group) + slotDelta;
            int gapStart;
            if (gapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = target.slotsGapStart;
            }
            targetGroups[group * 5 + 4] = SlotEditor.toDataAnchor(dataIndex, gapStart, gapLength, capacity);
            // gapOwner is stepped along while it matches each moved group, so it ends past the
            // moved run if it started inside it.
            if (group == gapOwner) {
                gapOwner++;
            }
        }
        target.slotsGapOwner = gapOwner;
        // Anchors whose locations fall in [index, end) travel with the groups. They are shifted by
        // parentDelta, inserted at the target's current group position, and only then cleared from
        // the source.
        int anchorsStart = SizeModifiers.locationOf(source.anchors, index, source.size());
        int anchorsEnd = SizeModifiers.locationOf(source.anchors, end, source.size());
        List moved;
        if (anchorsStart < anchorsEnd) {
            ArrayList sourceAnchors = source.anchors;
            ArrayList movedAnchors = new ArrayList<>(anchorsEnd - anchorsStart);
            moved = movedAnchors;
            for (int anchorIndex = anchorsStart; anchorIndex < anchorsEnd; anchorIndex++) {
                Element anchor = (Element) sourceAnchors.get(anchorIndex);
                anchor.location += parentDelta;
                movedAnchors.add(anchor);
            }
            int insertAt = SizeModifiers.locationOf(target.anchors, target.currentGroup, target.size());
            target.anchors.addAll(insertAt, moved);
            sourceAnchors.subList(anchorsStart, anchorsEnd).clear();
        } else {
            moved = EmptyLists.INSTANCE;
        }
        if (!moved.isEmpty()) {
            HashMap sourceInfo = source.sourceInformationMap;
            HashMap movedInfo = target.sourceInformationMap;
            if (sourceInfo != null && movedInfo != null) {
                int movedCount = moved.size();
                for (int anchorIndex = 0; anchorIndex < movedCount; anchorIndex++) {
                    SourceInfo info = (SourceInfo) sourceInfo.get((Element) moved.get(anchorIndex));
                }
            }
        }
        int targetParent = target.parent;
        HashMap targetInfo = target.sourceInformationMap;
        if (targetInfo != null) {
            Element parentAnchor = target.tryAnchor(parent);
            if (parentAnchor != null) {
                SourceInfo info = (SourceInfo) targetInfo.get(parentAnchor);
            }
        }
        int sourceParent = source.parentOf(source.groups, index);
        boolean anchorsRemoved;
        // When removeSourceGroup is false the source keeps its copy. Only its gaps may have moved.
        if (!removeSourceGroup) {
            anchorsRemoved = false;
        } else if (updateFromCursor) {
            boolean hasParent;
            if (sourceParent >= 0) {
                hasParent = true;
            } else {
                hasParent = false;
            }
            if (hasParent) {
                source.startGroup();
                source.advanceBy(sourceParent - source.currentGroup);
                source.startGroup();
            }
            source.advanceBy(index - source.currentGroup);
            anchorsRemoved = source.removeGroup();
            if (hasParent) {
                source.skipToGroupEnd();
                source.endGroup();
                source.skipToGroupEnd();
                source.endGroup();
            }
        } else {
            anchorsRemoved = source.removeGroups(index, groupCount);
            source.removeSlots(slotsStart, slotCount, index - 1);
        }
        // The anchors for the moved range were already taken out above, so a removal that still
        // reports anchors is a runtime error.
        if (anchorsRemoved) {
            BuildersKt.runtimeError("Unexpectedly removed anchors");
            throw null;
        }
        // The target gains one node if the moved root is itself a node, otherwise the nodes
        // counted inside it.
        target.nodeCount += SizeModifiers.isNode(targetGroups, targetGroup) ? 1 : SizeModifiers.nodeCount(targetGroups, targetGroup);
        // With updateToCursor the target cursor lands just after the moved groups and slots.
        if (updateToCursor) {
            target.currentGroup = targetEnd;
            target.currentSlot = targetSlot + slotCount;
        }
        if (hasMarks) {
            target.markGroup(parent);
        }
        return moved;
    }
    */

    public static FontMetadata findFontMetadata(MappedByteBuffer buffer) {
        // Reads a font's table directory in big-endian order to find the table whose tag matches
        // the first constant. It then scans that table's entries for either of two tags and
        // returns a FontMetadata whose buffer, position and vtable fields point at the matching
        // entry's little-endian data. Every failure, including buffer underflow, is rethrown
        // unchecked.
        try {
            // A duplicate shares the bytes but has its own position and byte order, so the seeks
            // and the later switch to little-endian leave the caller's buffer untouched.
            ByteBuffer data = buffer.duplicate();
            data.order(ByteOrder.BIG_ENDIAN);
            ((Buffer) data).position(data.position() + 4);
            // Read as unsigned 16 bits. A count above 100 is rejected before any directory entries
            // are read.
            int tableCount = data.getShort() & 0xffff;
            if (tableCount > 100) {
                throw new IOException("Cannot read metadata.");
            }
            ((Buffer) data).position(data.position() + 6);
            int entryIndex = 0;
            int tableIndex = 0;
            long metaOffset;
            // Find the offset of the metadata table in the font's table directory
            while (true) {
                if (tableIndex >= tableCount) {
                    metaOffset = -1L;
                    break;
                }
                // Each directory record is 16 bytes: the tag, 4 skipped bytes, the offset, and 4
                // more skipped bytes. Every pass consumes exactly one record.
                int tag = data.getInt();
                ((Buffer) data).position(data.position() + 4);
                // Masking with 0xffffffffL keeps offsets above Integer.MAX_VALUE positive. -1 then
                // stands only for the not-found case.
                metaOffset = data.getInt() & 0xffffffffL;
                ((Buffer) data).position(data.position() + 4);
                if (1835365473 == tag) {
                    break;
                }
                tableIndex++;
            }
            if (metaOffset != -1L) {
                // The skip is relative to the current position, so it lands exactly on metaOffset.
                // An offset past the buffer end makes position() throw, and that is rethrown
                // below.
                int skip = (int) (metaOffset - data.position());
                ((Buffer) data).position(data.position() + skip);
                ((Buffer) data).position(data.position() + 12);
                // The entry count is unsigned too. Each entry is 12 bytes: tag, offset and one
                // ignored int.
                long entryCount = data.getInt() & 0xffffffffL;
                while (entryIndex < entryCount) {
                    int tag = data.getInt();
                    long entryOffset = data.getInt() & 0xffffffffL;
                    data.getInt();
                    // Entries with any other tag are passed over. The first entry matching either
                    // tag ends the search.
                    if (1164798569 != tag && 1701669481 != tag) {
                        entryIndex++;
                        continue;
                    }
                    ((Buffer) data).position((int) (entryOffset + metaOffset));
                    FontMetadata metadata = new FontMetadata();
                    data.order(ByteOrder.LITTLE_ENDIAN);
                    // The root is found through a relative offset stored at the entry start.
                    // Example: position 200 holding 12 gives root 212.
                    int rootOffset = data.getInt(data.position());
                    int root = data.position() + rootOffset;
                    metadata.buffer = data;
                    metadata.position = root;
                    // The vtable sits at root minus the signed int stored at root. Its first short
                    // is kept as vtableSize.
                    int vtable = metadata.vtableStart = root - data.getInt(root);
                    metadata.vtableSize = metadata.buffer.getShort(vtable);
                    return metadata;
                }
            }
            // Reached when no directory record matched or no entry carried either tag.
            throw new IOException("Cannot read metadata.");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a copy of style with every unspecified field replaced by a default, so text
     * measuring never sees an unset value. Text direction also depends on direction, and the
     * platform style is passed through unchanged.
     */
    public static final TextStyleSpec resolveTextStyle(TextStyleSpec style, LayoutDirection direction) {
        Object defaultStyle = TextStyleSpec.DEFAULT;
        SpanStyleSpec span = style.spanStyle;
        ForegroundStyle defaultForeground = SpanDefaults.FOREGROUND;
        ForegroundStyle foreground = span.foreground;
        long letterSpacing = span.letterSpacing;
        // Each field below follows the same rule: a null or sentinel value (UNSPECIFIED,
        // MIN_VALUE, 16L, 0) is replaced by its default, and any other value is kept.
        ForegroundStyle resolvedForeground = foreground.equals(ForegroundStyle.UNSPECIFIED) ? SpanDefaults.FOREGROUND : foreground;
        long fontSize = span.fontSize;
        if (BoardCell.isUnspecified(fontSize)) {
            fontSize = SpanDefaults.FONT_SIZE;
        }
        FontWeight fontWeight = span.fontWeight;
        FontWeight resolvedWeight = fontWeight == null ? FontWeight.NORMAL : fontWeight;
        FontStyleValue fontStyle = span.fontStyle;
        // Missing style and synthesis fall back to 0 and 1 and are wrapped in new value objects,
        // so the result always holds non-null instances.
        int styleValue = fontStyle != null ? fontStyle.value : 0;
        FontStyleValue resolvedStyle = new FontStyleValue(styleValue);
        FontSynthesisValue fontSynthesis = span.fontSynthesis;
        int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 1;
        FontSynthesisValue resolvedSynthesis = new FontSynthesisValue(synthesisValue);
        FontFamilyValue fontFamily = span.fontFamily;
        FontFamilyValue resolvedFamily = fontFamily == null ? FontFamilyValue.DEFAULT : fontFamily;
        String featureSettings = span.fontFeatureSettings;
        String resolvedFeatures = featureSettings == null ? "" : featureSettings;
        long resolvedSpacing = BoardCell.isUnspecified(letterSpacing) ? SpanDefaults.LETTER_SPACING : letterSpacing;
        BaselineShiftValue baselineShift = span.baselineShift;
        float shift = baselineShift != null ? baselineShift.multiplier : 0.0F;
        BaselineShiftValue resolvedShift = new BaselineShiftValue(shift);
        GeometricTransform transform = span.textGeometricTransform;
        GeometricTransform resolvedTransform = transform == null ? GeometricTransform.NONE : transform;
        LocaleListValue localeList = span.localeList;
        // A missing locale list takes the current locales at call time, so two calls can resolve
        // differently if the locale changes between them.
        if (localeList == null) {
            LocaleListValue localeCompanion = LocaleListValue.COMPANION;
            localeList = Locales.current();
        }
        long background = span.background;
        long resolvedBackground = background == 16L ? SpanDefaults.BACKGROUND : background;
        DecorationValue decoration = span.textDecoration;
        DecorationValue resolvedDecoration = decoration == null ? DecorationValue.NONE : decoration;
        ShadowValue shadow = span.shadow;
        ShadowValue resolvedShadow = shadow == null ? ShadowValue.NONE : shadow;
        Checks drawStyle = span.drawStyle;
        Checks resolvedDrawStyle = drawStyle == null ? Fill.INSTANCE : drawStyle;
        SpanStyleSpec resolvedSpan = new SpanStyleSpec(resolvedForeground, fontSize, resolvedWeight, resolvedStyle,
                resolvedSynthesis, resolvedFamily, resolvedFeatures, resolvedSpacing, resolvedShift, resolvedTransform,
                localeList, resolvedBackground, resolvedDecoration, resolvedShadow, resolvedDrawStyle);
        ParagraphStyleSpec paragraph = style.paragraphStyle;
        int defaultAlign = ParagraphDefaults.TEXT_ALIGN;
        int textAlign = paragraph.textAlign;
        long lineHeight = paragraph.lineHeight;
        int textDirection = 5;
        // An unset alignment becomes 5.
        if (textAlign == Integer.MIN_VALUE) {
            textAlign = 5;
        }
        int requestedDirection = paragraph.textDirection;
        // Requested 3 becomes 4 for the first layout direction and stays 5 for the second. Unset
        // (MIN_VALUE) becomes 1 or 2, and any other value is kept. A direction with a later
        // ordinal ends at unreachable and null is returned.
        if (requestedDirection == 3) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    CoroutineLog.unreachable();
                    return null;
                }
            } else {
                textDirection = 4;
            }
        } else if (requestedDirection == Integer.MIN_VALUE) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    CoroutineLog.unreachable();
                    return null;
                }
                textDirection = 2;
            } else {
                textDirection = 1;
            }
        } else {
            textDirection = requestedDirection;
        }
        long resolvedLineHeight = BoardCell.isUnspecified(lineHeight) ? ParagraphDefaults.LINE_HEIGHT : lineHeight;
        TextIndentValue indent = paragraph.textIndent;
        TextIndentValue resolvedIndent = indent == null ? TextIndentValue.NONE : indent;
        PlatformParagraphStyle platformParagraph = paragraph.platformParagraph;
        LineHeightStyleValue lineHeightStyle = paragraph.lineHeightStyle;
        int lineBreak = paragraph.lineBreak;
        // An unset line break of 0 gets a fixed packed default, and unset hyphens become 1.
        int resolvedLineBreak = lineBreak == 0 ? 66305 : lineBreak;
        int hyphens = paragraph.hyphens;
        int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
        TextMotionValue motion = paragraph.textMotion;
        TextMotionValue resolvedMotion = motion == null ? TextMotionValue.STATIC : motion;
        ParagraphStyleSpec resolvedParagraph = new ParagraphStyleSpec(textAlign, textDirection, resolvedLineHeight,
                resolvedIndent, platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        PlatformStyleSpec platformStyle = style.platformStyle;
        return new TextStyleSpec(resolvedSpan, resolvedParagraph, platformStyle);
    }

    /**
     * Runs a suspending block on the calling thread and requires it to finish before invoke
     * returns. A block that stays suspended raises IllegalStateException with the count of
     * suspensions, and a failure the block completed with is rethrown.
     */
    public static final void runBlockingNoSuspensions(Function1 block) {
        try {
            Ref.BooleanRef completion = new Ref.BooleanRef();
            ValueHolder result = new ValueHolder();
            ValueHolder failure = new ValueHolder();
            Ref.IntRef suspendCount = new Ref.IntRef();
            // The continuation is given the four holders, and completion, failure and result are
            // read only after the block returns.
            NoSuspendContinuation continuation = new NoSuspendContinuation(suspendCount, failure, completion, result);
            invoke: {
                Object outcome;
                try {
                    // Checks the block takes exactly one argument before calling it with the
                    // continuation.
                    CompositionProviders.checkFunctionArity(1, block);
                    outcome = block.invoke(continuation);
                } catch (Throwable e) {
                    // A synchronous throw is routed through the continuation as a failure, so it
                    // reaches the same failure check as an asynchronous one.
                    continuation.resumeWith(new ErrorResult(e));
                    break invoke;
                }
                // A direct return value is passed to resumeWith by hand, because only a suspended
                // block will resume the continuation itself.
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    continuation.resumeWith(outcome);
                }
            }
            // Still false means the block suspended and nothing resumed it before this point.
            if (!completion.element) {
                throw new IllegalStateException("runBlockingNoSuspensions was not completed synchronously! suspendCount="
                        + suspendCount.element);
            }
            Object error = failure.value;
            if (error != null) {
                throw (Throwable) error;
            }
            // A completed run that left no result value counts as uninitialized. Nothing is
            // returned on success; the result is only checked.
            if (result.value == null) {
                AnimationSpecs.throwUninitialized("rresult");
                throw null;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves this method unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a map from a list of Pairs in list order. For duplicate first elements the later
     * value wins while the key keeps its first insertion position. A non-Pair item throws
     * ClassCastException.
     */
    public static final LinkedHashMap toLinkedMap(ArrayList list) {
        LinkedHashMap map = new LinkedHashMap<>();
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object item = list.get(index);
            index++;
            Pair cell = (Pair) item;
            map.put(cell.getFirst(), cell.getSecond());
        }
        return map;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked at runtime, so the original throwable leaves
        // as is. Callers write throw rethrow(...) so the compiler sees the path end, though this
        // method never returns.
        throw (T) thrown;
    }
}
